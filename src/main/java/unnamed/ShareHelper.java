/*
 * Wraps one final Context, set at construction, from which later shares of exports are started.
 */
package unnamed;

import android.content.Context;

/**
 * What the detail screen remembers per context to hand exports to other apps: the context that
 * starts the share.
 */
public final class ShareHelper {
    public final Context context;

    public ShareHelper(Context context) {
        this.context = context;
    }
}
