/*
 * Passes toolbar menu changes on to a Window.Callback. A showing overflow menu is reported as a
 * closed panel; otherwise the panel is prepared and, if that succeeds, reported as opened. Item
 * selection always returns false.
 */
package unnamed;

import android.view.MenuItem;
import android.view.Window;

public final class MenuPanelCallback implements ToolbarMenuCallback, MenuCallback {
   public final ToolbarHost windowCallbacks;

   public MenuPanelCallback(ToolbarHost windowCallbacks) {
      this.windowCallbacks = windowCallbacks;
   }

   @Override
   public void onMenuChanged(PanelMenu menu) {
      ToolbarHost host = this.windowCallbacks;
      boolean overflowShowing = host.toolbarWrapper.toolbar.isOverflowMenuShowing();
      Window.Callback callback = host.windowCallback;
      if (overflowShowing) {
         callback.onPanelClosed(108, menu);
         return;
      }
      if (callback.onPreparePanel(0, null, menu)) {
         callback.onMenuOpened(108, menu);
      }

   }

   @Override
   public boolean onMenuItemSelected(PanelMenu menu, MenuItem item) {
      return false;
   }
}
