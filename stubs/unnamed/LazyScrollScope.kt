// Stand-in for foundation's older lazy list animated-scroll scope (LazyListAnimateScrollScope) as ItemFactory.kt's
// copy of animateScrollToItem reads it: the list's state, and, handed on to foundation's LazyLayoutScrollScope of
// that state inside a scroll, the last visible item, the distance to an item, scrollBy and snapToItem.
package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.LazyLayoutScrollScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope as LayoutScrollScope

class LazyScrollScope(@JvmField val state: LazyListState, scrollScope: ScrollScope) {
    private val scope: LayoutScrollScope = LazyLayoutScrollScope(state, scrollScope)

    fun lastVisibleItemIndex(): Int = scope.lastVisibleItemIndex

    fun scrollBy(delta: Float): Float = scope.scrollBy(delta)

    fun snapToItem(index: Int, offset: Int) {
        scope.snapToItem(index, offset)
    }

    companion object {
        /** The pixels from the list's scroll position to the item (estimated by average size when not visible). */
        @JvmStatic
        fun distanceToItem(scope: LazyScrollScope, index: Int): Int = scope.scope.calculateDistanceTo(index)
    }
}
