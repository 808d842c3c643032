// Stand-in for the shrunk merged factory that the first commit's ClientHolder hands to ec0 (kind 24). Unidentified: no
// file shows more than its constructor; it keeps its kind.
package unnamed;

public final class PoolFactory {
    public final int kind;

    public PoolFactory(int kind) {
        this.kind = kind;
    }
}
