/*
 * An immutable event with one final command field, set once. It is both a ResultMarker and a
 * statechart Event.
 */
package unnamed;

import ru.nsk.kstatemachine.event.Event;

/**
 * A command that the card took from its own buttons, superseding the one outstanding: the
 * statechart restarts its timing (RecordingStateMachine.processEvent).
 */
public final class StopCommand implements ResultMarker, Event {
    public final CommandType command;

    public StopCommand(CommandType command) {
        this.command = command;
    }
}
