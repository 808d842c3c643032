/*
 * kstatemachine Event carrying one NoOpListener2 as its state payload.
 */
package unnamed;

import ru.nsk.kstatemachine.event.Event;

public final class WrappedState implements Event {
    public final NoOpListener2 state;

    public WrappedState(NoOpListener2 noOpListener2) {
        this.state = noOpListener2;
    }
}
