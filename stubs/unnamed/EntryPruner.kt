// Stand-in for a shrunk interface of a hashed set's strategy (entries pruned by their hash, keys equivalent when
// their hashes match), as the merged TaggedWrapper implements it; plain: no job runs through it.
package unnamed

interface EntryPruner {
    fun pruneEntries(set: ScatterSetView)

    fun equivalent(key: Any?, value: Any?): Boolean
}
