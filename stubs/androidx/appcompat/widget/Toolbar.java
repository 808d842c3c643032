// Stand-in for AppCompat's Toolbar (androidx.appcompat isn't served), with the shrunk fields
// RecorderAdapter.kt reads: L its menu host helper, N its menu-item click listener (and R, below); plain, as no job
// runs through it.
package androidx.appcompat.widget;

import unnamed.ExpandedMenuPresenter;
import unnamed.MenuHostHelper;
import unnamed.uk3;

/**
 * Unlike AppCompat's Toolbar, a ViewGroup built from a Context, this stub is no View, has a
 * no-argument constructor and lays nothing out.
 */
public class Toolbar {
    public MenuHostHelper L = new MenuHostHelper();
    public uk3 N;
    // R: its expanded-action-view presenter, which ClickDispatcher's last kind reads
    public ExpandedMenuPresenter R;

    /** Whether the overflow menu shows (MenuPanelCallback); the stand-in has no menu view, so it never does. */
    public boolean isOverflowMenuShowing() {
        return false;
    }
}
