// Stand-in for Compose's Modifier.Node as the app's copies name it: extends androidx.compose.ui.Modifier.Node, and
// shouldAutoInvalidate hands on to the copies' isSticky.
package unnamed

import androidx.compose.ui.Modifier

abstract class LayoutModifierBase : Modifier.Node() {
    open fun isSticky(): Boolean = true

    override val shouldAutoInvalidate: Boolean
        get() = isSticky()
}
