/*
 * Transition direction holding a set of target states and one primary target, which must belong to
 * that set. Equality, hashing and printing all use both fields.
 */
package unnamed;

import ru.nsk.kstatemachine.state.IState;
import ru.nsk.kstatemachine.transition.TransitionDirection;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class TargetState implements TransitionDirection {
    public final Set targetStates;
    public final IState targetState;

    public TargetState(Set set0) {
        // The one-argument form takes the set's first element as the primary target.
        this(set0, (IState) CollectionHelpers.first((Iterable) set0));
    }

    public TargetState(Set set0, IState state0) {
        this.targetStates = set0;
        this.targetState = state0;
        // This check enforces the membership rule: a primary target outside the set reports an
        // internal error and construction fails.
        if(!set0.contains(state0)) {
            ErrorReporter.report("Internal logical error, invalid " + ReflectionHelper.classOf(TargetState.class).simpleName() + " construction, this should never happen");
            throw null;
        }
    }

    @Override
    public Set getTargetStates() {
        return this.targetStates;
    }

    @Override
    public IState getTargetState() {
        return this.targetState;
    }

    @Override
    public boolean equals(Object object0) {
        if(this == object0) {
            return true;
        }
        if(!(object0 instanceof TargetState)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.targetStates, ((TargetState)object0).targetStates)) {
            return false;
        }
        return Intrinsics.areEqual(this.targetState, ((TargetState)object0).targetState);
    }

    @Override
    public int hashCode() {
        // 31 × the set's hash plus the target's hash, consistent with equals, which compares both
        // fields.
        return this.targetState.hashCode() + this.targetStates.hashCode() * 0x1F;
    }

    @Override
    public String toString() {
        return "TargetState(targetStates=" + this.targetStates + ", targetState=" + this.targetState + ')';
    }
}
