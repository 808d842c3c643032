// Stand-in for an object-to-int hash map (androidx.collection's MutableObjectIntMap, renamed) as the merged
// TaggedWrapper's pruning role counts digests with it: findIndex gives a key's slot (or -1), values holds the
// counts by slot, put(value, key) sets a key's count.
package unnamed

class HashCountMap {
    private val keys = ArrayList<Any?>()
    var values = IntArray(8)

    fun clear() {
        keys.clear()
    }

    /**
     * Slots here are insertion positions in a list, not the hashed slots that MutableObjectIntMap
     * uses.
     */
    fun findIndex(key: Any?): Int = keys.indexOf(key)

    fun put(value: Int, key: Any?) {
        var index = keys.indexOf(key)
        if (index < 0) {
            keys.add(key)
            index = keys.size - 1
            if (index >= values.size) values = values.copyOf(values.size * 2)
        }
        values[index] = value
    }
}
