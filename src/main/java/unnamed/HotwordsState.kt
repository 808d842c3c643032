package unnamed

/** The transcription hotwords shared with the cloud: the words, whether they are synced (syncStatus "synced"), their revision and the raw sync status. */
data class HotwordsState(
    val words: List<String>,
    val synced: Boolean,
    val revision: Long,
    val syncStatus: String,
)
