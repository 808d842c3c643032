// Stand-in for AppCompat's ResourceManagerInternal (appcompat isn't served) under the name the merged HttpRequest
// uses: a drawable by id from the context, and a colour filter per colour and mode (made anew: the library's
// cache isn't kept). No job's result depends on it.
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public final class DrawableCache {
    /**
     * Loads straight from the context, without the tint AppCompat's ResourceManagerInternal
     * applies.
     */
    public Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }

    public static PorterDuffColorFilter getPorterDuffColorFilter(int color, PorterDuff.Mode mode) {
        return new PorterDuffColorFilter(color, mode);
    }
}
