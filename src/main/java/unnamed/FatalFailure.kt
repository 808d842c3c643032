package unnamed

/**
 * An upload failure that ends the work; the recording is marked failed. [notifyFeedback] also tells
 * the user through the message center (the worker sets it for insufficient credits only).
 */
data class FatalFailure(
    override val errorCode: String,
    override val message: String,
    val notifyFeedback: Boolean,
) : UploadFailureOutcome
