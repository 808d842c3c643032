// Stand-in, unidentified: a kinded adapter over a FunctionNode (FactoryElement makes kind 2 for its node's
// properties); no line calls a member of it: plain, it holds its kind and node.
package unnamed;

public final class FunctionAdapter {
    public final int kind;
    public final FunctionNode node;

    public FunctionAdapter(int kind, FunctionNode node) {
        this.kind = kind;
        this.node = node;
    }
}
