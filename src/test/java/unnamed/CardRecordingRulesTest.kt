/*
 * Tests RecordingCardManager's process-wide claims and state flow, the card recorder's statechart
 * inside RecordingProcessor, and RecordingCardRuntimeService's commands, wake lock and
 * notification. The manager's runtime, claims, flags and coordinator are shared singletons, so
 * every test resets them afterwards. Services are built with Robolectric, and started-service
 * intents are read back from the shadow application. The one test with a live card connects the
 * SDK's service to a StandInCard and polls the main looper until the card's events arrive.
 */
package unnamed

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.ComponentName
import android.content.ContextWrapper
import android.content.Intent
import android.os.Looper
import android.Manifest
import com.selmetix.pnote.service.WindBluetoothService
import com.selmetix.pnote.ui.PNote
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import standin.card.StandInCard
import cn.braledex.minutes.platform.service.RecordingCardRuntimeService
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPowerManager

/**
 * The claims around a card recording that the card runtime's foreground service rests on (GuardedRecordingSource
 * and RecordingCardManager): a start that can't run the service or reach the card leaves no claim behind, and
 * the card's confirmed state holds or releases the recording claim, asking the service to stop when none is left;
 * the service's 停止录音 and 取消同步 act only on what runs.
 */
@RunWith(RobolectricTestRunner::class)
class CardRecordingRulesTest {

    private val application: Application = RuntimeEnvironment.getApplication()

    @After
    fun forget() {
        // These values live for the whole test process, so without this reset a claim or flag left
        // by one test would change the next.
        RecordingCardManager.runtime = null
        RecordingCardManager.claims.clear()
        RecordingCardManager.stateFlow.value = ServiceFlags()
        RecordingCardManager.coordinator = null
    }

    /** The app's context as the system gives it while the app is in the background: no foreground service starts. */
    private val inBackground = object : ContextWrapper(application) {
        // Returning itself keeps code that reaches for the application context on this wrapper, so
        // the refusal still applies there.
        override fun getApplicationContext() = this
        // Android throws an IllegalStateException subtype when a background app starts a
        // foreground service, and this override throws the same way.
        override fun startForegroundService(service: Intent?): ComponentName = throw IllegalStateException("app is in background")
    }

    @Test
    fun aStartTheSystemRefusesOrThatFindsNoCardLeavesNoClaim() {
        val runtime = RecordingCardManager.getRuntime(application)
        // startWithForegroundService suspends, so runBlocking runs it on the test thread and
        // runCatching keeps the thrown message for the assertion.
        val refused = runCatching { runBlocking { GuardedRecordingSource(inBackground, runtime).startWithForegroundService() } }
        assertEquals("无法启动录音卡前台服务，请保持 APP 在前台后重试", refused.exceptionOrNull()?.message)
        // After a refused start only RECORDING_CONTROL may remain requested, so it is taken out
        // before comparing. The later timed-out start must leave no flag at all.
        assertEquals(listOf(emptySet<Any>(), emptySet<ServiceFlag>()),
            listOf(RecordingCardManager.claims, RecordingCardManager.stateFlow.value.requestedFlags - ServiceFlag.RECORDING_CONTROL))
        // The refused START never reaches the shadow, so the only recorded action is the STOP that
        // follows it.
        assertEquals(listOf("cn.braledex.minutes.card_runtime.STOP"), runtimeActions())

        // The service starts, but no card connects within 10 s: the start gives up, and an idle card keeps no claim.
        val timedOut = runCatching { runBlocking { GuardedRecordingSource(application, runtime).startWithForegroundService() } }
        assertEquals("录音卡前台服务启动超时，请重试", timedOut.exceptionOrNull()?.message)
        val actions = runtimeActions()
        // START and STOP bracket whatever else was sent while the start waited.
        assertEquals("cn.braledex.minutes.card_runtime.START", actions.first())
        assertEquals("cn.braledex.minutes.card_runtime.STOP", actions.last())
        assertEquals(listOf(emptySet<Any>(), emptySet<ServiceFlag>()),
            listOf(RecordingCardManager.claims, RecordingCardManager.stateFlow.value.requestedFlags))
    }

