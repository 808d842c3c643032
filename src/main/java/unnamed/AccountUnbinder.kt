/*
 * Runs the five unbinding steps one after another in the calling coroutine, with no catching and
 * no retries.
 */
package unnamed

/**
 * Unbinds the app token's cloud account (RecordingCoroutine's unbindAccount): marks the unbinding
 * as running, revokes the cloud binding (remoteUnbind) and tells the callback, clears this
 * device's account data, then answers the local recordings that the list keeps. A failing step
 * ends it with its error.
 */
class AccountUnbinder {
    suspend fun unbind(
        remoteUnbind: AccountTask,
        clearLocal: AccountTask,
        onRevoked: AccountCallback,
        start: AccountViewModelTask,
        localRecordings: AccountViewModelTask,
    ): List<*> {
        start.run()
        remoteUnbind.run()
        // The callback runs only after remoteUnbind has returned, so a set flag means the
        // revocation itself completed.
        onRevoked.onRevoked()
        clearLocal.run()
        // The cast throws ClassCastException if the last step returns something other than a List.
        return localRecordings.run() as List<*>
    }
}
