// The identity screen's dialog texts and button labels (Kotlin's ComposableSingletons of the first commit,
// whose bodies are missing; the shrunk tk2 hands them out under the names VoiceRecordComposables reads). The
// words are chosen from what each dialog and button does in its caller: the voiceprint consent dialog
// (showConfirmDialog), the delete-voiceprint dialog (showDiscardDialog), and the record button's submit and
// discard actions. cancelButton is the dialogs' dismiss button (g8).
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** The voiceprint consent dialog's title and text. */
val consentTitle: @Composable () -> Unit = { Text("声纹识别授权") }
/**
 * These are top-level values, so each composable lambda is created once and shared by every dialog
 * that shows it.
 */
val consentText: @Composable () -> Unit = {
    Text("开启后，录音中的本人声音会用于声纹识别，并在纪要中标注“（本人）”。可随时在此暂停或删除声纹。")
}

/** The delete-voiceprint dialog's title and text. */
val deleteVoiceTitle: @Composable () -> Unit = { Text("删除声纹") }
val deleteVoiceText: @Composable () -> Unit = { Text("删除后需要重新录入，才能在纪要中识别本人声音。") }

/** The record button's discard of a finished take (status Ready), and the submit and discard of a kept take. */
val rerecordLabel: @Composable RowScope.() -> Unit = { Text("重录") }
/**
 * The RowScope receiver matches a button's content slot, so these labels can be handed to a button
 * as its content without wrapping.
 */
val uploadLabel: @Composable RowScope.() -> Unit = { Text("上传") }
val discardLabel: @Composable RowScope.() -> Unit = { Text("放弃") }

/** A dialog's 取消 button: closes the dialog (its flag set to false). */
@Composable
fun cancelButton(dialog: MutableState<Boolean>) {
    // Only lowers the shared flag. Whatever composes the dialog from that state reacts to the
    // change, and the same button serves any dialog whose flag is passed in.
    TextButton(onClick = { dialog.value = false }) {
        Text("取消")
    }
}
