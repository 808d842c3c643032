/*
 * Binds a snapshot's device id and connection generation into a no-argument check that calls
 * RecorderAdapter.verifyConnection with them.
 */
package unnamed

/**
 * RecorderAdapter.refreshCardFiles' check (kind 11) before the listing is taken: the card is still
 * connected on the generation of the snapshot the listing was read after.
 */
class b8(
    private val kind: Int,
    private val adapter: RecorderAdapter,
    private val snapshot: RecordingSnapshot2,
) : () -> Unit {

    override fun invoke() {
        adapter.verifyConnection(snapshot.deviceId, snapshot.connectionGeneration)
    }
}
