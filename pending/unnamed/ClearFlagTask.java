/*
 * Runs as a no-argument callback that sets the given ToggleState's active flag to false and
 * returns Unit. Both switch branches do this, so the variant value does not change the effect.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ClearFlagTask implements Function0 {
    public final int variant;
    public final ToggleState state;

    public ClearFlagTask(int i, ToggleState delegatorAdsState) {
        this.variant = i;
        this.state = delegatorAdsState;
    }

    @Override
    public final Object invoke() {
        Unit unitObject = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                this.state.active = false;
                return unitObject;
            default:
                this.state.active = false;
                return unitObject;
        }
    }
}
