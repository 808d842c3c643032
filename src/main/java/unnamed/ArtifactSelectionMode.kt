/*
 * A single-constant enum, so valueOf accepts only "CLIENT_UPLOAD" and throws
 * IllegalArgumentException for any other name.
 */
package unnamed

/** How the cloud picks the artifact of a recording session; read from its name in upper case. */
enum class ArtifactSelectionMode {
    CLIENT_UPLOAD,
}
