// Stand-in for AppCompat's MenuBuilder.Callback under the shrunk name RecorderAdapter.kt uses (g onMenuItemSelected, l onMenuModeChange); plain, as no job runs through it.
package unnamed;

public interface ju1 {
    boolean g(lu1 menu, android.view.MenuItem item);

    void l(lu1 menu);
}
