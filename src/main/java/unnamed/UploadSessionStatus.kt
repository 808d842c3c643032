/*
 * Server upload states, read from the upper-cased status text; a status outside these three has no
 * constant here.
 */
package unnamed

/**
 * Status of a cloud upload, read from the server's "status" in upper case. No line of the app
 * names one of the server's values; these are the replacement server's: bytes still missing,
 * every byte received, completed into a recording.
 */
enum class UploadSessionStatus {
    UPLOADING,
    UPLOADED,
    COMPLETED,
}
