// Stand-in for the lambda that WorkManager's NetworkRequestConstraintController.track hands its network callbacks
// (OnConstraintState, `{ trySend(it) }`): each ConstraintsMet / ConstraintsNotMet state goes into the callbackFlow's
// channel without suspending, and is dropped once the flow is closed. Kotlin, as trySend returns the value class
// ChannelResult and its JVM name is mangled, so the Java block (SuspendingTask kind 23) can't call it.
package unnamed

import kotlinx.coroutines.channels.ProducerScope

class ConstraintStateSender(private val scope: ProducerScope<Any>) : (Any) -> Unit {
    override fun invoke(state: Any) {
        scope.trySend(state)
    }
}
