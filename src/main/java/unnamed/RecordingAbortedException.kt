package unnamed

/** A recording that was aborted, leaving no file to keep (recordSaveCoroutine resets the recorder for it). */
class RecordingAbortedException : Exception()
