/*
 * Turns a card's runtime snapshot into one line of notification text. describeStatus tests its
 * conditions in a fixed order and the first match wins. As a result, link problems hide the
 * recorder state, and recording hides sync.
 */
package unnamed

/**
 * What the card runtime service's status line is built from (RecordingCardRuntimeService.buildStatusText):
 * the card's recorder and link, whether its session is still active, its sync, and how long the link has been
 * gone (elapsed, 0 while connected). The texts follow the recorder status line's (CardSyncHelper's
 * buildRecorderStatus) where it has one for the same case.
 */
class StatusRequest(
    @JvmField val state: RecordingState,
    source: CardSource,
    @JvmField val connection: ConnectionState,
    @JvmField val active: Boolean,
    @JvmField val syncing: Boolean,
    deviceInfo: DeviceInfo,
    @JvmField val error: CardError,
    @JvmField val elapsed: Long,
    transferIncomplete: Boolean,
    @JvmField val hasPendingWork: Boolean,
    settings: CardSettings?,
) {

    /** The line the notification shows. */
    class Status(@JvmField val text: String)

    companion object {
        /**
         * JvmStatic lets Java call StatusRequest.describeStatus without going through Companion.
         */
        @JvmStatic
        fun describeStatus(request: StatusRequest): Status = Status(
            when {
                // A link gone for less than 30 s while the card's session is active is a short interruption.
                request.connection != ConnectionState.CONNECTED && request.active && request.elapsed < 30_000L ->
                    "录音卡连接中断，正在重新连接"
                // Reached when the link is down and the session is either inactive or gone 30 s or
                // more. Elapsed 12_000 gives the reconnecting text; 30_000 or 45_000 gives this
                // one.
                request.connection != ConnectionState.CONNECTED -> "录音卡未连接"
                request.state == RecordingState.RECORDING && request.error != CardError.NONE -> "录音卡正在录音，手机实时保存已暂停"
                request.state == RecordingState.RECORDING -> "录音卡正在录音"
                request.state == RecordingState.PAUSED -> "录音卡录音已暂停"
                // Pending work outranks syncing: with both true, the waiting-for-stop text shows.
                request.hasPendingWork -> "等待录音卡停止确认"
                request.syncing -> "正在同步录音卡文件"
                else -> "录音卡已连接"
            }
        )
    }
}
