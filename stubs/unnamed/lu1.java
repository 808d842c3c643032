// Stand-in for AppCompat's MenuBuilder under the shrunk name RecorderAdapter.kt uses (k getRootMenu, c close); plain, as no job runs through it.
package unnamed;

public class lu1 {
    public lu1 k() {
        return this;
    }

    /**
     * This closes nothing, while MenuBuilder.close tells its presenters that the menu closed.
     */
    public void c(boolean closeAllMenus) {
    }
}
