package unnamed

/** An upload whose initialisation carries no idempotency key (recordings not from the card). */
object NoUploadInitKey : UploadInitKeyChoice
