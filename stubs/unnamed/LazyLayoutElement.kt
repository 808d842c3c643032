// Stand-in for Compose foundation's LazyLayoutSemanticsModifier element (internal): the lazy layout's item provider,
// its state, orientation and direction. Plain: it adds nothing to the modifier chain, as no job reads a lazy layout's
// semantics through it.
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier

/**
 * Unlike foundation's element, this makes no node, so it adds no scroll semantics.
 */
class LazyLayoutElement(
    val itemProvider: ItemProvider,
    val state: LayoutStateAdapter,
    val orientation: Orientation,
    val reverse: Boolean,
) : Modifier.Element
