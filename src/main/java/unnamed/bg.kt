/*
 * Runs the check before publishing, so if the check throws, the client never receives the listing.
 * The check's return value is ignored.
 */
package unnamed

/**
 * RecorderAdapter's last step after a card listing (on the main thread): [check] confirms the card is
 * still the one and in the state the listing was read in, then the client takes the listing.
 */
class bg(
    private val check: () -> Any?,
    private val client: RecorderClient,
    private val files: List<RecordingFile>,
) : () -> Unit {

    override fun invoke() {
        check()
        client.publishFiles(files)
    }
}
