// Stand-in for the unidentified type of the item SelectionCheck passes to ItemSelector.isSelected (unidentified: no
// file shows any member).
package unnamed;

public interface SelectionItem {
}
