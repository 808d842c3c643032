/*
 * Composable content that emits a single Box, whose modifier is built from BaseModifier.INSTANCE
 * and the two stored padding values.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class PaddedContent implements Function2 {
    public final float horizontalPadding;
    public final float verticalPadding;

    public PaddedContent(float f, float f2) {
        this.horizontalPadding = f;
        this.verticalPadding = f2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // The body runs whenever the low two bits of changed are not 2. When they are 2, the
        // composer decides through shouldExecute, and a skip jumps to the group end.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            float f = this.horizontalPadding;
            float f2 = this.verticalPadding;
            androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.layout.b.i(BaseModifier.INSTANCE, f, f2), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
