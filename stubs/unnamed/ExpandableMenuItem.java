// Stand-in for AppCompat's MenuItemImpl (androidx.appcompat isn't served) as ClickDispatcher uses it: a menu item
// whose action view can be collapsed; plain, it holds no action view.
package unnamed;

public class ExpandableMenuItem {
    public boolean collapseActionView() {
        return false;
    }
}
