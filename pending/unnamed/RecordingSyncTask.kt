/*
 * Tracks one press-and-hold pointer gesture for voice recording. After the first down it reports
 * whether the finger is in the cancel zone through callback and plays haptics when that changes.
 * On release it either sends the recording or cancels it. The loop follows only the pointer whose
 * id matches the first down, and it ends when that pointer lifts or disappears.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/**
 * 按住录音手势：按下后开始，上滑超过阈值进入取消状态，抬起时发送或取消。
 */
class RecordingSyncTask(
    private val host: RecordingViewModel,
    private val callback: (Boolean) -> Unit,
    private val haptic: HapticFeedback,
    private val threshold: Float,
) {
    suspend fun AwaitPointerEventScope.run() {
        val down = awaitFirstDown(requireUnconsumed = false)
        // When the host is not ready, the method returns before consuming the down, so other
        // handlers still receive it.
        if (!host.isRecordingReady()) {
            return
        }
        callback(false)
        down.consume()
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        var prevVoice = false
        while (true) {
            // If no change carries the down's id, the loop breaks with no send, no cancel and no
            // final callback.
            val state = awaitPointerEvent(PointerEventPass.Main).changes
                .firstOrNull { it.id == down.id } ?: break
            if (!state.pressed) {
                // prevVoice is true when the finger was last above the threshold, so release
                // cancels instead of sending, and the cancel happens only in cancellablePhases.
                if (prevVoice) {
                    val sender = host.voiceSender
                    if (sender.currentPhase() in cancellablePhases) {
                        if (sender.session == null) {
                            // 尚未开始上传：直接丢弃本地录音并复位状态。
                            sender.deleteFile(sender.outputFile)
                            sender.transcript = null
                            sender.failure = null
                            sender.stopRequested = false
                            sender.cancelRequested = false
                            sender.autoSend = false
                            sender.locked = false
                            sender.publishState()
                            sender.updatePhase(null)
                            sender.updateElapsed(0L)
                            sender.updateLevel(0.0f)
                            sender.showMessage("\u5df2\u53d6\u6d88\u53d1\u9001")
                        } else {
                            // When a session exists, the flags mark a cancel without auto-send,
                            // and the phase moves to FINISHING before finish is called on the
                            // session.
                            sender.cancelRequested = true
                            sender.autoSend = false
                            sender.stopRequested = true
                            sender.updatePhase(RecorderPhase.FINISHING)
                            sender.publishState()
                            sender.session?.finish()
                        }
                    }
                } else {
                    host.voiceSender.send()
                }
                haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                callback(false)
                break
            }
            // Upward movement makes y smaller, so with a threshold of 80 a finger 100 px above the
            // down point gives -100 <= -80 and counts as the cancel zone.
            val isActive = state.position.y - down.position.y <= -threshold
            // The callback and haptic fire only when the zone changes, not on every move.
            if (isActive != prevVoice) {
                callback(isActive)
                haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                prevVoice = isActive
            }
            state.consume()
        }
    }
}
