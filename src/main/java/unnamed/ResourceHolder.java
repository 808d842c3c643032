/*
 * Owns at most one Bitmap and frees it through release.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * The bitmap the detail screen renders for its item's summary, held until the screen leaves the
 * composition or the item changes (DisposeAction kind 5 releases it).
 */
public final class ResourceHolder {
    public Bitmap bitmap;

    public final void release() {
        // The field is cleared before recycling, so a second release finds null and does nothing.
        // The isRecycled check skips a bitmap already recycled elsewhere.
        Bitmap held = bitmap;
        bitmap = null;
        if (held != null && !held.isRecycled()) {
            held.recycle();
        }
    }
}
