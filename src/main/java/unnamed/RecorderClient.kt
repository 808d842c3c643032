package unnamed

/**
 * The recording card as RecorderAdapter.kt's card-file work reaches it: the card's state, its
 * capacity read afresh, its file list, deleting one of its files, and showing a fresh listing.
 */
interface RecorderClient {
    /** The card's state as last reported, without asking the card. */
    fun currentState(): RecordingSnapshot2

    /** Asks the card for its capacity and returns the state with the answer. */
    suspend fun readCapacity(): RecordingSnapshot2

    /** Asks the card for its file list. */
    suspend fun listFiles(): List<RecordingFile>

    /** Deletes the card file; [beforeSend] runs just before the command goes out and may throw to stop it. */
    suspend fun deleteFile(name: String, beforeSend: () -> Any?)

    /** Takes [files] as the card's current listing (on the main thread). */
    fun publishFiles(files: List<RecordingFile>)
}
