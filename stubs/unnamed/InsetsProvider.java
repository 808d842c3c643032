// Stand-in for Android's WindowInsetsHolder (foundation-layout) under the name MainContentLambda calls it by:
// current(composer) gives the holder of the window's insets, whose navigationBars and systemBars fields the screen
// reads. The desktop build has no WindowInsetsHolder; the fields are read from its WindowInsets.Companion getters.
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_notMobileKt;
import androidx.compose.runtime.Composer;

public final class InsetsProvider {
    public final WindowInsets navigationBars;
    public final WindowInsets systemBars;

    private InsetsProvider(WindowInsets navigationBars, WindowInsets systemBars) {
        this.navigationBars = navigationBars;
        this.systemBars = systemBars;
    }

    public static InsetsProvider current(Composer composer) {
        return new InsetsProvider(WindowInsets_notMobileKt.getNavigationBars(WindowInsets.Companion, composer, 6),
                WindowInsets_notMobileKt.getSystemBars(WindowInsets.Companion, composer, 6));
    }
}
