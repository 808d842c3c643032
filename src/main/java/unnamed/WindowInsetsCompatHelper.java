/*
 * Static view helpers: one wraps a view's root insets as a compat object, the other forwards
 * scroll indicator flags to the view.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsCompatHelper {
    public static WindowInsetsCompat getRootWindowInsetsCompat(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        if (rootWindowInsets == null) {
            return null;
        }
        // Converted with a null view, then linked to itself as the root insets together with the
        // view's root view.
        WindowInsetsCompat insets = WindowInsetsCompat.toWindowInsetsCompat(rootWindowInsets, null);
        WindowInsetsImpl impl = insets.impl;
        impl.setRootWindowInsets(insets);
        impl.setRootView(view.getRootView());
        return insets;
    }

    public static void setScrollIndicatorsCompat(View view, int i, int i2) {
        view.setScrollIndicators(i, i2);
    }
}
