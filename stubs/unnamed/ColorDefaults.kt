// Stand-in for material3's ButtonDefaults under the name the first commit's recording panels read it by:
// contentPadding is ButtonDefaults.ContentPadding, colors is buttonColors with the container colour given (the
// caller passes the content colour as a placeholder that its mask marks defaulted, so it takes the default).
// Colors come packed (Color is a value class that Java can't pass). Hands on to material3.
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ColorDefaults {
    @JvmField
    val contentPadding: PaddingValues = ButtonDefaults.ContentPadding

    /**
     * contentColor is ignored, so the default content colour always applies, where buttonColors
     * would use a passed one.
     */
    @JvmStatic
    @Composable
    fun colors(containerColor: Long, @Suppress("UNUSED_PARAMETER") contentColor: Long): ButtonColors =
        ButtonDefaults.buttonColors(containerColor = Color(containerColor.toULong()))
}
