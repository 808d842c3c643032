/*
 * Two composables for overlays on the main screen. The first is a full-size Surface that hosts
 * whatever page content it is given. The second is a Dialog that runs ConfirmDeleteContent in mode
 * 1 with zero extra counts. The dialog's dismiss callback is passed straight through, so the
 * caller decides what a dismissal does.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog

/*
 * The main screen's overlays for the recordings that PluginHooks (DensityUtil's LOCAL_AUDIO and SYSTEM_DIALOG
 * sections) composes and the first commit doesn't hold: the phone audio management's page and the dialog around
 * the confirmation of deleting the selected recordings. Written plainly.
 */

/** The phone audio management's page (本机音频管理) over the main screen's pages: its content fills it. */
@Composable
fun localAudioPage(content: @Composable () -> Unit) {
    Surface(Modifier.fillMaxSize()) {
        content()
    }
}

/**
 * The confirmation of deleting the recordings waiting in the recordings controller's cleanup items: the first
 * commit's ConfirmDeleteContent (its mode 1: the rounded surface around the title, the message and the 取消 and
 * 永久删除 buttons, which act on the view model) in a dialog; a dismissal outside it drops the request. The extra
 * counts of the message (local audio, cloud audio, card originals) are 0: no first-commit line shows how they are
 * counted.
 */
@Composable
fun deleteConfirmDialog(viewModel: RecordingViewModel, onDismissRequest: () -> Unit) {
    Dialog(onDismissRequest = onDismissRequest) {
        // A new ConfirmDeleteContent is built each time the dialog content recomposes and is
        // invoked at once with the current composer.
        ConfirmDeleteContent(viewModel, 0, 0, 0, 1).invoke(currentComposer, 0)
    }
}
