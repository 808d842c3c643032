/*
 * Keeps the card runtime service's wake lock, lifetime and notification in step with the card
 * snapshot and the manager's service flags. Invoking this object starts observe as a suspend body,
 * and observe combines the two flows and hands every pair to update. update first acquires, renews
 * or releases the wake lock, then stops the service when no flag is running. Otherwise it shows
 * either the sync progress or the card's status line, and schedules one delayed refresh while the
 * card has been away for under 30 seconds. The away timer and the pending refresh job are kept on
 * the service between updates.
 */
package unnamed

import android.os.PowerManager
import android.os.SystemClock
import cn.braledex.minutes.platform.service.RecordingCardRuntimeService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

/**
 * What the card runtime service watches while it runs (the first commit's CardSyncTask kind 9, which the
 * service launches on START): every change of the card's snapshot or of the manager's service flags goes
 * through [update], DispatchingSuspendFunction's default case as its own class while that merged file waits
 * in pending/. It keeps the wake lock while a card file is transferred, verified or transcoded, stops the
 * service when nothing wants it, and otherwise refreshes notification 519: the sync's progress while a sync
 * runs without a recording, else the card's status line.
 */
class CardRuntimeObserver(
    private val holder: StateFlow<CardSnapshot>,
    private val service: RecordingCardRuntimeService,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Lets the service launch this object as a coroutine block: the suspend body starts in the
     * caller's continuation without interception.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { observe() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun observe() {
        // The pair is made by the first commit's combine transform, PairCreateContinuation.
        @Suppress("UNCHECKED_CAST")
        val pair = PairCreateContinuation(3, null) as suspend (CardSnapshot, ServiceFlags) -> kotlin.Pair<CardSnapshot, ServiceFlags>
        // combine emits once both flows have a value and then on every change of either, so update
        // always sees the latest of both.
        combine(holder, RecordingCardManager.stateFlow, pair)
            .collect { (card, flags) -> update(card, flags) }
    }

    fun update(snapshot: CardSnapshot, flags: ServiceFlags) {
        // Only FILE_TRANSFER, FILE_VERIFY or FILE_TRANSCODE keep the wake lock. If none of them
        // is active, the lock is released.
        val transfer = flags.requestedFlags.any {
            it == ServiceFlag.FILE_TRANSFER || it == ServiceFlag.FILE_VERIFY || it == ServiceFlag.FILE_TRANSCODE
        }
        if (transfer) {
            // elapsedRealtime keeps counting through deep sleep, so the lock's age is measured
            // correctly across sleep.
            val now = SystemClock.elapsedRealtime()
            var wakeLock = service.wakeLock
            if (wakeLock == null) {
                // The lock is created once and cached on the service. It is not reference
                // counted, so one release drops it however many acquires came before.
                wakeLock = service.getSystemService(PowerManager::class.java)!!.newWakeLock(1, service.packageName + ":card-file-sync")
                wakeLock.setReferenceCounted(false)
                service.wakeLock = wakeLock
            }
            // A lock acquired less than 8 minutes ago is left as it is. A lock held for more
            // than 8 minutes is released and acquired again, which restarts its 10-minute
            // timeout before it can run out while the work is still going.
            if (!(wakeLock!!.isHeld && now - service.wakeLockTime < 480000L)) {
                // For a lock taken at 100 000 ms, an update at 400 000 leaves it alone, while an
                // update at 600 000, 500 000 ms later, releases it and takes it again. A lock that
                // is not held at all is simply acquired.
                if (wakeLock.isHeld) {
                    wakeLock.release()
                }
                wakeLock.acquire(600000L)
                // The acquire time is stored on the service for the next update's age check, and
                // each acquire is reported as a wake lock event.
                service.wakeLockTime = now
                (service.`eventDispatcher$delegate`.value as EventDispatcher).dispatch(
                    ServiceEvent(SessionEventType.WAKE_LOCK_CHANGED, null, null, null, null, "acquired timeoutMillis=600000", null, null, null, 32253)
                )
            }
        } else {
            // Without any of the three flags, the service's release is called on every update,
            // even while recording goes on.
            service.releaseWakeLock()
        }
        // When no flag is running, the service stops instead of updating the notification.
        if (!flags.isRunning()) {
            // The wake lock step has already run for this update; after the service's stop,
            // nothing is shown.
            service.stopRecording()
            return
        }
        // Sync progress is shown only while syncing without recording. Otherwise the card's
        // status line is shown.
        if (flags.isSyncing() && !flags.requestedFlags.contains(ServiceFlag.RECORDING)) {
            val status = flags.status
            // Percent stays null when the expected size is zero or unknown; 512 of 2048 bytes
            // gives 25, clamped to 0..100.
            val percent = if (status.expectedBytes > 0L) (status.downloadedBytes * 100L / status.expectedBytes).coerceIn(0L, 100L) else null
            // While downloading, the percent is appended to the message or its default text; other
            // stages show only their message or the continuing-sync default, with no percent.
            val message = when (status.stage) {
                CardSyncStage.DOWNLOADING -> (status.message ?: "正在传到手机") + (if (percent != null) "，$percent%" else "")
                else -> status.message ?: "录音卡同步正在继续"
            }
            // The sync notification replaces the status line entirely, and the away timer and
            // refresh job are left untouched on this path.
            service.showNotification(message, false, true)
            return
        }
        // elapsed stays 0 while the card is connected, and also when the clock difference comes
        // out negative.
        var elapsed = 0L
        if (snapshot.connection == ConnectionState.CONNECTED) {
            // A connected card resets the timer and cancels any pending status job.
            service.startTimeMillis = null
            service.cancelJob?.cancel(null)
            service.cancelJob = null
        } else {
            // The start time is set on the first update while the card is away and kept across
            // later updates, so elapsed keeps growing until the card connects again.
            val startTime = service.startTimeMillis ?: SystemClock.elapsedRealtime().also { service.startTimeMillis = it }
            val difference = SystemClock.elapsedRealtime() - startTime
            if (difference >= 0L) {
                elapsed = difference
            }
        }
        // The status line is built from the snapshot and the time away, which is 0 while
        // connected.
        RecordingCardRuntimeService.refreshNotification(service, RecordingCardRuntimeService.buildStatusText(snapshot, elapsed), false, 6)
        // While the card is away and under 30 seconds have passed, one status job (none if one
        // is active) shows the line again once the 30 seconds are up.
        if (snapshot.connection != ConnectionState.CONNECTED && elapsed < 30000L) {
            val job = service.cancelJob
            if (job == null || !job.isActive) {
                // For example, a card away for 12 000 ms gets a job that waits 18 000 ms. The job
                // then reads the start time and the current snapshot again, so a card that
                // reconnected in the meantime, which cleared the start time, gets no refresh. Once
                // 30 s or more have passed, no job is scheduled here, and only later updates
                // refresh the line.
                val refresh: suspend CoroutineScope.() -> Unit = {
                    delay(30000L - elapsed)
                    val start = service.startTimeMillis
                    val now = holder.value
                    if (start != null && now.connection != ConnectionState.CONNECTED) {
                        RecordingCardRuntimeService.refreshNotification(
                            service, RecordingCardRuntimeService.buildStatusText(now, SystemClock.elapsedRealtime() - start), false, 6,
                        )
                    }
                }
                // The job is stored on the service so a later connect can cancel it and later
                // updates do not start a second one.
                @Suppress("UNCHECKED_CAST")
                service.cancelJob = Alignments.launch(service.scope, null, null, refresh as Function2<Any?, Any?, Any?>, 3)
            }
        }
    }
}
