// Stand-in for Compose ui-unit's Constraints accessors under the name the copies call them by (Constraints is a value
// class, so its minWidth/maxWidth/minHeight/maxHeight are mangled for Java): each reads the packed value through the
// real Constraints. An instance is a boxed Constraints (MultiStore's prefetch request keeps one).
package unnamed

import androidx.compose.ui.unit.Constraints

class Constraints2(@JvmField val value: Long) {
    companion object {
        @JvmStatic
        fun minWidth(constraints: Long): Int = Constraints(constraints).minWidth

        @JvmStatic
        fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

        @JvmStatic
        fun minHeight(constraints: Long): Int = Constraints(constraints).minHeight

        @JvmStatic
        fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight
    }
}
