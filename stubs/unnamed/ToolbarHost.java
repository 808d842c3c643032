// Stand-in for AppCompat's ToolbarActionBar (not served) as MenuPanelCallback reads it: its decor toolbar wrapper's
// Toolbar and the window callback. Nothing makes one: plain. (The `ToolbarActionBar` stand-in is the same class
// under the shrunk shape RecorderAdapter.kt reads.)
package unnamed;

import android.view.Window;
import androidx.appcompat.widget.Toolbar;

public final class ToolbarHost {
    public Wrapper toolbarWrapper;
    public Window.Callback windowCallback;

    /** AppCompat's ToolbarWidgetWrapper: the toolbar it wraps. */
    public static final class Wrapper {
        public Toolbar toolbar;
    }
}
