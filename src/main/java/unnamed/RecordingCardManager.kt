/*
 * Keeps the process's one card runtime and the set of claims that keep the card's foreground
 * service wanted. Callers add or remove claims through updateRecordingClaim and release, which
 * also adjust the requested flags in stateFlow. Each of them then calls reportClaims, which
 * records the application context and sends the STOP intent once no claim is left; syncService
 * sends START while any claim remains. getRuntime builds the runtime once and starts forwarding
 * its recorder-state changes, which in turn move the recording claim. Every shared field is read
 * and written under the object's monitor, except stopRequested, which is volatile.
 */
package unnamed

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The process-wide recording-card manager. ServiceContainer.applyConfig registers the container's
 * recording-card graph here once; the runtime service, the recording source wrapper and the card
 * callbacks read the manager's shared state under its monitor.
 */
object RecordingCardManager {
    /** The graph the card runtime is built from; set once per process by ServiceContainer.applyConfig. */
    @JvmField
    var appGraph: RecordingConfig? = null

    /** The application context the manager last connected with; read under the manager's monitor. */
    @JvmField
    var context: Context? = null

    /**
     * Holders that keep the card's foreground service wanted; each caller adds its own object and
     * removes exactly that one when done.
     */
    @JvmField
    val claims: MutableSet<Any> = LinkedHashSet()

    /**
     * The card sync coordinator of this process (ServiceFactory's kind 25 registers the one it
     * makes); read under the manager's monitor, as when a card recording ends.
     */
    @JvmField
    var coordinator: CardSyncCoordinator? = null

    /** The card runtime, made on first use by getRuntime. */
    @JvmField
    var runtime: CardRuntime? = null

    /** Why the card's foreground service is wanted. */
    @JvmField
    val stateFlow = MutableStateFlow(ServiceFlags())

    /** The claim that updateRecordingClaim holds while the card records. */
    private val recordingClaim = Any()

    /**
     * The component both intents name explicitly, paired with this app's own package name, so they
     * reach only this app's service.
     */
    private const val SERVICE = "cn.braledex.minutes.platform.service.RecordingCardRuntimeService"

    /**
     * The card runtime of this process, made with the application context on first use; that first build
     * runs the registered graph's crash recovery scan before the runtime reads any session.
     */
    @JvmStatic
    fun getRuntime(context: Context): CardRuntime = synchronized(this) {
        // The check and the assignment happen under the same lock, so the recovery scan and the
        // build run at most once while a runtime exists. If the constructor throws, runtime stays
        // null and the next call scans again.
        runtime ?: run {
            // A missing graph, or a missing recoveryScan, skips the scan; the runtime is still
            // built.
            appGraph?.recoveryScan?.invoke()
            // The watcher subscribes before the lock is released and before getRuntime returns.
            CardRuntime(context.applicationContext).also { runtime = it; watchRecordingState(it) }
        }
    }

    /** Forgets the context the manager last connected with, so the next call connects afresh. */
    @JvmStatic
    fun disconnect() {
        synchronized(this) { context = null }
    }

    /** Holds the recording claim (and the RECORDING flag) while held is true; else releases it. */
    @JvmStatic
    fun updateRecordingClaim(context: Context, held: Boolean) {
        synchronized(this) {
            // flags is read once under the lock, so both branches build the new set from the same
            // snapshot.
            val flags = stateFlow.value.requestedFlags
            if (held) {
                claims += recordingClaim
                // Adding a flag that is already present gives an equal copy, and a
                // MutableStateFlow does not emit a value equal to its current one.
                stateFlow.value = stateFlow.value.copy(requestedFlags = flags + ServiceFlag.RECORDING)
            } else {
                claims -= recordingClaim
                // RECORDING_CONTROL is dropped with the last claim, as release drops it.
                val dropped = if (claims.isEmpty()) setOf(ServiceFlag.RECORDING, ServiceFlag.RECORDING_CONTROL) else setOf(ServiceFlag.RECORDING)
                stateFlow.value = stateFlow.value.copy(requestedFlags = flags - dropped)
            }
        }
        // This runs outside the lock, and reportClaims takes the lock again to see whether any
        // claim is left.
        reportClaims(context)
    }

    /** Removes exactly this claim; RECORDING_CONTROL is dropped with the last claim. */
    @JvmStatic
    fun release(context: Context, claim: Any) {
        synchronized(this) {
            // Removing a claim that isn't held changes nothing, but the call still reaches
            // reportClaims, which sends STOP again when the set is empty.
            claims -= claim
            if (claims.isEmpty()) {
                // RECORDING is left as it stands; only updateRecordingClaim clears it.
                stateFlow.value = stateFlow.value.copy(requestedFlags = stateFlow.value.requestedFlags - ServiceFlag.RECORDING_CONTROL)
            }
        }
        reportClaims(context)
    }

