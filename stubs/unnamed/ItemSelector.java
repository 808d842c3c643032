// Stand-in for the unidentified owner that SelectionCheck asks (unidentified: no file shows more than
// isSelected(item, index)).
package unnamed;

public interface ItemSelector {
    boolean isSelected(SelectionItem item, int index);
}
