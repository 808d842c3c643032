/*
 * Runs one pending recording session at a time and ends it. finishRecording takes the session and
 * clears it under a lock, closes its writer, and waits for its job to finish. It then stores the
 * session's four warning flags and completes the session. getStatus merges those stored flags with
 * the flags of any session still pending. Progress is passed to reportPosition only when the byte
 * position moves forward.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * 录音控制器：管理实时录音的生命周期
 */
class RecordingController(
    private val renderer: CoroutineScopeHolder,
    private val pipeline: CardRecordingStorage?,
    private val settings: () -> SessionOptions,
    private val overlay: RecordingOverlay
) {

    // 当前待处理的录音任务
    @Volatile
    private var pending: PendingSession? = null

    // 统计数据（供监控使用）
    private val framesRecorded = AtomicLong(0L)
    private val framesDropped = AtomicLong(0L)
    private val framesSkipped = AtomicLong(0L)
    private val lastReportedPosition = AtomicLong(0L)
    private val overflowCount = AtomicLong(0L)
    private val elapsedTicks = AtomicLong(0L)

    // 上一个已结束会话的警告状态
    private val warningRaised = AtomicBoolean(false)
    private val overrunRaised = AtomicBoolean(false)
    private val clippingRaised = AtomicBoolean(false)
    private val silenceRaised = AtomicBoolean(false)

    /**
     * 完成录音并返回快照
     *
     * @param reason 传给录音会话的结束原因
     */
    suspend fun finishRecording(
        reason: String
    ): RecordingSnapshot {
        // 获取待处理任务并清除
        val pending = synchronized(this) {
            // Reading and clearing the field inside synchronized(this) stops two concurrent calls
            // from taking the same session; the second call sees null and error() throws
            // IllegalStateException.
            val session = this.pending
            this.pending = null
            session
        } ?: error("实时录音入队器尚未启动")

        // 关闭管线
        pending.writer.close(null)

        // 等待任务完成
        pending.job.join()

        // 复制最后的统计数据
        warningRaised.set(pending.warning.get())
        overrunRaised.set(pending.overrun.get())
        clippingRaised.set(pending.clipping.get())
        silenceRaised.set(pending.silence.get())

        // 如果有警告，标记会话
        if (pending.warning.get() ||
            pending.overrun.get() ||
            pending.clipping.get() ||
            pending.silence.get()
        ) {
            pending.session.markInterrupted()
        }

        // 完成会话，并上报最终进度
        val snapshot = pending.session.complete(reason)
        // This runs after complete, so the checkpoint it reads is the session's state after
        // completion.
        reportProgressToDownstream(pending.session)
        return snapshot
    }

    /**
     * 获取当前录音状态
     */
    fun getStatus(): RecordingStatus {
        // Each flag is true if either the last finished session or the pending one raised it; with
        // no pending session, only the stored value counts.
        return RecordingStatus(
            framesRecorded = framesRecorded.get(),
            framesDropped = framesDropped.get(),
            framesSkipped = framesSkipped.get(),
            lastReportedPosition = lastReportedPosition.get(),
            overflowCount = overflowCount.get(),
            elapsedTicks = elapsedTicks.get().toInt(),
            // 警告状态
            warningRaised = warningRaised.get() || (pending?.warning?.get() ?: false),
            overrunRaised = overrunRaised.get() || (pending?.overrun?.get() ?: false),
            clippingRaised = clippingRaised.get() || (pending?.clipping?.get() ?: false),
            silenceRaised = silenceRaised.get() || (pending?.silence?.get() ?: false)
        )
    }

    // 当前进度上报函数，默认不做任何处理
    private var reportPosition: (Long, Long) -> Unit = { _, _ -> }

    /**
     * 仅当会话进度超过上次上报的位置时，报告当前进度
     */
    fun reportProgressToDownstream(session: OpusRecordingSession) {
        val checkpoint = session.checkpoint
        val position = checkpoint.bytes
        // getAndUpdate keeps the larger value and returns the old one in a single atomic step. For
        // example, with 500 stored, position 800 stores 800 and reports it, while 300 keeps 500
        // and reports nothing; a position equal to the stored value is also not reported.
        val previous = lastReportedPosition.getAndUpdate { current -> maxOf(current, position) }
        if (position > previous) {
            reportPosition(position, checkpoint.completedAtNanos)
        }
    }
}
