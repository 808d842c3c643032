package unnamed

/** A recording that was discarded, leaving no file to keep (recordSaveCoroutine resets the recorder for it). */
class RecordingDiscardedException : Exception()
