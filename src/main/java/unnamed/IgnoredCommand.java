/*
 * An immutable event carrying one long; being both a ResultMarker and a KStateMachine Event, it
 * can go to processEvent unchanged.
 */
package unnamed;

import ru.nsk.kstatemachine.event.Event;

/**
 * The current command's scope finished (CardOptions' "current command scope finished"): the
 * statechart's command returns to none when code is the change count the command was taken at
 * (ShareCardContinuation kind 3); RecordingStateMachine.processEvent changes no counter for it,
 * only passes it on to the statechart.
 */
public final class IgnoredCommand implements ResultMarker, Event {
    public final long code;

    public IgnoredCommand(long code) {
        this.code = code;
    }
}