    /**
     * The card's stop (RecordControlTask kind 0) is sent only for the stop the user confirmed and only at the revision
     * it was confirmed at: once the recorder's statechart moved on (here the stop failed and awaits reconciliation,
     * kind 2: the recorder is unknown, no command outstanding), or for another stop, it is refused with the message,
     * and the confirmed stop stays pending.
     */
    @Test
    fun aStopConfirmedAtAStaleRevisionIsRefused() {
        val processor = RecordingProcessor(application)
        val controller = processor.cardController
        controller.settle(null, RecordingState.RECORDING)
        // request's result is nullable, and this test expects a STOP to be taken from a settled
        // RECORDING state.
        val stop = controller.request(CommandType.STOP)!!
        // Kind 2 reports that the stop failed, which moves the statechart past the revision the
        // stop was confirmed at.
        RecordControlTask(processor, stop, 2).invoke()
        val stale = runCatching { RecordControlTask(processor, stop, 0).invoke() }
        assertEquals("录音状态已变化，请重新确认停止对象", stale.exceptionOrNull()?.message)
        // A new ProcessingState is a stop other than the confirmed one, and it is refused the same
        // way.
        val other = runCatching { RecordControlTask(processor, ProcessingState(), 0).invoke() }
        assertEquals("录音状态已变化，请重新确认停止对象", other.exceptionOrNull()?.message)
        // After both refusals the confirmed stop is still pending, no command is outstanding and
        // the recorder stays UNKNOWN.
        assertEquals(listOf(stop, CommandType.NONE, KnowledgeState.UNKNOWN),
            listOf(controller.pendingStopCompletion, controller.engine.snapshot.command, controller.engine.snapshot.knowledge))
    }

    /**
     * The card recorder's statechart (RecordingStateMachine with CardOptions' graph) takes one command at a time and
     * only where the recorder's known state allows it; a command's scope finishes only for the change count it was
     * taken at; the card's own button supersedes the outstanding control until its report confirms it; a reply to a
     * superseded query is refused; with the link gone no command is taken and no query asked.
     */
    @Test
    fun theStatechartTakesCommandsOnlyWhereTheRecordersStateAllows() {
        val machine = RecordingProcessor(application).cardController.engine
        // Reads the connection, knowledge, outstanding command and last known status together
        // after each event.
        fun shown() = machine.snapshot.let { listOf(it.connected, it.knowledge, it.command, it.status) }
        // On a fresh, idle recorder PAUSE is refused and START is taken. STOP is then refused
        // because START is still outstanding.
        assertEquals(listOf(false, true, false), listOf(machine.processEvent(TransitionCommand(CommandType.PAUSE)),
            machine.processEvent(TransitionCommand(CommandType.START)), machine.processEvent(TransitionCommand(CommandType.STOP))))
        // This change count is one behind, so the START's scope stays open.
        machine.processEvent(IgnoredCommand(machine.changeCount - 1))
        assertEquals(listOf(true, KnowledgeState.IDLE, CommandType.START, RecordingState.IDLE), shown())
        machine.processEvent(IgnoredCommand(machine.changeCount))
        assertEquals(listOf(true, KnowledgeState.IDLE, CommandType.NONE, RecordingState.IDLE), shown())

        // A query reporting RECORDING sets the known state. StopCommand(PAUSE), from the card's
        // button, then leaves PAUSE outstanding with the knowledge UNKNOWN.
        machine.processEvent(QueryCommand(null, RecordingState.RECORDING))
        machine.processEvent(StopCommand(CommandType.PAUSE))
        assertEquals(listOf(true, KnowledgeState.UNKNOWN, CommandType.PAUSE, RecordingState.RECORDING), shown())
        // A RECORDING report contradicts the outstanding PAUSE and is refused. The PAUSED report
        // that follows confirms the PAUSE and clears the command.
        assertEquals(false, machine.processEvent(QueryCommand(null, RecordingState.RECORDING)))
        machine.processEvent(QueryCommand(null, RecordingState.PAUSED))
        assertEquals(listOf(true, KnowledgeState.PAUSED, CommandType.NONE, RecordingState.PAUSED), shown())

        machine.processEvent(ResetCommand(true))
        // startQuery hands back a token that the reply has to carry, and the knowledge is
        // RECONCILING while the query is open.
        val token = machine.startQuery()
        assertEquals(KnowledgeState.RECONCILING, machine.snapshot.knowledge)
        // A second reset supersedes the open query, so the reply carrying the old token is refused
        // and the recorder stays UNKNOWN.
        machine.processEvent(ResetCommand(true))
        assertEquals(false, machine.processEvent(QueryCommand(token, RecordingState.IDLE)))
        assertEquals(listOf(true, KnowledgeState.UNKNOWN, CommandType.NONE, RecordingState.IDLE), shown())

        // ClearCommand drops the link: commands are refused, and startQuery throws the
        // not-connected message.
        machine.processEvent(ClearCommand.INSTANCE)
        assertEquals(false, machine.processEvent(TransitionCommand(CommandType.START)))
        assertEquals("录音卡当前未连接", runCatching { machine.startQuery() }.exceptionOrNull()?.message)
        assertEquals(listOf(false, KnowledgeState.UNKNOWN, CommandType.NONE, RecordingState.IDLE), shown())
    }

