// Stand-in for foundation's Modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick)
// as ItemFactory.kt calls it: the modifier first, then the arguments in the copy's order and its defaults mask (bit
// 8: no onClickLabel).
package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

object ModifierFactories {
    /**
     * The defaults mask is ignored, so enabled and role go on exactly as passed, not as
     * clickable's defaults of true and null.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun clickable(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        role: Role?,
        onClick: () -> Any?,
        defaults: Int
    ): Modifier = modifier.clickable(interactionSource, indication, enabled, null, role) { onClick() }
}
