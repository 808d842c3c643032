package unnamed

/**
 * Unidentified: the store that PageFetchJob.kt reads and merges into through ChannelFactory.store; no file
 * shows more than its current entry's key and a merge of a target id, a page name and a key. Nothing sets
 * ChannelFactory.store, so no running job reaches it.
 */
class PageStore {
    /** A page as PageFetchJob.kt reads it: the store's current key, a matched page's name. */
    class Page(@JvmField val key: String?, @JvmField val name: String?)

    fun current(): Page = throw UnsupportedOperationException("unidentified")

    fun merge(targetId: Any?, name: String?, key: String): Unit = throw UnsupportedOperationException("unidentified")
}
