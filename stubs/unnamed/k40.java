// Stand-in for the runnable AppCompat's CascadingMenuPopup posts on a hover under the shrunk name RecorderAdapter.kt uses; plain, as no job runs through it
// (its body is not in the first commit).
package unnamed;

public final class k40 implements Runnable {
    public final Object a;
    public final l40 b;
    public final ru1 c;
    public final lu1 d;

    public k40(Object owner, l40 next, ru1 item, lu1 menu) {
        this.a = owner;
        this.b = next;
        this.c = item;
        this.d = menu;
    }

    /**
     * The empty body does nothing, while AppCompat's hover runnable closes the next menu and
     * performs the hovered item's action.
     */
    @Override
    public void run() {
    }
}
