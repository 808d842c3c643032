@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState

/*
 * Stands in for the shrunk name and call forms of foundation's LazyListState as ItemFactory.kt's copy of the lazy
 * list's animated scroll reads it: each hands on to the real LazyListState.
 */

typealias ListStateImpl = LazyListState

fun LazyListState.firstVisibleItemIndex(): Int = firstVisibleItemIndex

fun LazyListState.firstVisibleItemOffset(): Int = firstVisibleItemScrollOffset

fun LazyListState.layoutInfo(): LazyListLayoutInfo = layoutInfo

/** The scroll's last step: the list snapped to the item (snapToItemIndexInternal, offset 0, remeasured). */
fun LazyListState.completeScrollTo(index: Int) {
    snapToItemIndexInternal(index, 0, true)
}
