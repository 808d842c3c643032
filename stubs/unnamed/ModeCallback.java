// Stand-in for AppCompat's ActionMode.Callback (androidx.appcompat is not served), under the name the
// shrunk callers use: ActionBarController (the ActionMode copy) hands it back from getCallback, and
// DurationSource (SupportActionModeWrapper's callback wrapper) implements it. Plain: the members
// are the four that DurationSource overrides.
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

public interface ModeCallback {
    boolean createActionMode(ActionBarController mode, Menu menu);

    boolean handleActionItem(ActionBarController mode, MenuItem item);

    boolean prepareActionMode(ActionBarController mode, Menu menu);

    void destroyActionMode(ActionBarController mode);
}
