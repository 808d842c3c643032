// Stand-in for AppCompat ListPopupWindow's ResizePopupRunnable (androidx.appcompat isn't served), the task that
// PopupTouchListener posts on a touch down inside the popup; no file shows its body (it resizes the popup to the
// list), and no job runs through it: it does nothing.
package unnamed;

public final class PopupTouchTask implements Runnable {
    @Override
    public void run() {
    }
}