    /**
     * A card link lost while the card records reaches the recorder's statechart through the card runtime (the SDK's
     * disconnect event, ResetCommand): it knows the link down and the recorder UNKNOWN, still counted as recording
     * until a new connection asks the card again.
     */
    @Test
    fun aLinkLostWhileRecordingLeavesTheRecorderUnknown() {
        val card = StandInCard("00:00:5E:00:53:01", "PNote-530001", "PN2026000153").switchOn()
        shadowOf(application).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val service = Robolectric.buildService(WindBluetoothService::class.java).create()
        shadowOf(application).setComponentNameAndServiceForBindService(
            ComponentName(application, WindBluetoothService::class.java), service.get().onBind(Intent()))
        var on = true
        try {
            val runtime = RecordingCardManager.getRuntime(application)
            PNote.startSearch()
            // The predicate never holds, so the looper is idled for a full second while the SDK's
            // scan finds the card.
            waitFor(1000L) { false }
            PNote.connectDevice("", "00:00:5E:00:53:01")
            // The connection counts as done once the statechart knows the recorder is IDLE, the
            // point a recording starts from.
            waitFor { runtime.processor.cardController.controlState.value?.knowledge == KnowledgeState.IDLE }
            // startRecording runs on an IO coroutine while this thread drains the main looper,
            // where the SDK's replies arrive.
            val starting = CoroutineScope(Dispatchers.IO).async { runtime.startRecording() }
            waitFor { starting.isCompleted }
            // await rethrows here if the start failed.
            runBlocking { starting.await() }
            val machine = runtime.processor.cardController.engine
            assertEquals(listOf(true, KnowledgeState.RECORDING, RecordingState.RECORDING),
                machine.snapshot.let { listOf(it.connected, it.knowledge, it.status) })

            card.switchOff()
            // Marked as off so the finally block doesn't switch the card off a second time.
            on = false
            waitFor { !machine.snapshot.connected }
            // The link is down and no command is outstanding, but the last known status stays
            // RECORDING.
            assertEquals(listOf(false, KnowledgeState.UNKNOWN, CommandType.NONE, RecordingState.RECORDING),
                machine.snapshot.let { listOf(it.connected, it.knowledge, it.command, it.status) })
        } finally {
            service.destroy()
            if (on) card.switchOff()
        }
    }

