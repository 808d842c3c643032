/*
 * Runs a fling along the state's scroll axis and writes the distance it consumed back into one
 * component of an animated value. The fling runs on the fling handler's own context, and each step
 * is fed through the state's dispatchScroll.
 */
package unnamed

import kotlinx.coroutines.withContext

suspend fun DragScrollHandler.animateValue(
    state: ScrollState,
    target: AnimatedValue,
    velocity: Long,
) {
    // Each delta the fling produces is dispatched to the state, with this handler as the
    // dispatcher.
    val scrollBy = { delta: Float -> state.dispatchScroll(this, delta) }
    val flingHandler = state.flingHandler
    // The value is captured before the fling, so the other component is kept as it was.
    val start = target.value
    // Only the velocity component on the active axis is used, and its sign is adjusted by
    // applyDirection.
    val initialVelocity =
        state.applyDirection(
            if (state.direction == ScrollAxis.Horizontal) {
                velocity.getX()
            } else {
                velocity.getY()
            },
        )

    val consumed = withContext(flingHandler.context) { flingHandler.fling(initialVelocity, scrollBy) }
    // The consumed amount is passed back through applyDirection, which converts it back into the
    // value's orientation.
    val value = state.applyDirection(consumed)

    // Only the component along the scroll direction is replaced.
    target.value =
        if (state.direction == ScrollAxis.Horizontal) {
            start.copy(rowIndex = value)
        } else {
            start.copy(columnIndex = value)
        }
}
