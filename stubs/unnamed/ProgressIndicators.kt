// Stand-in for material3's OutlinedTextFieldDefaults under the name the first commit's Java calls it by (its
// Container's JVM name is mangled by the Dp parameters, and the shrinker dropped the constant isError = false):
// render hands on to OutlinedTextFieldDefaults.Container.
package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object ProgressIndicators {
    @JvmName("render")
    @Composable
    fun render(
        enabled: Boolean,
        interactionSource: InteractionSource,
        modifier: Modifier?,
        colors: TextFieldColors,
        shape: Shape,
        focusedBorderThickness: Dp = OutlinedTextFieldDefaults.FocusedBorderThickness,
        unfocusedBorderThickness: Dp = OutlinedTextFieldDefaults.UnfocusedBorderThickness,
    ) {
        OutlinedTextFieldDefaults.Container(
            enabled, false, interactionSource, modifier ?: Modifier, colors, shape,
            focusedBorderThickness, unfocusedBorderThickness,
        )
    }
}
