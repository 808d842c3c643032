// Stand-in, unidentified: a shrunk value ScopedFlowRunner.kt's kind 1 hands to zn1.N; no file shows a member of it:
// plain.
package unnamed;

public final class h91 {
    private h91() {
    }
}
