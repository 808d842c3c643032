/*
 * Captures an enabled flag, an onBack action and defaults. When invoked with a composer and a
 * boxed changed value, it calls Alignments.backHandler with them.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class MeasureCallbackAction implements Function2 {
    public final boolean enabled;
    public final Function0 onBack;
    public final int defaults;

    public MeasureCallbackAction(boolean enabled, Function0 onBack, int changed, int defaults) {
        super();
        this.enabled = enabled;
        this.onBack = onBack;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming changed value is only unboxed. ColorUtil.updateChangedFlags(1) is passed in its
        // place.
        Alignments.backHandler(enabled, onBack, composer, ColorUtil.updateChangedFlags(1), defaults);
        // Returns Unit because Function2 must produce an Object result.
        return Unit.INSTANCE;
    }
}
