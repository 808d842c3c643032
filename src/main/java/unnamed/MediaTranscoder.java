/*
 * Matches state-machine events by class, with the class chosen by kind, so one class serves as
 * several event filters.
 */
package unnamed;

/**
 * A shrunk merged lambda class, selected by kind: Alignments keeps kind 11 in sharedBuffer (no line
 * reads it) and CardOptions (pending) makes kinds 17 to 25 as its transitions' event filters, each
 * next to the event class it matches. Only the constructor is called by a line in or near the
 * build; the kinds' bodies come in with their callers (CardOptions' TransitionBuilder and event
 * classes are still missing).
 */
public final class MediaTranscoder implements ru.nsk.kstatemachine.event.EventMatcher<ru.nsk.kstatemachine.event.Event> {
    public final int kind;

    public MediaTranscoder(int kind) {
        this.kind = kind;
    }

    // kinds 17 to 25: CardOptions' event filters, each matching the event class named next to it.
    private Class<?> eventType() {
        // Kinds 17 to 25 each name one command class; any other kind falls to the Event base class
        // and so matches every event.
        switch (kind) {
            case 17: return QueryStartCommand.class;
            case 18: return TransitionCommand.class;
            case 19: return IgnoredCommand.class;
            case 20: return ResetCommand.class;
            case 21: return ClearCommand.class;
            case 22: return ExpectCommand.class;
            case 23: return StopCommand.class;
            case 24: return TimeoutCheck.class;
            case 25: return QueryCommand.class;
            default: return ru.nsk.kstatemachine.event.Event.class;
        }
    }

    @Override
    public kotlin.reflect.KClass getEventClass() {
        // Gives the library the same class that match tests, as a KClass.
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(eventType());
    }

    @Override
    public Object match(ru.nsk.kstatemachine.event.Event event, kotlin.coroutines.Continuation continuation) {
        // Answers at once with a boxed Boolean instead of suspending; because isInstance is used,
        // an instance of a subclass of the chosen class also matches.
        return Boolean.valueOf(eventType().isInstance(event));
    }
}
