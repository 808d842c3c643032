/*
 * Memberless implementation of the state machine library's Event interface.
 */
package unnamed;

import ru.nsk.kstatemachine.event.Event;

public final class NoOpListener implements Event {
}
