/*
 * Adapts a ScrollState to SignalSource: when enabled, strictLimit passes through the clock's
 * conversions into dispatch or fling.
 */
package unnamed

class ClockOffsetSource(val clock: ScrollState, var enabled: Boolean) : SignalSource {
    override fun read(lambda: Long, strictLimit: Long, chunkSize: Int): Long {
        // Returns 0 while disabled or while the clock state reports work in progress.
        if (!enabled || clock.state.isInProgress()) return 0L
        return clock.toOutput(clock.applyDirection(clock.state.dispatch(clock.applyDirection(clock.toAxis(strictLimit)))))
    }

    override suspend fun readS(lambda: Long, strictLimit: Long): DurationValue {
        if (!enabled) return DurationValue(0L)
        val extra = if (clock.flingInProgress) 0L else {
            val remaining = clock.fling(strictLimit)
            remaining.value
        }
        // Returns strictLimit minus what fling left over, or the whole limit if a fling was
        // already running.
        return DurationValue(DurationValue.subtract(strictLimit, extra))
    }
}
