package unnamed

/**
 * Unbinds the app token's cloud account (RecordingCoroutine's unbindAccount): marks the
 * unbinding as running, runs the caller's own step, revokes the cloud binding, tells the callback,
 * and answers the local recordings that the list keeps.
 */
class AccountUnbinder {
    suspend fun unbind(
        remoteUnbind: AccountTask,
        revoke: AccountTask,
        onRevoked: AccountCallback,
        start: AccountViewModelTask,
        localRecordings: AccountViewModelTask,
    ): List<*> {
        start.run()
        remoteUnbind.run()
        onRevoked.onRevoked(revoke.run())
        return localRecordings.run() as List<*>
    }
}
