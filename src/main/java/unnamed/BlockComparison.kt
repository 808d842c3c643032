package unnamed

/**
 * A journal session's realtime blocks held against the card original (w8): the sequences of the
 * blocks the original is too short to hold, of those whose bytes differ there, and the original's length.
 */
data class BlockComparison(val missing: List<Int>, val conflicts: List<Int>, val sourceBytes: Long)
