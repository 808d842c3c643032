// Stand-in for the storage of a linked hash set (androidx.collection, renamed) that the merged TaggedWrapper's
// pruning role reads: the elements by slot, each slot's link word (next slot in bits 31 to 61) and the first slot
// (Int.MAX_VALUE ends the chain). Plain.
package unnamed

class LinkedSetStorage(val elements: Array<Any?>, val links: LongArray, val head: Int)
