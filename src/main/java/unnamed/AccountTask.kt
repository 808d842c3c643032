package unnamed

import kotlin.coroutines.Continuation

/**
 * A step of the account's unbinding that runs with the app token (RecordingCoroutine's
 * unbindAccount). Kind 5 revokes the token's cloud binding (DELETE /binding); the continuation
 * is unused here.
 */
class AccountTask(
    val viewModel: RecordingViewModel,
    val token: String,
    val continuation: Continuation<*>?,
    val kind: Int,
) {
    suspend fun run(): Any? = viewModel.agentApi.revokeBinding(ApiRequest(token))
}
