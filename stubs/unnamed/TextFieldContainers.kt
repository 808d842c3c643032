// Stand-in for the call that the first commit's Java makes on material3's OutlinedTextFieldDefaults.Container
// (its JVM name is mangled by the Dp parameters): hands on to it, the border thicknesses left at their defaults.
package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object TextFieldContainers {
    @JvmStatic
    @Composable
    fun outlinedContainer(
        enabled: Boolean,
        isError: Boolean,
        interactionSource: InteractionSource,
        modifier: Modifier?,
        colors: TextFieldColors,
        shape: Shape,
    ) {
        OutlinedTextFieldDefaults.Container(enabled, isError, interactionSource, modifier ?: Modifier, colors, shape)
    }
}
