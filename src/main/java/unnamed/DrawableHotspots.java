/*
 * Forwards a hotspot position to the view's drawableHotspotChanged callback.
 */
package unnamed;

import android.view.View;

public abstract class DrawableHotspots {
    public static void setHotspot(View view, float x, float y) {
        view.drawableHotspotChanged(x, y);
    }
}