    private fun waitFor(timeoutMs: Long = 15_000L, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        // Gives up without failing at the deadline, so the assertions after each wait report what
        // didn't happen.
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** What was asked of the card runtime service since the last look. */
    private fun runtimeActions() = generateSequence { shadowOf(application).nextStartedService }.mapNotNull { it.action }
        .filter { it.startsWith("cn.braledex.minutes.card_runtime.") }.toList()

    @Test
    fun theRecordingClaimFollowsTheCardsConfirmedState() {
        // A confirmed recording adds the RECORDING claim without asking the service to stop.
        RecordingCardManager.updateRecordingClaim(application, true)
        assertEquals(setOf(ServiceFlag.RECORDING), RecordingCardManager.stateFlow.value.requestedFlags)
        // Drains every started intent and checks that none of them is a STOP.
        assertTrue(generateSequence { shadowOf(application).nextStartedService }.none { it.action == "cn.braledex.minutes.card_runtime.STOP" })

        // Releasing the last claim empties the requested flags and sends STOP.
        RecordingCardManager.updateRecordingClaim(application, false)
        assertEquals(emptySet<ServiceFlag>(), RecordingCardManager.stateFlow.value.requestedFlags)
        assertEquals("cn.braledex.minutes.card_runtime.STOP", shadowOf(application).nextStartedService.action)
    }

    /**
     * The runtime service's notification actions: 停止录音 (REQUEST_STOP) with no card recording only shows the
     * card's state again, with no stop action; 取消同步 (CANCEL_SYNC) cancels the running inventory reconcile, clears
     * the recovery flag, says 同步已取消 and tells the coordinator's subscribers. Both keep the service sticky.
     */
    @Test
    fun theNotificationsStopAndCancelActOnlyOnWhatRuns() {
        val controller = Robolectric.buildService(RecordingCardRuntimeService::class.java).create()
        try {
            val service = controller.get()
            val notifications = shadowOf(application.getSystemService(NotificationManager::class.java))
            // onStartCommand is called directly, not through the controller, so its return value
            // can be checked.
            assertEquals(Service.START_STICKY, service.onStartCommand(runtimeIntent("REQUEST_STOP"), 0, 1))
            val shown = notifications.getNotification(519)
            assertEquals(listOf("录音卡状态正在确认", 0, false),
                listOf(shown.extras.getString(Notification.EXTRA_TEXT), shown.actions?.size ?: 0, service.stopRequested))

            val coordinator = ServiceContainer.instance.cardSyncCoordinator.value as CardSyncCoordinator
            // Set first so the cancel has a flag to clear.
            coordinator.prefs.edit().putBoolean("recovery_pending", true).commit()
            // A job that runs until it is cancelled plays the part of the running inventory
            // reconcile.
            val reconcile = coordinator.scope.launch { awaitCancellation() }
            coordinator.inventoryJob = reconcile
            // UNDISPATCHED starts collecting at once, so the subscriber is already listening when
            // CANCEL_SYNC emits.
            val told = coordinator.scope.async(start = CoroutineStart.UNDISPATCHED) { coordinator.events.first() }
            assertEquals(Service.START_STICKY, service.onStartCommand(runtimeIntent("CANCEL_SYNC"), 0, 2))
            assertEquals(SyncCancelled, runBlocking { withTimeout(5_000L) { told.await() } })
            assertEquals(listOf(true, false, "同步已取消"),
                listOf(reconcile.isCancelled, coordinator.prefs.getBoolean("recovery_pending", true), coordinator.status.value.message))
        } finally {
            controller.destroy()
        }
    }

    /**
     * The runtime service keeps a 10-minute wake lock only while a card file is transferred (FILE_TRANSFER, also
     * FILE_VERIFY and FILE_TRANSCODE), releases it when that work ends, and stops itself once nothing wants it.
     */
    @Test
    fun theWakeLockFollowsTheCardFileWork() {
        // getRuntime makes sure the manager has a runtime before the service is created.
        RecordingCardManager.getRuntime(application)
        // FILE_TRANSFER is requested before the service starts, so the service's first look at the
        // flags finds file work.
        RecordingCardManager.stateFlow.value = ServiceFlags(setOf(ServiceFlag.FILE_TRANSFER))
        val controller = Robolectric.buildService(RecordingCardRuntimeService::class.java).create()
        try {
            controller.withIntent(runtimeIntent("START")).startCommand(0, 1)
            // Runs the service's queued main-looper work so the wake lock is taken before it is
            // read.
            shadowOf(Looper.getMainLooper()).idle()
            val lock = ShadowPowerManager.getLatestWakeLock()
            assertEquals(listOf(true, "${application.packageName}:card-file-sync"), listOf(lock.isHeld, shadowOf(lock).tag))

            // Clearing the flags ends the file work. After the next idle the lock is released, the
            // service has stopped itself and its notification is gone.
            RecordingCardManager.stateFlow.value = ServiceFlags()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf(false, true, null), listOf(lock.isHeld, shadowOf(controller.get()).isStoppedBySelf,
                shadowOf(application.getSystemService(NotificationManager::class.java)).getNotification(519)))
        } finally {
            controller.destroy()
        }
    }

    /**
     * An explicit intent to the runtime service, with the action under the same prefix that
     * runtimeActions filters on.
     */
    private fun runtimeIntent(action: String) =
        Intent(application, RecordingCardRuntimeService::class.java).setAction("cn.braledex.minutes.card_runtime.$action")
}
