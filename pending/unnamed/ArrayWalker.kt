package unnamed

/**
 * Iterates over all elements in the hash set.
 */
class ArrayWalker(
    private val source: ObjectHashSetView,
    private val sink: SetIterator,
) {
    suspend fun SequenceScope<Any?>.walk() {
        val storage = source.storage
        val links = storage.links
        var index = storage.head
        // Int.MAX_VALUE marks the end of the chain, so a set with no elements yields nothing.
        while (index != Int.MAX_VALUE) {
            // the next slot is packed into bits 31..61 of the link word
            val next = (links[index] shr 31 and 0x7FFFFFFFL).toInt()
            // Set before yielding so the sink knows which slot the consumer is currently on.
            sink.currentIndex = index
            yield(source.storage.elements[index])
            index = next
        }
    }
}
