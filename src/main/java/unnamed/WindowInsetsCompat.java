/*
 * Wraps platform WindowInsets behind an implementation picked by API level, and can hand the
 * platform object back when the implementation holds one. toWindowInsetsCompat also copies root
 * insets, root view and system UI visibility from a view that is attached to a window. Equality
 * and hashing delegate to the implementation.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;
import java.util.WeakHashMap;

public final class WindowInsetsCompat {
    public static WindowInsetsCompat CONSUMED;

    public final WindowInsetsImpl impl;

    static {
        // CONSUMED uses the API 34 variant, else the API 30 variant, else the base one.
        CONSUMED = Build.VERSION.SDK_INT >= 34 ? WindowInsetsImpl34.CONSUMED : Build.VERSION.SDK_INT >= 30 ? WindowInsetsImpl30.CONSUMED : WindowInsetsImpl.CONSUMED;
    }

    /**
     * Builds a base implementation with no platform insets behind it.
     */
    public WindowInsetsCompat() {
        this.impl = new WindowInsetsImpl(this);
    }

    public static InsetsValue subtractInsets(InsetsValue insets, int left, int top, int right, int bottom) {
        // Each side shrinks by its amount and stops at 0; insets (10, 20, 0, 5) minus (4, 30, 0,
        // 0) give (6, 0, 0, 5).
        int newLeft = Math.max(0, insets.left - left);
        int newTop = Math.max(0, insets.top - top);
        int newRight = Math.max(0, insets.right - right);
        int newBottom = Math.max(0, insets.bottom - bottom);
        return (newLeft == left && newTop == top && newRight == right && newBottom == bottom) ? insets : InsetsValue.of(newLeft, newTop, newRight, newBottom);
    }

    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets windowInsets, View view) {
        // Throws on null windowInsets; with a null or detached view the root fields are not set
        // here.
        WindowInsetsCompat insets = new WindowInsetsCompat(Objects.requireNonNull(windowInsets));
        if (view != null && view.isAttachedToWindow()) {
            WeakHashMap registry = ViewCompatHelper.registry;
            // The helper converts with a null view, so this call cannot recurse back into the
            // attached-view branch.
            WindowInsetsCompat rootWindowInsetsCompat = WindowInsetsCompatHelper.getRootWindowInsetsCompat(view);
            WindowInsetsImpl impl = insets.impl;
            impl.setRootWindowInsets(rootWindowInsetsCompat);
            impl.setRootView(view.getRootView());
            impl.setSystemUiVisibility(view.getWindowSystemUiVisibility());
        }
        return insets;
    }

    public final WindowInsets toWindowInsets() {
        WindowInsetsImpl impl = this.impl;
        if (impl instanceof PlatformWindowInsetsImpl) {
            return ((PlatformWindowInsetsImpl) impl).platformInsets;
        }
        // Implementations not backed by platform insets return null.
        return null;
    }

    public WindowInsetsCompat(WindowInsets windowInsets) {
        // Checks run from the highest level down, so API 32 gets the 31 variant and API 28 the
        // legacy one.
        if (Build.VERSION.SDK_INT >= 34) {
            this.impl = new WindowInsetsImpl34(this, windowInsets);
            return;
        }
        if (Build.VERSION.SDK_INT >= 31) {
            this.impl = new WindowInsetsImpl31(this, windowInsets);
            return;
        }
        if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new WindowInsetsImpl30(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 29) {
            this.impl = new WindowInsetsImpl29(this, windowInsets);
        } else {
            this.impl = new WindowInsetsImplLegacy(this, windowInsets);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowInsetsCompat)) {
            return false;
        }
        return Objects.equals(this.impl, ((WindowInsetsCompat) obj).impl);
    }

    @Override
    public final int hashCode() {
        WindowInsetsImpl impl = this.impl;
        if (impl == null) {
            return 0;
        }
        return impl.hashCode();
    }
}
