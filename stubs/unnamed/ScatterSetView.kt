// Stand-in for a linked hash set (androidx.collection's ScatterSet family, renamed) as the merged TaggedWrapper's
// pruning role walks it: its storage and remove. Plain: remove drops the element from the storage's slots.
package unnamed

class ScatterSetView(val backing: LinkedSetStorage) {
    fun remove(element: Any?): Boolean {
        val index = backing.elements.indexOf(element)
        if (index < 0) return false
        backing.elements[index] = null
        return true
    }
}
