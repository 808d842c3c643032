/*
 * Deletes one recording from the card, the cloud and local storage, in that order, in one
 * suspending call. The card step runs only when a card file name, a CONNECTED state and a serial
 * are all present, and it must then be confirmed by a fresh inventory. The cloud step runs only
 * for ids the validator accepts. The local step runs whenever nothing before it threw, so an
 * interrupted delete leaves the later copies in place.
 */
package unnamed

/**
 * The permanent delete of one recording (确认永久删除: ItemBatchCollector runs it for each selected recording
 * through the list's deleteRecording, DeleteRecordingReference). The card original goes first, while the card is
 * connected (the source's releaseSession, then a fresh listing that must no longer show it, as RecorderAdapter's
 * deleteCardFiles confirms a card delete); then the cloud copy, for a recording the cloud knows by its "cmr_" id
 * (a signed DELETE of /recordings/{id}, so behind the integrity check as every cloud call); the local record and
 * audio last. A step that fails stops the rest, so what is left can be deleted again.
 */
class RecordingDeleter(private val viewModel: RecordingViewModel) {

    suspend fun delete(recording: RecordingFile) {
        val name = recording.originCardFileName
        val source = viewModel.cardSyncCoordinator.repository
        val card = source.state.value
        val serial = card.cardSerial
        // When the card isn't connected or its serial is unknown, the card step is skipped without
        // error, and the cloud and local copies are still removed.
        if (name != null && card.connection == ConnectionState.CONNECTED && serial != null) {
            source.releaseSession(listOf(name), serial, card.connectionId)
            // check throws IllegalStateException with this message while the listing still shows
            // the file, which stops the cloud and local steps.
            check(source.refreshInventory().none { it.displayName == name }) { "尚未确认卡内原文件删除，请稍后重试" }
        }
        if (CloudRecordingIds.validator.isValid(recording.id)) {
            // The request goes out without an idempotency key, carrying the current title in its
            // body.
            viewModel.agentApi.execute(
                "DELETE",
                "/api/open/braledex-minutes/v1/recordings/${encodePath(recording.id)}",
                ApiRequest(viewModel.getCurrentTitle()),
                includeIdempotencyKey = false,
            )
        }
        // The local record goes last, so it survives any earlier failure and the delete can be
        // started again from the list.
        viewModel.deleteRecording(recording)
    }
}