    /**
     * Tells the card runtime service where the claims stand: with no claim left it is asked to
     * stop.
     */
    @JvmStatic
    fun reportClaims(context: Context) {
        val empty = synchronized(this) {
            // Every report refreshes the context that disconnect clears and stopRecordingInternal
            // reads.
            this.context = context.applicationContext
            claims.isEmpty()
        }
        // The intent goes out after the lock is released. While any claim remains nothing is sent,
        // and starting is left to syncService.
        if (empty) {
            context.applicationContext.startService(
                Intent("cn.braledex.minutes.card_runtime.STOP").setClassName(context.packageName, SERVICE)
            )
        }
    }

    /**
     * Starts the card runtime's foreground service while a claim wants it; false when the system
     * refuses to start it (the app is in the background).
     */
    @JvmStatic
    fun syncService(context: Context): Boolean {
        // With no claim there is nothing to start, and that counts as success.
        if (synchronized(this) { claims.isEmpty() }) return true
        return try {
            // startForegroundService returns null when no such service is found, which gives
            // false.
            context.startForegroundService(
                Intent("cn.braledex.minutes.card_runtime.START").setClassName(context.packageName, SERVICE)
            ) != null
        } catch (e: IllegalStateException) {
            false
        } catch (e: SecurityException) {
            false
        }
    }

    /** Waits up to 10 s for the card to be connected; false when it isn't by then. */
    @JvmStatic
    suspend fun waitForConnection(): Boolean {
        // The runtime is read under the lock and awaited outside it, so the wait of up to 10 s
        // never holds the monitor. With no runtime the answer is false at once.
        val current = synchronized(this) { runtime } ?: return false
        return withTimeoutOrNull(10_000L) {
            // first returns at once when the current state is already CONNECTED.
            current.state.first { it.connection == ConnectionState.CONNECTED }
        } != null
    }

    /** Stops the source's recording and releases the recording claim once the card is idle. */
    @JvmStatic
    suspend fun stopRecordingInternal(source: RecordingSource, fileStartOffsetMs: Long) {
        source.stopRecording()
        // Without a recorded context there is nothing to report to, so the claim is left as it
        // was.
        val ctx = synchronized(this) { context } ?: return
        // The claim stays held when the source hasn't reached IDLE by the time stopRecording
        // returns, and is dropped otherwise.
        updateRecordingClaim(ctx, source.state.value.state != RecordingState.IDLE)
    }

    // What the card runtime service (RecordingCardRuntimeService) reads and sets here.

    /**
     * Set while the card runtime service is in the foreground (from its first notification 519 until it is
     * destroyed); the name is the one the service calls.
     */
    @JvmStatic
    @Volatile
    var stopRequested: Boolean = false

    /** The card runtime's snapshots, or null while this process has no card runtime. */
    val connectionState: StateFlow<CardSnapshot>?
        get() = synchronized(this) { runtime }?.recordingStateFlow

    /** The runtime service connects with its context: the manager keeps the application context. */
    fun connection(context: Context) {
        // This only records the context; claims and flags are untouched.
        synchronized(this) { this.context = context.applicationContext }
    }

    /**
     * Hands every change of the card's recorder state to onRecordingStateChanged (CacheCommandRunner's kind 28:
     * the recording claim follows the card's state, and a recording that ends asks for a sync). It runs in the
     * thread that sets the state, before the card's answer reaches the command that waits for it, so a start's
     * temporary claim goes only once the recording claim is held.
     */
    private fun watchRecordingState(runtime: CardRuntime) {
        val changed = CacheCommandRunner(1, this, RecordingCardManager::class.java, "onRecordingStateChanged",
            "onRecordingStateChanged(Lunnamed/RecordingState;)Ljava/lang/Object;", 0, 0, 28)
        // Unconfined with UNDISPATCHED runs the collector in the calling thread up to its first
        // suspension, and after that in whichever thread emits.
        CoroutineScope(SupervisorJob() + Dispatchers.Unconfined).launch(start = CoroutineStart.UNDISPATCHED) {
            // drop(1) skips the state current at subscription, and distinctUntilChanged ignores
            // snapshots whose state is unchanged. For example, IDLE, IDLE, RECORDING, RECORDING,
            // IDLE forwards RECORDING and then IDLE.
            runtime.recordingStateFlow.map { it.state }.distinctUntilChanged().drop(1).collect { changed.invoke(it) }
        }
    }
}
