/*
 * A single shared instance with a private constructor, so the event carries no data and every
 * clear is the same object, comparable by identity.
 */
package unnamed;

import ru.nsk.kstatemachine.event.Event;

/**
 * The card recorder statechart's clear: the recorder is idle and no longer held, with no request
 * and no timing (RecordingStateMachine.processEvent).
 */
public final class ClearCommand implements ResultMarker, Event {
    public static final ClearCommand INSTANCE = new ClearCommand();

    private ClearCommand() {
    }
}
