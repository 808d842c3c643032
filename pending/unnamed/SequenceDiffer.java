package unnamed;

public final class SequenceDiffer {
    public LayoutModifierBase callback;
    public boolean detectMoves;
    public final Owner list;
    public int offset;
    public ItemList oldList;
    public ItemList newList;

    public SequenceDiffer(Owner source, LayoutModifierBase callback, int offset, ItemList oldList, ItemList newList, boolean detectMoves) {
        this.list = source;
        this.callback = callback;
        this.offset = offset;
        this.oldList = oldList;
        this.newList = newList;
        this.detectMoves = detectMoves;
    }

    /**
     * Both positions are shifted by offset before indexing. Items count as the same when equal or
     * merely of the same runtime class, so different contents of one class still match.
     */
    public final boolean areItemsTheSame(int oldPosition, int newPosition) {
        int offset = this.offset;
        Item oldItem = (Item) this.oldList.items[oldPosition + offset];
        Item newItem = (Item) this.newList.items[offset + newPosition];
        return ColorFactory.isEqual(oldItem, newItem) || oldItem.getClass() == newItem.getClass();
    }
}
