package unnamed

/**
 * Status of a cloud recording session, read from the server's "status" in upper case. No line of
 * the app names one of the server's values, so none is declared yet.
 */
enum class SessionStatus
