// Stand-in, unidentified: the source of updates that FlowCollectionJob collects, and collectLatestUpdates, which hands
// each update to an action, cancelling the previous one's handling (as its comment says); no file shows what the
// source is or how it gives updates. Nothing constructs FlowCollectionJob, so no job reaches it.
package unnamed

interface UpdateSource

suspend fun collectLatestUpdates(source: UpdateSource, action: suspend (Any?) -> Unit): Unit =
    throw UnsupportedOperationException("unidentified")
