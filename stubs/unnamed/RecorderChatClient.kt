package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * Stand-in, unidentified: the view model's chatClient that RecorderActionContinuation's kind 8 reads
 * `updates` from (nothing launches that kind); plain: it never emits.
 */
class RecorderChatClient {
    val updates: Flow<Any?> = emptyFlow()
}
