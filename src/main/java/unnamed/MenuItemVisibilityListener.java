/*
 * Relays an action provider's visibility changes to the owning menu by flagging an item visibility
 * change and asking the menu to refresh its items.
 */
package unnamed;

import android.view.ActionProvider;

public final class MenuItemVisibilityListener implements ActionProvider.VisibilityListener {
    public MultiStore callback;

    public final ActionProvider actionProvider;

    public MenuItemVisibilityListener(WrappedMenuItem wrapper, ActionProvider actionProvider) {
        this.actionProvider = actionProvider;
    }

    @Override // android.view.ActionProvider.VisibilityListener
    public final void onActionProviderVisibilityChanged(boolean isVisible) {
        MultiStore callback = this.callback;
        // Until callback is assigned, visibility changes are dropped.
        if (callback != null) {
            MenuModel menu = ((MenuEntry) callback.delegate).menu;
            menu.itemVisibilityChanged = true;
            menu.onItemsChanged(true);
        }
    }
}
