// Stand-in for the app's merged class that holds material3's Snackbar, shrunk to the parameters the main screen's
// toast passes (DensityUtil.PermissionContent): modifier, shape, and the container, content, action and
// dismiss-action colours, then the content; action, dismissAction and actionOnNewLine take their defaults. Hands on
// to the served material3 Snackbar (Color is a value class, hence the JvmName).
package unnamed

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object ErrorResponse {
    @JvmStatic
    @JvmName("snackbarHost")
    @Composable
    fun snackbarHost(
        modifier: Modifier?,
        shape: Shape?,
        containerColor: Color,
        contentColor: Color,
        actionContentColor: Color,
        dismissActionContentColor: Color,
        content: @Composable () -> Unit,
    ) {
        Snackbar(
            modifier = modifier ?: Modifier,
            shape = shape ?: SnackbarDefaults.shape,
            containerColor = containerColor,
            contentColor = contentColor,
            actionContentColor = actionContentColor,
            dismissActionContentColor = dismissActionContentColor,
            content = content,
        )
    }
}
