// Stand-in for Compose's window size pair (the window's size in pixels, as a packed IntSize, and in dp, as a packed
// DpSize), which the Android build computes from androidx.window's metrics; nothing reads it yet.
package unnamed;

public final class WindowSize {
    public final long sizePx;
    public final long sizeDp;

    public WindowSize(long sizePx, long sizeDp) {
        this.sizePx = sizePx;
        this.sizeDp = sizeDp;
    }
}
