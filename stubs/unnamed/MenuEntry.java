// Stand-in for appcompat's MenuItemImpl (a menu's item; appcompat isn't served), as the first commit's
// MenuItemVisibilityListener reaches it through its callback's delegate: the menu that holds the item (mMenu). The
// pending ToolbarMenuPresenter names the same class; ActionDispatcher's four-argument MenuEntry (a text toolbar's
// item) is another class. Plain.
package unnamed;

public class MenuEntry {
    public MenuModel menu;
}
