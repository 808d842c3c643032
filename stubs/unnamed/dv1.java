// Stand-in for AppCompat's MenuItemHoverListener under the shrunk name RecorderAdapter.kt uses (h exit, j enter); plain, as no job runs through it.
package unnamed;

public interface dv1 {
    void h(lu1 menu, android.view.MenuItem item);

    void j(lu1 menu, ru1 item);
}
