package unnamed

import java.io.Closeable
import java.io.File

/**
 * A downloaded cloud recording: the item, the part file that holds its bytes, the file it is to be
 * restored as, and the space reservation, which travels with the result until it is closed.
 */
class DownloadedRecording(
    val item: RecordingFile,
    val partFile: File,
    val target: File,
    val reservation: Closeable,
)
