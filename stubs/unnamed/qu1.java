// Stand-in for AppCompat's MenuPresenter.Callback under the shrunk name RecorderAdapter.kt uses (b onCloseMenu, n onOpenSubMenu); plain, as no job runs through it.
package unnamed;

public interface qu1 {
    void b(lu1 menu, boolean allMenusAreClosing);

    boolean n(lu1 subMenu);
}
