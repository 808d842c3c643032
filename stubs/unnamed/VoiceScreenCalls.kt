// Hand-ons to material3 for the shrunk members the identity screen's Java calls (rh0.a AlertDialog, yd1.k
// OutlinedTextField): Kotlin, as their Java signatures carry value classes and defaults masks. The colours and
// masks the shrunk calls pass are the shrunk copy's; here material3's defaults apply.
@file:JvmName("VoiceScreenCallsKt")
package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** material3's AlertDialog with its buttons, title and text (null for none). */
@Composable
fun alertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier?,
    dismissButton: (@Composable () -> Unit)?,
    title: (@Composable () -> Unit)?,
    text: (@Composable () -> Unit)?,
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = confirmButton,
        modifier = modifier ?: Modifier,
        dismissButton = dismissButton,
        title = title,
        text = text,
    )
}

/** material3's OutlinedTextField with its label (null for none). */
@Composable
fun outlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier?,
    enabled: Boolean,
    label: (@Composable () -> Unit)?,
    singleLine: Boolean,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier ?: Modifier,
        enabled = enabled,
        label = label,
        singleLine = singleLine,
    )
}
