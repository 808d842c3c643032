// Stand-in for kotlinx.coroutines' internal StateFlowSlot and its NONE / PENDING / NULL symbols (the copy's names SLOT_IDLE, SLOT_PENDING, NULL_STATE).
package unnamed

import java.util.concurrent.atomic.AtomicReference

/** Idle collector slot: the collector is waiting or about to check the value. */
@JvmField
val SLOT_IDLE: Any = StateFlowSymbol("NONE")

/** An update was posted since the collector last looked. */
@JvmField
val SLOT_PENDING: Any = StateFlowSymbol("PENDING")

/** Stored in place of a null value. */
@JvmField
val NULL_STATE: Any = StateFlowSymbol("NULL")

private class StateFlowSymbol(val symbol: String) {
    override fun toString(): String = "<$symbol>"
}

/** A collector's slot: null when free, else SLOT_IDLE, SLOT_PENDING or the collector's suspended waiter. */
class StateFlowSlot {
    @JvmField
    val state = AtomicReference<Any?>(null)

    fun allocateLocked(): Boolean {
        if (state.get() != null) return false
        state.set(SLOT_IDLE)
        return true
    }

    /**
     * Returns nothing, where kotlinx's freeLocked hands back an empty array of continuations to
     * resume.
     */
    fun freeLocked() {
        state.set(null)
    }
}
