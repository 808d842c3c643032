package unnamed

import androidx.compose.ui.focus.FocusRequester

/**
 * Stands in for the shrunk holder of FocusRequester's companion constants (Default and Cancel)
 * that ItemFactory.kt's focus transactions compare; they are ui-desktop's own.
 */
object FocusRequests {
    val defaultRequest: FocusRequester = FocusRequester.Default
    val cancelRequest: FocusRequester = FocusRequester.Cancel
}
