/*
 * Runs one of several recovery coroutine bodies for a card sync coordinator, picked by caseIndex,
 * all acting on the owner's shared preferences, published status, device state and download state.
 * Indices 0 and 1 collect state into a SyncStateCollector, 2 cancels recovery, 3 is a one-shot
 * connection timeout, 4 is a periodic reconcile loop, and any other index runs the full recovery
 * reconcile.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.cancellation.CancellationException

class RecoverySyncContinuation(
    private val owner: CardSyncCoordinator,
    private val caseIndex: Int,
) {
    /**
     * The scope argument is ignored; invoking simply runs the selected case.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any? = run()

    suspend fun run(): Any? {
        when (caseIndex) {
            0 -> {
                // Suspends for as long as the collection runs; the collector is told which source
                // it is handling by the index passed with it.
                return owner.downloads.state.collect(SyncStateCollector(owner, 0))
            }
            1 -> {
                return owner.device.state.collect(SyncStateCollector(owner, 1))
            }
            2 -> {
                // commit writes synchronously, so the recovery_pending flag is already cleared
                // before the status update and the SyncCancelled event go out.
                owner.prefs.edit().putBoolean("recovery_pending", false).commit()
                owner.updateStatus(
                    CardBackgroundSyncStatus(
                        message = "同步已取消",
                    ),
                )
                owner.events.emit(SyncCancelled)
                return Unit
            }
            3 -> {
                // Reports a timeout if the card is still not connected after the wait.
                delay(300_000L)
                // Both conditions must hold, so a status that has already moved past
                // WAITING_FOR_CONNECTION is not overwritten by the timeout message.
                if (owner.device.state.value.connection != ConnectionState.CONNECTED &&
                    owner.status.value.stage == CardSyncStage.WAITING_FOR_CONNECTION
                ) {
                    owner.updateStatus(
                        CardBackgroundSyncStatus(
                            message = "等待连接超时，打开 APP 后将继续同步",
                        ),
                    )
                }
                return Unit
            }
            4 -> {
                // Periodic inventory reconcile while the card stays connected.
                val device = owner.device
                // The loop only starts if the card is connected on entry; otherwise nothing is
                // scheduled.
                if (device.state.value.connection != ConnectionState.CONNECTED) return Unit
                // Each pass waits 300000 ms first and then checks the state, so the first
                // reconcile comes five minutes after entry at the earliest; a disconnect during
                // any wait ends the loop without starting a sync.
                do {
                    delay(300_000L)
                    // Reconcile is skipped for a pass while recording is not IDLE, but the loop
                    // keeps going as long as the card stays connected.
                    if (device.state.value.connection == ConnectionState.CONNECTED &&
                        device.state.value.recordingState == RecordingState.IDLE
                    ) {
                        owner.startSync(SyncTrigger.INVENTORY_RECONCILE)
                    }
                } while (device.state.value.connection == ConnectionState.CONNECTED)
                return Unit
            }
            else -> {
                // The trigger read here is reused for the log message and for startSync below.
                val trigger = owner.recoveryTrigger
                val device = owner.device
                val downloads = owner.downloads
                val eventLog = owner.eventLog
                // These values are read only for the log entry; both download checks are repeated
                // below because restoring downloads can change them.
                val hasPendingDownloads = downloads.hasPendingDownloads()
                val completeMode = downloads.isCompleteRaw()
                val realtimeFinalization = owner.realtimeFinalization
                eventLog.record(
                    ServiceEvent(
                        type = SessionEventType.PROCESS_RECOVERY_DETECTED,
                        mode = "RECOVERY_RECONCILE",
                        message = "reason=$trigger, " +
                            "pending=$hasPendingDownloads, completeRaw=$completeMode, " +
                            "realtimeFinalization=$realtimeFinalization",
                    ),
                )
                if (downloads.isCompleteRaw()) {
                    owner.updateStatus(
                        CardBackgroundSyncStatus(
                            stage = CardSyncStage.TRANSCODING,
                            active = true,
                            message = "正在恢复已下载录音",
                        ),
                    )
                    downloads.restoreDownloaded(owner::onLocalRecordingReady, owner.recoveryTrigger)
                }
                // Recovery counts as finished only when neither the downloads nor the owner's
                // pending items have work left; in that case the flag is cleared and no sync is
                // started.
                if (!downloads.hasPendingDownloads() &&
                    !RecorderAdapter.hasPendingWork(owner.pendingItems)
                ) {
                    owner.prefs.edit().putBoolean("recovery_pending", false).commit()
                    owner.updateStatus(
                        CardBackgroundSyncStatus(
                            message = "录音卡同步已恢复",
                        ),
                    )
                    return Unit
                }
                // Stage and message both follow the connection: INVENTORY when connected,
                // otherwise WAITING_FOR_CONNECTION.
                val stage =
                    if (device.state.value.connection == ConnectionState.CONNECTED) {
                        CardSyncStage.INVENTORY
                    } else {
                        CardSyncStage.WAITING_FOR_CONNECTION
                    }
                val message =
                    if (device.state.value.connection == ConnectionState.CONNECTED) {
                        "正在恢复录音卡同步"
                    } else {
                        "等待录音卡连接后继续同步"
                    }
                owner.updateStatus(
                    CardBackgroundSyncStatus(
                        stage = stage,
                        active = true,
                        message = message,
                    ),
                )
                if (device.state.value.connection == ConnectionState.CONNECTED) {
                    owner.startSync(trigger)
                    return Unit
                }
                // Only an OFFLINE device gets an explicit reconnect; any other state that is not
                // connected is left to the connection wait.
                owner.startConnectionWait()
                if (device.state.value.connection != ConnectionState.OFFLINE) return Unit
                // A failed reconnect is swallowed, while cancellation is rethrown so the coroutine
                // still stops when it is cancelled.
                return try {
                    device.reconnect()
                    Unit
                } catch (e: CancellationException) {
                    throw e
                } catch (_: Throwable) {
                    Unit
                }
            }
        }
    }
}
