/*
 * Waits on the owner only if it is not ready: mode 0 awaits its signal, and any other mode hands
 * off to mode 0.
 */
package unnamed

internal class GuardedSuspendLambda(
    private val mode: Int,
    private val owner: SuspendFunctionRunner,
) {
    suspend fun run() {
        when (mode) {
            0 -> {
                if (!owner.ready) {
                    owner.awaitSignal(NoOpMarker())
                }
            }

            else -> {
                GuardedSuspendLambda(0, owner).run()
            }
        }
    }
}
