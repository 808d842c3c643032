/*
 * Slot-table edit that appends one value at the end of an anchored group's slots. It reads the
 * anchor and value from the operation args, records remembered values in the tracker, and inserts
 * a single slot at the group's slot end. It then writes the value there and restores the writer's
 * current slot range, shifting it when the insertion lands at or before it.
 */
package unnamed;

public final class AppendSlotOp extends BaseNode {
    public static final AppendSlotOp INSTANCE = new AppendSlotOp(0, 2, 1);

    public AppendSlotOp(int objectKey, int size, int dataKey) {
        super(objectKey, size, dataKey);
    }

    @Override
    public final void run(OperationArgs writer, NodeApplier args, SlotEditor nodes, RememberTracker updatedSlots, ErrorContext errors) {
        GroupAnchor remembers = (GroupAnchor) writer.getArg(0);
        Object group = writer.getArg(1);
        if (group instanceof RememberedHolder) {
            RememberedHolder holder = (RememberedHolder) group;
            // A RememberedHolder is added both to the set and to the ordered list, so it is
            // tracked and its order is kept.
            updatedSlots.rememberedSet.add(holder);
            updatedSlots.rememberOrder.add(holder);
        }
        // Appending is refused while an insert is open, because insertSlots below relies on the
        // current slot range that it overwrites.
        if (nodes.insertCount != 0) {
            RuntimeChecks.fail("Can only append a slot if not current inserting");
        }
        int saveCurrentGroupEnd = nodes.currentSlot;
        int saveCurrentGroupSlotStart = nodes.currentSlotEnd;
        int currentGroupEnd = nodes.anchorIndex(remembers);
        int currentGroupSlotStart = currentGroupEnd + 1;
        // The slot end is the data index of the group right after the anchor. For example, an
        // anchor at index 4 looks up group 5's data index.
        int currentGroupSlotEnd = nodes.dataIndex(nodes.groups, nodes.groupIndexToAddress(currentGroupSlotStart));
        nodes.currentSlot = currentGroupSlotEnd;
        nodes.currentSlotEnd = currentGroupSlotEnd;
        // currentSlot and currentSlotEnd are first set to the same index, so the one new slot
        // opens exactly at the group's slot end.
        nodes.insertSlots(1, currentGroupEnd);
        // A saved position at or past the insertion point moves up by one. For example, with an
        // insertion at 7, a saved 9 becomes 10; a saved 5 stays 5.
        if (saveCurrentGroupEnd >= currentGroupSlotEnd) {
            saveCurrentGroupEnd++;
            saveCurrentGroupSlotStart++;
        }
        nodes.slots[currentGroupSlotEnd] = group;
        nodes.currentSlot = saveCurrentGroupEnd;
        nodes.currentSlotEnd = saveCurrentGroupSlotStart;
    }
}
