// Stand-in for RxJava 2's SimpleQueue as its MpscLinkedQueue (the merged TaggedWrapper's kind 10) implements it,
// under the shrunk name: offer, poll, isEmpty, clear. RxJava's own interface has a two-element offer that no line here has.
package unnamed

interface NodeQueue {
    fun offer(element: Any?): Boolean

    fun poll(): Any?

    fun isEmpty(): Boolean

    fun clear()
}
