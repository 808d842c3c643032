/*
 * Builds a DurationValue from seconds by chaining the tracker's measure, the segment's sample and
 * the tracker's adjust, feeding each step the combined values before it.
 */
package unnamed

suspend fun trackDuration(segment: ScrollSegment, seconds: Long): DurationValue {
    val track = seconds
    val scale = segment.tracker.measure(track).value
    val offset = DurationValue.combine(track, scale)
    val phase = segment.sample(offset).value
    val shifted = DurationValue.combine(offset, phase)
    val coordinate = segment.tracker.adjust(shifted, phase).value
    return DurationValue(DurationValue.combine(track, DurationValue.combine(phase, coordinate)))
}
