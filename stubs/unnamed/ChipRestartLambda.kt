@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Stand-in for the restart block of ItemFactory.kt's copy of material3's IconButton (compactIconButton): on
// recomposition it calls the button again with the same arguments, its changed flags marked forced.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

class ChipRestartLambda(
    private val onClick: Action0,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val colors: ChipColors?,
    private val shape: Shape?,
    private val content: ComposableContent,
    private val changed: Int,
    private val defaults: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        compactIconButton(onClick, modifier, enabled, colors, shape, content, composer, updateChangedFlags(changed or 1), defaults)
    }
}
