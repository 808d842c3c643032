/*
 * Mutable flags and references shared by a download coroutine and its callback. The fields are
 * plain JVM fields, and the lock guards the two flags.
 */
package unnamed

/**
 * The state that a cloud recording download and its HTTP callback share
 * (RecordingCoroutine.downloadCloudRecording, DownloadCallback): the part file, the lock both take,
 * whether the coroutine gave up on the download and whether the callback committed the file.
 * The constructor's argument is the shrunk form's kind; only kind 0 is made.
 */
class DownloadGuard(val kind: Int) {
    @JvmField
    var file: Any? = null

    /**
     * Reading lock before it is assigned throws, because it is lateinit.
     */
    lateinit var lock: Any

    @JvmField
    var abandoned: Boolean = false

    @JvmField
    var committed: Boolean = false
}
