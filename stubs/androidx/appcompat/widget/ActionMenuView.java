// Stand-in for AppCompat's ActionMenuView (androidx.appcompat isn't served), with the shrunk fields
// RecorderAdapter.kt reads: A its menu-builder callback, F its menu-item click listener; plain, as no job
// runs through it.
package androidx.appcompat.widget;

import unnamed.ju1;

/**
 * Unlike AppCompat's ActionMenuView, a LinearLayoutCompat, this stub is no View.
 */
public class ActionMenuView {
    public ju1 A;
    public Object F;
}
