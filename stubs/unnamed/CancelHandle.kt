// Stand-in for a shrunk cancellable interface that the merged TaggedWrapper implements (its kind 11 forwards a
// cancel to the operation it wraps); plain.
package unnamed

interface CancelHandle {
    fun cancel()
}
