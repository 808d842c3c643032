/*
 * Stateless singleton direction that leads nowhere: the target set is always empty and the single
 * target is null, so callers must handle null.
 */
package unnamed;

import ru.nsk.kstatemachine.state.IState;
import ru.nsk.kstatemachine.transition.TransitionDirection;

import java.util.Set;
import kotlin.collections.EmptySet;

public final class EmptyTargetState implements TransitionDirection {
    public static final EmptyTargetState INSTANCE = new EmptyTargetState();

    @Override
    public final Set getTargetStates() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final IState getTargetState() {
        return null;
    }
}
