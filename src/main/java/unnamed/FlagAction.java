/*
 * A no-argument action with two modes, chosen by the constructor and stored in kind. With kind 0
 * it stores flag as the LazyReleaser's active state and then runs that object's subscription
 * callback, if one is set. Otherwise, when flag is true, it completes the PendingRequest's pending
 * result with Unit, if there is one.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class FlagAction implements Function0 {

    public final int kind;

    public final Object target;

    public final boolean flag;

    public FlagAction(boolean bl, PendingRequest pendingRequest) {
        this.kind = 1;
        this.flag = bl;
        this.target = pendingRequest;
    }

    public FlagAction(final LazyReleaser Controller_releaser, final boolean b) {
        this.kind = 0;
        this.target = Controller_releaser;
        this.flag = b;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Reached for kind 1, which only the PendingRequest constructor sets.
            default: {
                final boolean flag = this.flag;
                final PendingRequest pendingRequest = (PendingRequest) this.target;
                if (flag) {
                    final PendingResult tryItInt = pendingRequest.pendingResult();
                    if (tryItInt != null) {
                        ((PendingResultImpl) tryItInt).complete(Unit.INSTANCE);
                    }
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final EventSource flowableThrottling = (LazyReleaser) this.target;
                // The flag is stored before the callback runs, so the callback sees the new value.
                flowableThrottling.active = this.flag;
                final Function0 subscription = flowableThrottling.subscription;
                if (subscription != null) {
                    subscription.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
