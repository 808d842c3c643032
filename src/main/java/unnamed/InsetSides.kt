/*
 * Each call recomputes from the PaddingValues, so the numbers follow it when it changes; .value
 * unwraps each Dp into a plain float.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues

/**
 * A window insets' padding as the recording panels read it (TintMode.paddingOf): its top and bottom in dp,
 * as floats (Dp is a value class, whose getters Java can't call).
 */
class InsetSides(private val values: PaddingValues) {
    fun top(): Float = values.calculateTopPadding().value

    fun bottom(): Float = values.calculateBottomPadding().value
}
