// Names that RecordingCoroutine.kt's transition directions use for KStateMachine's own types
// (served, ru.nsk.kstatemachine): the direction's receiver (the event with its argument) and the
// statechart's nodes; `state` is the event that arrived.
package unnamed

import ru.nsk.kstatemachine.event.Event
import ru.nsk.kstatemachine.state.IState
import ru.nsk.kstatemachine.transition.EventAndArgument

typealias RenderScope = EventAndArgument<*>

typealias IconLayer = IState

typealias Layer = IState

val EventAndArgument<*>.state: Event
    get() = event
