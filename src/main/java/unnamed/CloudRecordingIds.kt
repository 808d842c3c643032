/*
 * Holds one shared validator for cloud recording ids.
 */
package unnamed

/**
 * The form of a cloud recording id ("cmr_" and up to 128 letters, digits, '_' or '-', as the log
 * sanitizer matches them). downloadCloudRecording checks it before the id goes into a file name.
 */
object CloudRecordingIds {
    @JvmField
    val validator = Validator(Regex("^cmr_[A-Za-z0-9_-]{1,128}$"))

    /** Matches a whole id against the pattern; null is never valid. */
    class Validator(private val pattern: Regex) {
        // matches needs the whole string to fit: "cmr_a-1" passes, while "cmr_" fails because at
        // least one character must follow the prefix.
        fun isValid(id: String?): Boolean = id != null && pattern.matches(id)
    }
}
