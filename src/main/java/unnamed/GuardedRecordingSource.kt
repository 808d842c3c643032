/*
 * Wraps another RecordingSource, passing most calls and every state flow straight through while
 * keeping the shared RecordingCardManager in step. Before starting, stopping, syncing or a
 * foreground start it calls the manager's disconnect, and syncCaptureState turns the resulting
 * state into a recording claim. During a foreground start it puts a private claim token in the
 * manager's claim set, so the card counts as in use until the source has started or failed, and it
 * removes that token on every exit path.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.StateFlow

/**
 * RecordingSource 包装器：在各录音入口前后同步录音卡管理器的状态，
 * 并在以前台服务方式启动录音期间持有录音卡占用。
 */
class GuardedRecordingSource(
    context: Context,
    private val source: RecordingSource,
) : RecordingSource {

    private val appContext = context.applicationContext

    override val recordingStateFlow: StateFlow<CardSnapshot> = source.recordingStateFlow
    override val pausedStateFlow: StateFlow<Boolean> = source.pausedStateFlow
    override val activeStateFlow: StateFlow<Boolean> = source.activeStateFlow
    override val idleStateFlow: StateFlow<List<RecordingFile>> = source.idleStateFlow

    override val levelSource: LevelSource = source.levelSource

    /**
     * Read once at construction, so isRecordingEnabled never sees a later change in the wrapped
     * source's answer.
     */
    private val recordingEnabled = source.isRecordingEnabled()

    override suspend fun startRecording() {
        RecordingCardManager.disconnect()
        source.startRecording()
    }

    override suspend fun stopRecording() {
        RecordingCardManager.disconnect()
        source.stopRecording()
    }

    override suspend fun readSamples() = source.readSamples()

    override suspend fun updateConfig() {
        source.updateConfig()
    }

    override suspend fun attachSink(sink: AudioSink) {
        source.attachSink(sink)
    }

    override fun isRecordingEnabled(): Boolean = recordingEnabled

    override suspend fun flush() = source.flush()

    override suspend fun syncCaptureState(): RecordingState {
        RecordingCardManager.disconnect()
        val state = source.syncCaptureState()
        // Any state but IDLE keeps the recording claim, and IDLE drops it.
        RecordingCardManager.updateRecordingClaim(appContext, state != RecordingState.IDLE)
        return state
    }

    override suspend fun applyFilters(filters: List<AudioFilterSpec>) {
        source.applyFilters(filters)
    }

    override suspend fun addListener() {
        source.addListener()
    }

    override suspend fun prepare() {
        source.prepare()
    }

    override suspend fun scheduleCapture(
        recording: RecordingFile,
        clipStartTime: Long,
        clipEndTime: Long,
        schedule: CaptureSchedule,
    ) {
        source.scheduleCapture(recording, clipStartTime, clipEndTime, schedule)
    }

    override suspend fun startWithForegroundService() {
        RecordingCardManager.disconnect()
        val ctx = appContext
        // A fresh object, so release removes exactly this call's claim even when other claims are
        // held.
        val claim = Any()
        // The claim and the RECORDING_CONTROL flag are added under the same lock, so other writers
        // holding that lock never see one change without the other.
        synchronized(RecordingCardManager) {
            RecordingCardManager.claims += claim
            RecordingCardManager.stateFlow.value =
                RecordingCardManager.stateFlow.value.copy(
                    requestedFlags = RecordingCardManager.stateFlow.value.requestedFlags +
                        ServiceFlag.RECORDING_CONTROL,
                )
        }
        RecordingCardManager.reportClaims(ctx)
        val applicationContext = appContext.applicationContext
        val synced = RecordingCardManager.syncService(applicationContext)
        // This check sits outside the try, so the token is released here once and the finally
        // below does not also run.
        if (!synced) {
            RecordingCardManager.release(ctx, claim)
            throw IllegalStateException("无法启动录音卡前台服务，请保持 APP 在前台后重试")
        }
        try {
            if (!RecordingCardManager.waitForConnection()) {
                throw IllegalStateException("录音卡前台服务启动超时，请重试")
            }
            source.startWithForegroundService()
        } catch (t: Throwable) {
            val currentState = recordingStateFlow.value
            // The claim stays if the snapshot is non-idle, active or pending; for example, a start
            // that throws after capture began keeps the card claimed.
            val shouldStayClaimed = currentState.state != RecordingState.IDLE || currentState.isActive || currentState.isPending
            RecordingCardManager.updateRecordingClaim(ctx, shouldStayClaimed)
            throw t
        } finally {
            // Drops this call's token whether the start succeeded or threw.
            RecordingCardManager.release(ctx, claim)
        }
    }

    /**
     * Routed through the manager instead of going straight to the wrapped source.
     */
    override suspend fun stopRecordingAt(fileStartOffsetMs: Long) =
        RecordingCardManager.stopRecordingInternal(source, fileStartOffsetMs)

    override suspend fun removeListener() {
        source.removeListener()
    }
}
