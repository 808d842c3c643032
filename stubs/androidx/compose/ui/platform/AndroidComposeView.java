// Stand-in for Compose Android's AndroidComposeView (not in the desktop build): the platform View that hosts a composition; only what the callers use, a ViewGroup.
package androidx.compose.ui.platform;

import android.content.Context;
import android.view.ViewGroup;

public class AndroidComposeView extends ViewGroup {
    public AndroidComposeView(Context context) {
        super(context);
    }

    /**
     * screenToLocal under its shrunk name (C): a packed Offset on the screen made relative to this
     * view, by its location on the screen (no view transform is applied here).
     */
    public long C(long positionOnScreen) {
        int[] location = new int[2];
        getLocationOnScreen(location);
        float x = Float.intBitsToFloat((int) (positionOnScreen >> 32)) - location[0];
        float y = Float.intBitsToFloat((int) positionOnScreen) - location[1];
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /**
     * Lays out nothing: Compose's AndroidComposeView measures and places its composition and
     * hosted views here, while this stub places no children at all.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
