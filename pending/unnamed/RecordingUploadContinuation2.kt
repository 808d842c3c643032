/*
 * Runs one of four suspended jobs chosen by kind, each tagged with a timestamp that also serves as
 * a request id. Callers go through invoke, which builds a copy with create and then runs
 * invokeSuspend on it. Kind 0 passes a CallbackKey to the host's handler. Kind 1 uploads a list of
 * items and delivers the outcome only while its session is still current. Kind 2 queues a
 * recording and posts the selection and a status message, and any other kind reads a cache entry.
 * Every path returns Unit.
 */
package unnamed

class RecordingUploadContinuation2(
    private val kind: Int,
    private val timestamp: Long,
    private var receiver: Any?,
    private val argument: Any?,
) {
    /**
     * The argument passed to invokeSuspend is ignored, so Unit only fills the slot.
     */
    suspend fun invoke(scope: TaskScope): Any? = create(scope).invokeSuspend(Unit)

    // Only kind 0 keeps the passed value, as the scope it runs in.
    fun create(value: Any?): RecordingUploadContinuation2 =
        if (kind == 0) {
            RecordingUploadContinuation2(0, timestamp, value, argument)
        } else {
            // Every other kind keeps its own receiver, and the passed value is dropped.
            RecordingUploadContinuation2(kind, timestamp, receiver, argument)
        }

    suspend fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = receiver as TaskScope
                val host = argument as UploadHost
                host.handler.invoke(scope, CallbackKey(timestamp))
            }

            1 -> {
                val session = argument as UploadSession
                try {
                    // The receiver must already be the list of items to upload, or this cast
                    // throws and the catch below runs.
                    val items = receiver as ArrayList<*>
                    val response = UploadRunner.uploadAll(
                        items,
                        DeferredValueProvider(21, session),
                        session.transport.dispatcher,
                        session.retryPolicy.primary,
                        session.retryPolicy.secondary,
                        UploadTask(session, timestamp),
                    ) as UploadResponse
                    // Results from a request that is no longer current are dropped, so a stale
                    // upload cannot overwrite newer data.
                    if (UploadSession.isCurrent(session, timestamp)) {
                        val body = response.items
                        // Only the first error's cause is delivered, and it is null if that entry
                        // or its cause is null.
                        val throwable = (Lists.elementOrNull(response.errors) as ErrorEntry?)?.cause as Throwable?

                        UploadSession.deliver(session, body, throwable)
                    }
                } catch (e: Throwable) {
                    // On failure, busy is cleared only if this request is still current, and the
                    // exception is still rethrown.
                    if (UploadSession.isCurrent(session, timestamp)) {
                        session.setBusy(false)
                    }
                    throw e
                }
                // After success, busy is cleared only when this timestamp still equals the
                // session's current request id.
                if (timestamp == session.currentRequestId) {
                    session.setBusy(false)
                }
            }

            2 -> {
                val file = argument as RecordingFile
                val manager = receiver as MeetingAudioSyncManager
                try {
                    val queued = manager.enqueue(file, false) as Boolean
                    // The manager's own copy with the same id is preferred, and the passed file is
                    // the fallback.
                    val current = (manager.recordings.current() as Iterable<*>)
                        .firstOrNull { (it as RecordingFile).id == file.id } as RecordingFile?
                        ?: file

                    manager.selectedRecording.post(current)
                    // The message depends only on whether enqueue reported success.
                    if (queued) {
                        manager.message.post("已加入后台上传")
                    } else {
                        manager.message.post("该录音暂时无法上传")
                    }
                } finally {
                    // The finally block runs on success or failure, but it clears loading only for
                    // the still-active request.
                    if (timestamp == manager.activeRequestId) {
                        manager.setLoading(false)
                    }
                }
            }

            else -> {
                val key = argument as FactoryKey
                val holder = receiver as ItemHolder
                // The fetched value is read, but it is discarded because the method returns Unit.
                val fetched = holder.cache.fetch(TimeKey(timestamp), key.keepAliveTtl)
                (fetched as FetchResult).value
            }
        }
        return Unit
    }
}
