// Stand-in, unidentified: the shrunk state ScopedFlowRunner.kt's kind 1 tests with b() (maybe the legacy text field
// state's hasFocus) and hands to zn1.N/zn1.s; nothing makes one: plain.
package unnamed;

public class bk1 {
    public boolean b() {
        return false;
    }
}
