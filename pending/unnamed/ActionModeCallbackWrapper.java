/*
 * Adapts a text-action callback to the platform floating action mode. Menu creation and
 * preparation both go to the callback's updateMenu, item clicks are left unhandled, the callback's
 * session closes when the mode ends, and the content rectangle comes from the callback's bounds
 * provider.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class ActionModeCallbackWrapper
extends ActionMode.Callback2
implements ActionMode.Callback {
    public final TextActionCallback callback;

    public ActionModeCallbackWrapper(TextActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        this.callback.getClass();
        return false;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        this.callback.updateMenu(menu);
        // The mode starts only when updateMenu left at least one item, because returning false for
        // an empty menu makes the platform abandon it.
        boolean hasItems = menu.size() > 0;
        return hasItems;
    }

    @Override
    public final void onDestroyActionMode(ActionMode actionMode) {
        this.callback.session.close();
    }

    @Override
    public final void onGetContentRect(ActionMode actionMode, View view, Rect rect) {
        Rect2 bounds = (Rect2)this.callback.boundsProvider.get();
        // The bounds are floating point, so each edge is rounded to the nearest pixel; a left edge
        // of 10.5 becomes 11.
        rect.set(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right), Math.round(bounds.bottom));
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return this.callback.updateMenu(menu);
    }
}
