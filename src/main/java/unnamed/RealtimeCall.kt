/*
 * Keeps the voice input's committed lines and the line still in progress, and joins them into one
 * input text.
 */
package unnamed

/**
 * The text of the assistant chat's running voice input: the recognized lines committed so far and
 * the line still being recognized. TitleSyncAction (which names it ApiRequest) adds a line or
 * replaces the current one and shows `joinedText()` as the input text.
 */
class RealtimeCall {
    @JvmField
    val lines: ArrayList<String> = ArrayList()

    /**
     * Starts empty. Example: lines ["a "] with current " b" joins to "ab".
     */
    @JvmField
    var currentLine: String = ""

    /** The committed lines and the current line, each trimmed, blank ones left out, joined without a separator. */
    fun joinedText(): String = (lines + currentLine).map { it.trim() }.filter { it.isNotEmpty() }.joinToString("")
}
