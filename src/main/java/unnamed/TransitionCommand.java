/*
 * An event for the statechart that carries one recorder command. It also implements ResultMarker,
 * so the same object passes where either type is expected.
 */
package unnamed;

import ru.nsk.kstatemachine.event.Event;

/**
 * A command asked of the card's recorder (start, pause, resume, stop), accepted by the statechart
 * only while connected with no command outstanding (RecordingStateMachine.processEvent).
 */
public final class TransitionCommand implements ResultMarker, Event {
    public final CommandType command;

    public TransitionCommand(CommandType command) {
        this.command = command;
    }
}
