// Stand-in for AppCompat's Toolbar.ExpandedActionViewMenuPresenter (androidx.appcompat isn't served), with the
// item it has expanded (Toolbar's collapse button, ClickDispatcher's last kind, collapses it); plain.
package unnamed;

public class ExpandedMenuPresenter {
    public ExpandableMenuItem currentExpandedItem;
}
