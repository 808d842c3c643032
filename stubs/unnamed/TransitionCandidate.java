// Stand-in for a KStateMachine transition as the copies see it (its guard and its target resolver; renamed library
// code). Plain.
package unnamed;

public final class TransitionCandidate {
    public final Guard guard;
    public final Resolver resolver;

    public TransitionCandidate(Guard guard, Resolver resolver) {
        this.guard = guard;
        this.resolver = resolver;
    }

    /** Whether the transition takes the event. */
    public interface Guard {
        Object check(Marker event);
    }

    /** The transition's direction for the event, or an EmptyResult. */
    public interface Resolver {
        Object resolve(TransitionSet set);
    }
}
