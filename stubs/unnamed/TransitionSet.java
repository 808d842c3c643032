// Stand-in for KStateMachine's TransitionDirectionProducerPolicy for an event (renamed library code). Plain.
package unnamed;

public final class TransitionSet {
    public final EventAndArgument eventAndArgument;

    public TransitionSet(EventAndArgument eventAndArgument) {
        this.eventAndArgument = eventAndArgument;
    }
}
