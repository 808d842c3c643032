// Stand-in for the shrunk holder of the empty Modifier (the Modifier companion), as ItemFactory.kt reads it.
package unnamed

import androidx.compose.ui.Modifier

object EmptyModifier {
    @JvmField
    val instance: Modifier = Modifier
}
