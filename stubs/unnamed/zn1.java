// Stand-in for the shrunk merged class zn1, its Compose member only: F is ComposedModifierKt.materializeModifier (a
// layout node's modifier with its composed parts resolved), through SubscriptionUtils.materialize.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class zn1 {
    private zn1() {
    }

    public static Modifier F(Composer composer, Modifier modifier) {
        return SubscriptionUtils.materialize(composer, modifier);
    }

    // i: the restart of PropertyHelper's composable (DispatchLambda2 case 7); plain, as no job runs that case.
    public static void i(PropertyHelper item, Composer composer, int changed) {
    }

    // (s20b)
    // N and s: what ScopedFlowRunner.kt's kind 1 calls when its flag turns on (with its state) or off (maybe the legacy
    // text field's start and end of an input session); unidentified, and nothing runs that kind.
    public static void N(ki3 context, bk1 state, Object value, h91 options, Object mapping) {
        throw new UnsupportedOperationException("unidentified");
    }

    public static void s(bk1 state) {
        throw new UnsupportedOperationException("unidentified");
    }
}
