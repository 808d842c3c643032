/*
 * Ascends the node applier as many times as the first int argument; a count of zero or less does
 * nothing.
 */
package unnamed;

public final class RepeatOp extends BaseNode {
    public static final RepeatOp INSTANCE = new RepeatOp(1, 0, 2);

    public RepeatOp(int a, int b, int c) { super(a, b, c); }

    @Override public final void run(OperationArgs arguments, NodeApplier results, GroupWriter parent, RememberTracker ownedChild, OpContext templateSet) { int repeats = arguments.getInt(0); for (int i = 0; i < repeats; ++i) results.ascend(); }
}
