package unnamed

/**
 * The curve that GainEmitter maps a reading's level through before publishing it. Unidentified: no
 * file shows its shape, and nothing constructs GainEmitter.
 */
object GainCurve {
    fun map(level: Float): Float = throw UnsupportedOperationException("unidentified")
}
