// Stand-in for AppCompat's ToolbarActionBar, the type of wk3.f under the shrunk name RecorderAdapter.kt uses (b its window
// callback); plain, as no job runs through it.
package unnamed;

import android.view.Window;

public class ToolbarActionBar {
    public Window.Callback b;
}
