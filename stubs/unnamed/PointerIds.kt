// Stand-in, unidentified: two pointer helpers that ListUpdateCollector (a gesture loop on the real
// AwaitPointerEventScope) calls by these names; no file shows their bodies. Written from their names and use:
// isPointerReleased, whether the event's change for that pointer is no longer pressed (or the pointer is gone);
// sameId, whether two pointer ids are the same pointer. Nothing constructs ListUpdateCollector.
package unnamed

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerId

fun isPointerReleased(event: PointerEvent, id: PointerId): Boolean =
    event.changes.firstOrNull { it.id == id }?.pressed != true

fun sameId(first: PointerId, second: PointerId): Boolean = first == second
