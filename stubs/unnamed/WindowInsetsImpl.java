// Stand-in for androidx.core's WindowInsetsCompat.Impl (androidx.core is not served): the base of the insets'
// per-API implementations, holding the root insets, root view and system UI visibility that WindowInsetsCompat sets.
// CONSUMED is the base's consumed insets (a WindowInsetsCompat with no platform insets). Plain.
package unnamed;

import android.view.View;

public class WindowInsetsImpl {
    public static final WindowInsetsCompat CONSUMED = new WindowInsetsCompat();

    public final WindowInsetsCompat host;
    public WindowInsetsCompat rootWindowInsets;
    public View rootView;
    public int systemUiVisibility;

    public WindowInsetsImpl(WindowInsetsCompat host) {
        this.host = host;
    }

    public void setRootWindowInsets(WindowInsetsCompat rootWindowInsets) {
        this.rootWindowInsets = rootWindowInsets;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public void setSystemUiVisibility(int systemUiVisibility) {
        this.systemUiVisibility = systemUiVisibility;
    }
}
