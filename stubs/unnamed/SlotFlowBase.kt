// Stand-in for kotlinx.coroutines' internal AbstractSharedFlow (collector slots of a state flow); createSlotArray takes no size, the copy always asks for 2.
package unnamed

abstract class SlotFlowBase<S : StateFlowSlot> {
    protected var slots: Array<S?>? = null
        private set

    /**
     * AbstractSharedFlow also keeps a subscriptionCount flow, but this one keeps only this plain
     * count.
     */
    private var nCollectors = 0

    private var nextIndex = 0

    protected abstract fun createSlot(): S

    protected abstract fun createSlotArray(): Array<S?>

    protected fun allocateSlot(): S = synchronized(this) {
        val current = slots
        val array = when {
            current == null -> createSlotArray().also { slots = it }
            nCollectors >= current.size -> current.copyOf(2 * current.size).also { slots = it }
            else -> current
        }
        var index = nextIndex
        var slot: S
        while (true) {
            slot = array[index] ?: createSlot().also { array[index] = it }
            index++
            if (index >= array.size) index = 0
            if (slot.allocateLocked()) break
        }
        nextIndex = index
        nCollectors++
        slot
    }

    protected fun freeSlot(slot: S) {
        synchronized(this) {
            nCollectors--
            if (nCollectors == 0) nextIndex = 0
            slot.freeLocked()
        }
    }
}
