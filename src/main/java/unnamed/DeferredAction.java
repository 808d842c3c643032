/*
 * A zero-argument function that, when run, hands its captured target, key and extra to the owner's
 * dispatch and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeferredAction extends Lambda implements Function0 {
    public final ActionScheduler owner;
    public final Function0 target;
    public final ActionKey key;
    public final ActionExtra extra;

    /**
     * All four values are fixed at construction, so every run dispatches the same target with the
     * same key and extra.
     */
    public DeferredAction(ActionScheduler owner, Function0 target, ActionKey key, ActionExtra extra) {
        super(0);
        this.owner = owner;
        this.target = target;
        this.key = key;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        this.owner.dispatch(this.target, this.key, this.extra);
        return Unit.INSTANCE;
    }
}
