package unnamed

/**
 * The idempotency key an upload's initialisation carries: a key (UploadInitKey), none for
 * recordings that don't need one (NoUploadInitKey), or none to be had for a card recording that
 * needs one (MissingUploadInitKey), which stops the upload.
 */
sealed interface UploadInitKeyChoice
