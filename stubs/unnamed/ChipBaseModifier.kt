// Stand-in for the element material3's IconButton puts first on its modifier: minimumInteractiveComponentSize
// (chosen: the copy's name tells only that it is the button's base).
package unnamed

import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.ui.Modifier

object ChipBaseModifier {
    @JvmField
    val instance: Modifier = Modifier.minimumInteractiveComponentSize()
}
