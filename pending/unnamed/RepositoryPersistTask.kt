/*
 * Waits persistDelayMillis, persists the state through the store, then records it on the target:
 * caseIndex 0 sets primaryState and any other value sets secondaryState.
 */
package unnamed

/**
 * 延迟片刻后持久化状态，再记录到目标对象上；caseIndex 决定写入哪个字段。
 */
class RepositoryPersistTask(
    private val first: RepositoryStore,
    private val second: RepositoryState,
    private val third: PersistTarget,
    private val caseIndex: Int,
) {
    suspend fun run() {
        kotlinx.coroutines.delay(persistDelayMillis)
        first.persist(second)
        if (caseIndex == 0) {
            third.primaryState = second
        } else {
            third.secondaryState = second
        }
    }
}
