package unnamed

/**
 * Status of the server-side materialization of a recording session, read from its "status" in
 * upper case. No line of the app names one of the server's values, so none is declared yet.
 */
enum class MaterializationStatus
