package unnamed

/**
 * RecorderAdapter.deleteCardFiles' check (kinds 0, before each delete command, and 1, before the
 * fresh listing is taken): the card is still connected on the same generation and idle.
 */
class s30(
    private val adapter: RecorderAdapter,
    private val deviceId: String,
    private val connectionGeneration: Long,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        adapter.ensureRecorderIdle(deviceId, connectionGeneration)
    }
}
