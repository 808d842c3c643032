/*
 * Decides whether an entry in an old list and an entry in a new list of modifier elements count as
 * the same item, reading both lists shifted by offset.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.NodeChain;

public final class SequenceDiffer {
    public Modifier.Node callback;
    public boolean detectMoves;
    public final NodeChain list;
    public int offset;
    public MutableVector oldList;
    public MutableVector newList;

    public SequenceDiffer(NodeChain source, Modifier.Node callback, int offset, MutableVector oldList, MutableVector newList, boolean detectMoves) {
        this.list = source;
        this.callback = callback;
        this.offset = offset;
        this.oldList = oldList;
        this.newList = newList;
        this.detectMoves = detectMoves;
    }

    public final boolean areItemsTheSame(int oldPosition, int newPosition) {
        int offset = this.offset;
        // Both lists are read at position plus offset, so with offset 2, positions 0 and 0 read
        // index 2 of each vector.
        Modifier.Element oldItem = (Modifier.Element) this.oldList.getContent()[oldPosition + offset];
        Modifier.Element newItem = (Modifier.Element) this.newList.getContent()[offset + newPosition];
        // Items match when they are equal, or when they are of the same class even with different
        // values, so a changed element of the same type keeps its slot.
        return ColorFactory.isEqual(oldItem, newItem) || oldItem.getClass() == newItem.getClass();
    }
}
