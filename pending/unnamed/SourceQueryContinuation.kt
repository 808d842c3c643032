/*
 * Applies a QuerySource to a RecordingItem. invoke stores the item in a fresh copy, then
 * invokeSuspend calls applySource for kind 0 or refreshSource for any other kind.
 */
package unnamed

class SourceQueryContinuation(
    private val kind: Int,
    private val source: QuerySource,
) {
    private var request: Any? = null

    suspend fun invoke(item: RecordingItem): Any? = create(item).invokeSuspend(Unit)

    fun create(value: Any?): SourceQueryContinuation {
        val continuation = SourceQueryContinuation(kind, source)
        continuation.request = value
        return continuation
    }

    suspend fun invokeSuspend(result: Any?): Any? {
        // Set only by create, so an instance used without it throws here.
        val item = request as RecordingItem
        when (kind) {
            0 -> item.applySource(source)
            else -> RecordingItem.refreshSource(item, source)
        }
        return Unit
    }
}
