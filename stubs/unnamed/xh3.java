// Stand-in, unidentified: the shrunk holder ScopedFlowRunner.kt's kind 1 reads (n() and the field b, handed to
// zn1.N; it looks like foundation's legacy text field starting an input session when focused); nothing makes one:
// plain.
package unnamed;

public class xh3 {
    public Object b;

    public Object n() {
        return null;
    }
}
