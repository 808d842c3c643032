// Stand-in for appcompat's MenuBuilder (a menu's items), as ViewHolderState (appcompat's PanelFeatureState copy) types
// one of its fields; appcompat isn't served and no line calls a member: plain.
package unnamed;

public class MenuModel {
    /** MenuBuilder's mIsVisibleItemsStale: set when an item's visibility changed, before onItemsChanged(true). */
    public boolean itemVisibilityChanged;

    /**
     * MenuBuilder.onItemsChanged: tells the menu's presenters that its items changed. No presenter is
     * attached to this stand-in, so there is nothing to update.
     */
    public void onItemsChanged(boolean structureChanged) {
    }
}
