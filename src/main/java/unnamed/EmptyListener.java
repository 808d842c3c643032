/*
 * Event type with no fields or methods of its own, so it carries no payload.
 */
package unnamed;

import ru.nsk.kstatemachine.event.Event;

public final class EmptyListener implements Event {}
