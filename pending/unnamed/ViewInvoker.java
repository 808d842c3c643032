/*
 * Repeats an AppUtils.renderLabeledRow call, using the lambda, the label style and the two long
 * values saved at construction together with the Composer passed to invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ViewInvoker implements Function2 {
    public final ComposableLambda $updateNotice;
    public final LabelStyle $currentVersion;
    public final long $noticePadding;
    public final long $noticePadding$1;

    public ViewInvoker(ComposableLambda composableLambda, LabelStyle labelStyle, long padding, long paddingValues, int i) {
        this.$updateNotice = composableLambda;
        this.$currentVersion = labelStyle;
        this.$noticePadding = padding;
        this.$noticePadding$1 = paddingValues;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The int given to invoke is only unboxed; the flags instead come from a fixed
        // ColorUtil.updateChangedFlags(1), so every call passes the same flags.
        AppUtils.renderLabeledRow(this.$updateNotice, this.$currentVersion, this.$noticePadding, this.$noticePadding$1, composer, ColorUtil.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
