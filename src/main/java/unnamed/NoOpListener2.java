/*
 * Event type with no members, told apart only by its class.
 */
package unnamed;

import ru.nsk.kstatemachine.event.Event;

public final class NoOpListener2 implements Event {
}
