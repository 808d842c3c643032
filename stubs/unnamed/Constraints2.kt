// Stand-in for Compose ui-unit's Constraints accessors under the name the copies call them by (Constraints is a value
// class, so its minWidth/maxWidth/minHeight/maxHeight are mangled for Java): each reads the packed value through the
// real Constraints. An instance is a boxed Constraints (MultiStore's prefetch request keeps one). unbox gives the
// packed value of Compose's own boxed Constraints, offset hands on to Constraints.offset.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset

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

        // What the layout lambdas (SlotRenderer's cases 0 and 1) need: the packed value of the boxed
        // Constraints that a layout modifier's lambda is handed, and Constraints.offset.

        /** The packed value of a boxed Constraints. */
        @JvmStatic
        fun unbox(constraints: Any): Long = (constraints as Constraints).value

        /** Constraints.offset(horizontal, vertical), packed. */
        @JvmStatic
        fun offset(constraints: Long, horizontal: Int, vertical: Int): Long =
            Constraints(constraints).offset(horizontal, vertical).value
    }
}
