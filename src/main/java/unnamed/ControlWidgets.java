package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * The composable that ComposeContentStep's kind 0 restarts: a label text and an action.
 * Unidentified: no file shows more than that restart call, and nothing composes it.
 */
public final class ControlWidgets {
    private ControlWidgets() {
    }

    public static void invoke(String text, Function0 content, Composer composer, int changed) {
        throw new UnsupportedOperationException("unidentified");
    }
}
