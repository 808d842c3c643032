package unnamed

import java.io.File

/**
 * A downloaded card file to package: the part file holding the card's frames, the directory for
 * the output, the output's name without its extension, and the recording's length in
 * milliseconds as the card listed it (0 when unknown). OggPackagingInput is the same request
 * without the length.
 */
data class PackagingRequest(
    val source: File,
    val outputDirectory: File,
    val baseName: String,
    val durationMillis: Long,
)
