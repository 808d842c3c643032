package unnamed

/**
 * Status of a cloud upload, read from the server's "status" in upper case. No line of the app
 * names one of the server's values, so none is declared yet.
 */
enum class UploadSessionStatus
