@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Stand-in for the restart block of the body of ItemFactory.kt's copy of material3's IconButton
// (compactIconButtonLayout): on recomposition it calls the body again with the same arguments.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

class ChipBodyRestartLambda(
    private val modifier: Modifier,
    private val onClick: Action0,
    private val enabled: Boolean,
    private val shape: Shape,
    private val colors: ChipColors,
    private val content: ComposableContent,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        compactIconButtonLayout(modifier, onClick, enabled, shape, colors, content, composer, updateChangedFlags(changed or 1))
    }
}
