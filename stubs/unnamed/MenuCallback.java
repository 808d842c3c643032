// Stand-in for AppCompat's MenuBuilder.Callback (not served) as the MenuPanelCallback copy (ToolbarActionBar's
// MenuBuilderCallback) implements it: onMenuItemSelected and onMenuChanged (onMenuModeChange). Plain: nothing calls it.
package unnamed;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onMenuItemSelected(PanelMenu menu, MenuItem item);

    void onMenuChanged(PanelMenu menu);
}
