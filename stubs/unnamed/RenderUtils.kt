// Stand-in for the shrunk holder of KStateMachine's EventAndArgument.targetParallelStates (served,
// ru.nsk.kstatemachine.transition): RecordingCoroutine.kt's transition directions target one node
// in each parallel region of the recording statechart.
package unnamed

import ru.nsk.kstatemachine.state.IState
import ru.nsk.kstatemachine.transition.EventAndArgument
import ru.nsk.kstatemachine.transition.TransitionDirection
import ru.nsk.kstatemachine.transition.targetParallelStates

object RenderUtils {
    suspend fun compose(
        scope: EventAndArgument<*>,
        first: IState,
        second: IState,
        others: Array<IState>,
    ): TransitionDirection = scope.targetParallelStates(first, second, *others)
}
