package unnamed

/**
 * Unidentified: PageFetchJob.kt's match of its source and reference against ChannelFactory.catalog and the
 * fetched page list; no file shows more than its arguments and a result with a page name. No running job
 * reaches it (nothing sets ChannelFactory.store).
 */
object PageMatcher {
    @JvmStatic
    fun match(source: String, reference: String, catalog: Any?, pages: Any): PageStore.Page? =
        throw UnsupportedOperationException("unidentified")
}
