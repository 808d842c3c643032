// Stand-in, unidentified: the properties child FactoryElement gives its FunctionNode, holding an adapter over that
// node (t); no file shows more: plain.
package unnamed;

public final class NodeProperties {
    public FunctionAdapter t;
}
