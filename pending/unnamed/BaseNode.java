/*
 * Abstract node base that fixes two minimum dimensions at construction; each subclass supplies
 * run, which gets context, session, state, inputs and outputs, and may override createPlan.
 */
package unnamed;

public abstract class BaseNode {
    public final int minWidth;
    public final int minHeight;

    public BaseNode(int x, int y) {
        super();
        this.minWidth = x;
        this.minHeight = y;
    }

    // Bits of mask select the default 0 for x (bit 0) and y (bit 1).
    public BaseNode(int x, int y, int mask) {
        this(((mask & 1) == 0 ? x : 0), ((mask & 2) == 0 ? y : 0));
    }

    public abstract void run(NodeContext context, RunSession session, NodeState state, Inputs inputs, Outputs outputs);

    /**
     * The default supplies no plan and returns null.
     */
    public NodePlan createPlan(NodeContext ctx) {
        return null;
    }

    @Override
    public final String toString() {
        // Falls back to an empty string when ClassNames reports no simple name, so toString never
        // returns null.
        String name = ClassNames.of(this.getClass()).simpleName();
        return name == null ? "" : name;
    }
}
