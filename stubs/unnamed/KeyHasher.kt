// Stand-in for the hash function that the merged TaggedWrapper's pruning role is built with (shrunk name); plain.
package unnamed

interface KeyHasher {
    fun hash(key: Any?): Any?
}
