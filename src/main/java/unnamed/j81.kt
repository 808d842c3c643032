/*
 * Installs a tap detector whose press handler reads the four states afresh on every press. A press
 * counts only when enabled holds exactly true and the status is not Uploading. The press action
 * then runs, the handler suspends in tryAwaitRelease, and the release action runs once that
 * returns, whether the pointer was lifted or the gesture was cancelled.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The identity screen's record button's press-and-hold (VoiceRecordComposables.VoiceRecordButton): a press
 * starts the take (onPress) unless the button is disabled or an upload runs, and its release ends it
 * (onRelease). The four values are read through their remembered states, so a gesture in progress uses the
 * latest ones.
 */
class j81(
    private val status: State<*>,
    private val enabled: State<*>,
    private val onPress: State<*>,
    private val onRelease: State<*>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onPress = {
            if (enabled.value != true || status.value == UploadStatus.Uploading) {
                return@detectTapGestures
            }
            (onPress.value as Function0<*>).invoke()
            tryAwaitRelease()
            (onRelease.value as Function0<*>).invoke()
        })
    }
}
