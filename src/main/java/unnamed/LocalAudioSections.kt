package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/*
 * The main screen's overlays for the recordings that PluginHooks (DensityUtil's LOCAL_AUDIO and SYSTEM_DIALOG
 * sections) composes and the first commit doesn't hold: the phone audio management's page and the confirmation
 * of deleting the selected recordings. Written plainly; the texts are chosen.
 */

/** The phone audio management's page (本机音频管理) over the main screen's pages: its content fills it. */
@Composable
fun localAudioPage(content: @Composable () -> Unit) {
    Surface(Modifier.fillMaxSize()) {
        content()
    }
}

/**
 * The confirmation of deleting the recordings waiting in the recordings controller's cleanup items (count of
 * them): confirm deletes them, cancel and a dismissal outside the dialog drop the request. While a deletion
 * runs the buttons are disabled.
 */
@Composable
fun deleteConfirmDialog(
    count: Int,
    deleting: Boolean,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { TextButton(onClick = onConfirm, enabled = !deleting) { Text(if (deleting) "正在删除…" else "永久删除") } },
        dismissButton = { TextButton(onClick = onCancel, enabled = !deleting) { Text("取消") } },
        title = { Text("确认永久删除？") },
        text = { Text("将删除 $count 条记录。") },
    )
}
