/*
 * Static helpers that wrap Android text-layout, editor-bounds and back-navigation APIs behind
 * plain method calls. Each helper is a single call or a constructor with fixed arguments, so
 * callers need not repeat those arguments.
 */
package unnamed;

import android.graphics.text.LineBreakConfig;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class TextLayoutCompat {
    public static OnBackInvokedCallback asBackCallback(Object obj) {
        // An unchecked cast, so an object of another type fails with ClassCastException.
        return (OnBackInvokedCallback) obj;
    }

    public static BoringLayout createBoringLayout(CharSequence charSequence, TextPaint textPaint, int i, Layout.Alignment alignment, BoringLayout.Metrics metrics, boolean z, TextUtils.TruncateAt truncateAt, int i2) {
        // Fixes the line spacing multiplier at 1 and the extra spacing at 0, so lines are
        // unscaled, and passes true for fallback line spacing.
        return new BoringLayout(charSequence, textPaint, i, alignment, 1.0f, 0.0f, metrics, z, truncateAt, i2, true);
    }

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, BackCallbackListener backCallbackListener) {
        // Higher priorities are offered back events first, so 1000000 places this callback ahead
        // of those registered at the default priority of 0.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, backCallbackListener);
    }

    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }

    public static BoringLayout.Metrics measureBoring(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        // With null metrics a new Metrics object is returned for boring text, and the result is
        // null when the text is not boring.
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, (BoringLayout.Metrics) null);
    }
}
