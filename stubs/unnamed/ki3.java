// Stand-in, unidentified: a shrunk value ScopedFlowRunner.kt's kind 1 hands to zn1.N (maybe the text input
// service); no file shows a member of it: plain.
package unnamed;

public final class ki3 {
    private ki3() {
    }
}
