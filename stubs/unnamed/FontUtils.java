// Stand-in for the app's merged class as far as it holds material3's Scaffold: scaffold passes the arguments at
// Scaffold's own positions and hands on through MaterialCalls, as Scaffold's JVM name is mangled. The bridge's changed
// masks count its object receiver as well, so the caller's mask is not shifted onto them: only its force bit (bit 0)
// goes on and every argument is compared.
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FontUtils {
    private FontUtils() {
    }

    public static void scaffold(Modifier modifier, Function2<? super Composer, ? super Integer, Unit> topBar,
            Function2<? super Composer, ? super Integer, Unit> bottomBar, Function2<? super Composer, ? super Integer, Unit> snackbarHost,
            Function2<? super Composer, ? super Integer, Unit> floatingActionButton, int floatingActionButtonPosition,
            long containerColor, long contentColor, WindowInsets contentWindowInsets,
            Function3<? super PaddingValues, ? super Composer, ? super Integer, Unit> content, Composer composer, int changed) {
        MaterialCalls.scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
                containerColor, contentColor, contentWindowInsets, content, composer, changed & 1, 0);
    }
}
