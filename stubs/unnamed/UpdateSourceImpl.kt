// Stand-in, unidentified: the UpdateSource that FlowCollectionJob.collect casts its source to, to collect every
// update in turn (collectUpdates); no file shows more. Nothing constructs FlowCollectionJob, so no job reaches it.
package unnamed

class UpdateSourceImpl : UpdateSource {
    suspend fun collectUpdates(action: suspend (Any?) -> Unit): Unit =
        throw UnsupportedOperationException("unidentified")
}
