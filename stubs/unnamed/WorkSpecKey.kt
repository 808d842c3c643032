// Stand-in for WorkManager's WorkGenerationalId (androidx.work.impl.model, not served): a work spec's id and
// generation, the key of the run token table (the merged TaggedWrapper's kind 15, StartStopTokens).
package unnamed

data class WorkSpecKey(val workSpecId: String, val generation: Int)
