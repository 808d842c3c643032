// Stand-in for foundation's ScrollingLogic (internal in foundation-desktop, so not reachable under any name) as
// ScheduledRequestJob and ScrollDeltaJob call it: scroll under a MutatePriority with a step, scrollBy with an amount
// and a flag, and dispatchScroll with an amount. No file shows these bodies in this shape and nothing constructs those
// jobs, so no job reaches them: they throw.
package unnamed

class ScrollLogic {
    suspend fun scroll(priority: MutationPriority, step: ScrollDeltaStep): Unit =
        throw UnsupportedOperationException("unidentified")

    suspend fun scrollBy(amount: Long, flag: Boolean): Unit =
        throw UnsupportedOperationException("unidentified")
}

suspend fun dispatchScroll(logic: ScrollLogic, amount: Long): Any? =
    throw UnsupportedOperationException("unidentified")
