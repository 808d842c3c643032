// Stand-in for the operation that the merged TaggedWrapper's kind 11 wraps and cancels (shrunk name); plain.
package unnamed

interface CancellableOperation {
    fun cancel()
}
