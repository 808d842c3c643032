// Stand-in for OkHttp's internal Util helpers (internal to okhttp 4.12.0) under the shrunk name that the merged
// TaggedWrapper's handshake callback uses: delimiter and whitespace offsets as OkHttp computes them, and quiet closes.
package unnamed

import java.io.Closeable

object HttpUtil {
    /** delimiterOffset with its default arguments: bit 2 of mask stands for the default end, the string's length. */
    @JvmStatic
    fun indexOfDelimiter(value: String, delimiter: Char, start: Int, end: Int, mask: Int): Int =
        delimiterOffset(value, delimiter, start, if (mask and 4 != 0) value.length else end)

    /** The first index of [delimiter] in [start, end), else end. */
    @JvmStatic
    fun delimiterOffset(value: String, delimiter: Char, start: Int, end: Int): Int {
        for (i in start until end) {
            if (value[i] == delimiter) return i
        }
        return end
    }

    /** The first index in [start, end) that is not tab, newline, form feed, return or space, else end. */
    @JvmStatic
    fun skipLeadingSpaces(value: String, start: Int, end: Int): Int {
        for (i in start until end) {
            when (value[i]) {
                '\t', '\n', '\u000C', '\r', ' ' -> Unit
                else -> return i
            }
        }
        return end
    }

    /** One past the last index in [start, end) that is not such whitespace, else start. */
    @JvmStatic
    fun skipTrailingSpaces(value: String, start: Int, end: Int): Int {
        for (i in end - 1 downTo start) {
            when (value[i]) {
                '\t', '\n', '\u000C', '\r', ' ' -> Unit
                else -> return i + 1
            }
        }
        return start
    }

    @JvmStatic
    fun closeResponseQuietly(response: Closeable) {
        try {
            response.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (ignored: Exception) {
        }
    }

    @JvmStatic
    fun closeConnectionQuietly(connection: Any) {
        (connection as? Closeable)?.let { closeResponseQuietly(it) }
    }

    @JvmStatic
    fun closeCodecQuietly(codec: Any) {
        (codec as? Closeable)?.let { closeResponseQuietly(it) }
    }
}
