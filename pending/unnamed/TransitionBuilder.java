/*
 * Builder that turns the collected settings into a Transition. These are the description, event
 * matcher, chain, target state and source state, plus a CoroutineStep bound to this builder.
 * eventMatcher must be assigned before build is called.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.core.Transition;

public final class TransitionBuilder extends BaseChannel {
    public Function2 transform;

    public TransitionBuilder(GraphNode state, String description) {
        super(state, description);
    }

    public final Transition build() {
        CoroutineStep step = new CoroutineStep(this, null, 22);
        EventMatcher eventMatcher = this.eventMatcher;
        // An unset matcher fails at once with an uninitialized-property exception rather than
        // building a transition without one.
        if (eventMatcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eventMatcher");
            throw null;
        }
        TargetSpec targetState = this.targetState;
        GraphNode sourceState = this.sourceState;
        String description = this.description;
        TransitionChain chain = this.chain;
        Transition transition = new Transition(description, eventMatcher, chain, targetState, sourceState, step);
        Iterator iterator = this.listeners.iterator();
        // When no listeners are registered, the built transition is returned directly.
        if (!iterator.hasNext()) {
            return transition;
        }
        iterator.next().getClass();
        ErrorUtils.fail();
        return null;
    }
}
