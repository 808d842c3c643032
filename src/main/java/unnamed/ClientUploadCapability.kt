package unnamed

/** The capabilities' uploads.clientUpload: the client upload mode and whether it is production ready. */
data class ClientUploadCapability(
    val mode: String,
    val productionReady: Boolean,
)
