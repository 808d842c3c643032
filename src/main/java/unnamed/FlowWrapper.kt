/*
 * Wraps a source as an hu0 whose method a behaves differently per kind: kind 0 and any unlisted
 * kind forward to the source through a yx adapter around the collector, kind 1 runs a source block
 * against an hw2 collector built from the caller's context, and kind 2 hands an array of sources
 * to tk2.m. Every path returns lg0.COROUTINE_SUSPENDED when the work suspends and uo3.a otherwise,
 * so callers never see the inner result value.
 */
package unnamed

class FlowWrapper(val kind: Int, val source: Any?) : hu0 {
    override fun a(iu: iu0, af1: af0): Any? {
        when (kind) {
            0 -> {
                val result = (source as hu0).a(yx(iu, 0), af1)
                return if (result === lg0.COROUTINE_SUSPENDED) result else uo3.a
            }
            1 -> {
                val continuation: z
                // A z continuation with the top bit of l set is being resumed: the bit is cleared
                // and the same object reused, so l again names the step, e.g. l = Int.MIN_VALUE +
                // 1 becomes 1. Otherwise a fresh z is made for a first call.
                if (af1 is z && (af1.l and Int.MIN_VALUE) != 0) {
                    af1.l -= Int.MIN_VALUE
                    continuation = af1
                } else {
                    continuation = z(this, af1)
                }
                val outcome = continuation.j
                val collector: bf0
                when (continuation.l) {
                    0 -> {
                        fc1.K(outcome)
                        val safeCollector = hw2(iu, continuation.g!!)
                        val blockResult: Any?
                        try {
                            // The collector is stored in i before the block runs so that a resume
                            // into step 1 can find it and release it.
                            continuation.i = safeCollector
                            continuation.l = 1
                            val invoked = (source as xz0).h(safeCollector, continuation)
                            blockResult = if (invoked !== lg0.COROUTINE_SUSPENDED) uo3.a else invoked
                        } catch (e: Throwable) {
                            // s() runs on each exit once the collector exists, whether the block
                            // throws in either step or completes, so the collector is released in
                            // every such case.
                            safeCollector.s()
                            throw e
                        }
                        if (blockResult === lg0.COROUTINE_SUSPENDED) {
                            return lg0.COROUTINE_SUSPENDED
                        }
                        collector = safeCollector
                    }
                    1 -> {
                        collector = continuation.i
                        try {
                            fc1.K(outcome)
                        } catch (e: Throwable) {
                            collector.s()
                            throw e
                        }
                    }
                    else -> {
                        c.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                collector.s()
                return uo3.a
            }
            2 -> {
                val flows = source as Array<hu0>
                val result = tk2.m(af1, iu, af(19, flows), sa(3, null), flows)
                return if (result === lg0.COROUTINE_SUSPENDED) result else uo3.a
            }
            else -> {
                // Here source must itself be a FlowWrapper, so a chain of wrappers is handled by
                // recursion, each level adding a yx(..., 1) adapter around the collector.
                val result = (source as FlowWrapper).a(yx(iu, 1), af1)
                return if (result === lg0.COROUTINE_SUSPENDED) result else uo3.a
            }
        }
    }
}
