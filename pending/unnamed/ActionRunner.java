/*
 * Wraps a callback and swipe parameters into a no-argument function. Invoking it runs the
 * delegate, then starts swipe motion on the stored scope and state. The mode fixed at construction
 * picks the follow-up: modes 0 and 1 call CoroutineScopes.animateSwipe, and any other value calls
 * ComposeHelpers.settleSwipe, each with the same amount, scope and state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class ActionRunner implements Function0 {
    public final int mode;
    public final Function0 delegate;
    public final float amount;
    public final CoroutineScope anchor;
    public final SwipeState target;

    public ActionRunner(Function0 function0, float f, CoroutineScope coroutineScope, SwipeState swipeState, int i) {
        this.mode = i;
        this.delegate = function0;
        this.amount = f;
        this.anchor = coroutineScope;
        this.target = swipeState;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        SwipeState swipeState = this.target;
        CoroutineScope coroutineScope = this.anchor;
        float f = this.amount;
        Function0 function0 = this.delegate;
        // In every branch the delegate runs first, so its work is done before the swipe call
        // starts.
        switch (i) {
            case 0:
                function0.invoke();
                CoroutineScopes.animateSwipe(f, coroutineScope, swipeState);
                return unit;
            case 1:
                function0.invoke();
                CoroutineScopes.animateSwipe(f, coroutineScope, swipeState);
                return unit;
            default:
                function0.invoke();
                ComposeHelpers.settleSwipe(f, coroutineScope, swipeState);
                return unit;
        }
    }
}
