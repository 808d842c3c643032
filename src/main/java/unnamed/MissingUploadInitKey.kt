package unnamed

/** A card recording with nothing to derive a stable initialisation key from. */
object MissingUploadInitKey : UploadInitKeyChoice
