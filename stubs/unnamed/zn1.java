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
}
