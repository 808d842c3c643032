// Stand-in for the Compose modifier element that DensityUtil.wrapAsModifier builds from a two-argument block
// (which library element it was is not shown: nothing calls wrapAsModifier), plain: an element holding the block.
package unnamed

import androidx.compose.ui.Modifier

class WrappedModifier(@JvmField val block: Function2<*, *, *>) : Modifier.Element
