/*
 * A suspend step chosen by kind. run looks at kind on each call, so one class serves both
 * unbinding steps, and it returns whatever the chosen call returns.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * A step of the account's unbinding for the app token (RecordingCoroutine's unbindAccount). Kind 5,
 * built by unbindAccount, clears this device's agent tasks of the account once its cloud binding
 * is gone; the caller's remoteUnbind (no caller builds one yet) revokes the token's cloud binding
 * (DELETE /binding). The continuation is unused here.
 */
class AccountTask(
    val viewModel: RecordingViewModel,
    val token: String,
    val continuation: Continuation<*>?,
    val kind: Int,
) {
    suspend fun run(): Any? = when (kind) {
        // Every kind other than 5 takes the revoke branch, including the kind 0 that AccountCard's
        // unbindAccount passes in.
        5 -> viewModel.recordingListStore.clearTasks()
        else -> viewModel.agentApi.revokeBinding(ApiRequest(token))
    }
}
