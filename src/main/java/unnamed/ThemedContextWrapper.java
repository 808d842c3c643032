/*
 * Abstract ContextWrapper base with a helper that returns early when a context's Resources are an
 * ik3.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

public abstract class ThemedContextWrapper extends ContextWrapper {

    public static final Object NONE = null;

    public static void checkResourcesType(Context context) {
        Resources resources = context.getResources();
        if (!(resources instanceof ik3)) {
            resources = null;
        }
        if (resources != null) {
            return;
        }
        context.getResources();
        int i = CommonDefaults.defaultValue;
    }

    protected ThemedContextWrapper() {
        // ContextWrapper delegates its calls to a base context, so one must be attached before
        // those calls work.
        super(null);
    }
}
