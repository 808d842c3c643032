package unnamed

/** The capabilities' workerCompatibility: the server worker generation, its fence state and whether new media claims are fenced. */
data class WorkerCompatibility(
    val generation: Int,
    val fenceState: String,
    val newMediaClaimsFenced: Boolean,
)
