/*
 * Walks a group writer forward to the group named by an anchor argument and stores, in an
 * IntHolder argument, how many nodes lie before that group inside its nearest enclosing node. It
 * first counts the nodes between that enclosing node and the current group. It then steps toward
 * the target, skipping groups and adding their node counts. When it enters a node group on the
 * way, it descends the applier into it and restarts the count.
 */
package unnamed;

public final class CountBitsOp extends BaseNode {
    /**
     * Shared instance; the three ints are passed to BaseNode unchanged.
     */
    public static final CountBitsOp INSTANCE = new CountBitsOp(0, 2, 1);

    public CountBitsOp(int a, int b, int c) { super(a, b, c); }

    // Moves to the target group and stores the number of nodes before it in the result.
    @Override
    public final void run(OperationArgs arguments, NodeApplier results, GroupWriter parent, RememberTracker ownedChild, OpContext templateSet) {
        int count = 0;
        IntHolder result = (IntHolder) arguments.getObject(0);
        int subtreeSizePlusOne = parent.anchorIndex((AnchorRef) arguments.getObject(1));
        // The target must lie ahead of the current group, because this method only moves forward.
        if (parent.currentGroup >= subtreeSizePlusOne) { Checks.fail("Check failed"); }
        ResultUtils.moveUpTo(parent, results, subtreeSizePlusOne);
        // Climbs parent links until it finds a group that is a node, or reaches -1 when there is
        // none; counting starts just after that group.
        int current = parent.parentGroup;
        for (; current >= 0 && !parent.isNode(current);
                current = parent.parentOf(parent.groups, current)) {}


        // Groups that contain the current position are entered one group at a time, and a node
        // among them restarts the count. Each other group is skipped whole: a node adds 1, and a
        // non-node group adds the low 26 bits of its second slot. Example: a node group followed
        // by a plain group whose masked field is 3 gives 4.
        for (int i = current + 1, end = parent.currentGroup; i < end;) {
            if (parent.isInGroup(end, i)) {
                if (parent.isNode(i)) {
                    count = 0;
                }
                ++i;
                continue;
            }
            count += parent.isNode(i)
                ? 1 : (parent.groups[parent.address(i) * 5 + 1] & 0x3ffffff);
            i += parent.groupSize(i);
        }
        while (parent.currentGroup < subtreeSizePlusOne) {
            if (parent.isInGroup(subtreeSizePlusOne, parent.currentGroup)) {
                int potential = parent.currentGroup;
                // The 0x40000000 flag marks a node group here; entering one moves the applier into
                // its node, so nodes outside it no longer count.
                if (potential < parent.currentGroupEnd && (parent.groups[parent.address(potential) * 5 + 1] & 0x40000000) != 0) {
                    results.descend(parent.nodeAt(parent.currentGroup));
                    count = 0;
                }
                parent.enterGroup();
            } else {
                // skipGroup's return value is added as the number of nodes the skipped group
                // holds.
                count += parent.skipGroup();
            }
        }
        // Stepping must land exactly on the anchored group, not past it.
        if (parent.currentGroup != subtreeSizePlusOne) { Checks.fail("Check failed"); }
        result.value = count;
    }
}
