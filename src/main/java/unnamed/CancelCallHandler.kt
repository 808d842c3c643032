/*
 * Cancels an HTTP call when invoked as a coroutine cancellation handler. Only kind 1 has a body,
 * so any other kind fails its check the first time it is invoked.
 */
package unnamed

/**
 * A cancellation handler of the shrunk merged form (the kind comes first). Kind 1, the only one
 * made (RecordingCoroutine.downloadCloudRecording), cancels the HTTP call [target] when the
 * download's coroutine is cancelled. Waits here in pending/ with HttpCall.
 */
class CancelCallHandler(private val kind: Int, private val target: Any) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        check(kind == 1) { "CancelCallHandler kind $kind is not written" }
        (target as HttpCall).cancel()
    }
}
