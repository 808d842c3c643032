// Stand-in for the token table of WorkManager's StartStopTokens (not served), which the merged TaggedWrapper's
// kind 15 guards with its lock: the run tokens by work spec key, found, removed, or all of one work spec id.
package unnamed

class RunTokenTable {
    val entries: MutableMap<WorkSpecKey, RunToken> = LinkedHashMap()

    fun remove(id: WorkSpecKey): RunToken? = entries.remove(id)

    fun find(id: WorkSpecKey): RunToken? = entries[id]

    fun entriesFor(workSpecId: String): List<RunToken> = entries.filterKeys { it.workSpecId == workSpecId }.values.toList()
}
