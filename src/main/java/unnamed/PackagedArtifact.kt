package unnamed

import java.io.File

/**
 * A packaged card recording: the file, its kind, mime type and extension, its length in
 * microseconds, the packager that made it and the version of the client wrapper (null when the
 * packager adds none).
 */
data class PackagedArtifact(
    val file: File,
    val kind: ArtifactKind,
    val mimeType: String,
    val extension: String,
    val durationMicros: Long,
    val packagerName: String,
    val wrapperVersion: String?,
)
