/*
 * A state flow that holds one current value and lets many collectors observe its changes. The
 * value sits in a volatile field reached through a field updater, with null values written as
 * NULL_STATE. Writers go through compareAndSet, which swaps the value under the object lock and
 * then wakes collectors outside it. Each collector owns a slot whose state is SLOT_IDLE,
 * SLOT_PENDING or a parked continuation. An odd sequence marks a wake-up pass in progress, so a
 * concurrent writer leaves waking to the caller already looping.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.FusibleFlow

class RecordingStateFlow<T>(initialValue: Any?) : SlotFlowBase<StateFlowSlot>(), Flow<T>, FusibleFlow<T>,
    ValueDataFlow<T>, FlowCollector<T> {

    // Update counter; an odd value means the slots are being notified
    var sequence = 0

    /**
     * The field name must match the one given to STATE_UPDATER, or creating the updater fails.
     */
    @Volatile
    private var `_state$volatile`: Any? = initialValue

    override val value: T
        get() {
            // Reads take no lock; NULL_STATE turns back into null.
            val state = STATE_UPDATER.get(this)
            @Suppress("UNCHECKED_CAST")
            return (if (state === NULL_STATE) null else state) as T
        }

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        // The slot is freed in finally, so a cancelled or failing collector returns it.
        val slot = allocateSlot()
        try {
            val job = coroutineContext[Job]
            var oldState: Any? = null
            while (true) {
                val newState = STATE_UPDATER.get(this)
                // Cancellation is checked each round because a round may finish without
                // suspending.
                if (job != null && !job.isActive) {
                    throw job.getCancellationException()
                }
                // A null oldState forces emission, so the first round always emits; later rounds
                // skip values equal to the last one emitted.
                if (oldState == null || oldState != newState) {
                    @Suppress("UNCHECKED_CAST")
                    collector.emit((if (newState === NULL_STATE) null else newState) as T)
                    oldState = newState
                }
                // Wait only when no update was posted since the last check
                if (slot.state.getAndSet(SLOT_IDLE) !== SLOT_PENDING) {
                    suspendCoroutineUninterceptedOrReturn<Unit> { frame ->
                        val waiter = PendingContinuation(1, frame.intercepted())
                        waiter.initCancellability()
                        val slotState = slot.state
                        // The waiter is installed only while the slot is still idle; if a writer
                        // marked it pending meanwhile, the waiter resumes at once so the value is
                        // reread.
                        while (!slotState.compareAndSet(SLOT_IDLE, waiter)) {
                            if (slotState.get() !== SLOT_IDLE) {
                                waiter.resumeWith(Result.success(Unit))
                                break
                            }
                        }
                        // COROUTINE_SUSPENDED parks the collector until a writer resumes the
                        // waiter; otherwise it continues immediately.
                        val result = waiter.getResult()
                        if (result === COROUTINE_SUSPENDED) result else Unit
                    }
                }
            }
        } finally {
            freeSlot(slot)
        }
    }

    // Capacities 0, 1 and -2 with DROP_OLDEST behave like this flow itself
    override fun fuse(context: CoroutineContext, capacity: Int, onOverflow: BufferOverflow): Flow<T> =
        if (((capacity < 0 || capacity >= 2) && capacity != -2) || onOverflow != BufferOverflow.DROP_OLDEST) {
            fuseStateFlow(this, context, capacity, onOverflow)
        } else {
            this
        }

    override fun createSlot(): StateFlowSlot = StateFlowSlot()

    override fun createSlotArray(): Array<StateFlowSlot?> = arrayOfNulls(2)

    fun setValue(value: T) {
        // A null expect makes the write unconditional.
        compareAndSet(null, value ?: NULL_STATE)
    }

    fun compareAndSet(expect: Any?, update: Any): Boolean {
        var curSequence: Int
        var curSlots: Array<StateFlowSlot?>?
        synchronized(this) {
            val oldState = STATE_UPDATER.get(this)
            // A non-null expect must equal the current value, otherwise nothing is written.
            if (expect != null && oldState != expect) {
                return false
            }
            // Writing an equal value succeeds without waking anyone.
            if (oldState == update) {
                return true
            }
            STATE_UPDATER.set(this, update)
            curSequence = sequence
            // Another caller is already notifying the slots; it will pick up this update
            if ((curSequence and 1) != 0) {
                // Adding 2 keeps the sequence odd while signalling the notifier that another
                // update arrived.
                sequence = curSequence + 2
                return true
            }
            // The sequence goes from even to odd, e.g. 4 to 5, making this caller the notifier;
            // slots are copied under the lock and woken outside it.
            curSequence++
            sequence = curSequence
            curSlots = slots
        }
        while (true) {
            val slotsToNotify = curSlots
            if (slotsToNotify != null) {
                for (slot in slotsToNotify) {
                    if (slot != null) {
                        val slotState = slot.state
                        while (true) {
                            // A slot whose state is null is skipped.
                            val current = slotState.get() ?: break
                            if (current === SLOT_PENDING) {
                                break
                            }
                            // An idle collector is marked pending so that its next getAndSet skips
                            // suspending.
                            if (current === SLOT_IDLE) {
                                if (slotState.compareAndSet(current, SLOT_PENDING)) {
                                    break
                                }
                            } else if (slotState.compareAndSet(current, SLOT_IDLE)) {
                                @Suppress("UNCHECKED_CAST")
                                (current as PendingContinuation).resumeWith(Result.success(Unit))
                                break
                            }
                        }
                    }
                }
            }
            synchronized(this) {
                // If no writer arrived during the pass, the sequence becomes even again, e.g. 5 to
                // 6. If one did, e.g. 5 to 7, the pass repeats with fresh slots so that value
                // reaches every collector.
                if (sequence == curSequence) {
                    sequence = curSequence + 1
                    return true
                }
                curSequence = sequence
                curSlots = slots
            }
        }
    }

    /**
     * Emitting never suspends; it only replaces the value.
     */
    override suspend fun emit(value: T) {
        setValue(value)
    }

    companion object {
        @JvmField
        val STATE_UPDATER: AtomicReferenceFieldUpdater<RecordingStateFlow<*>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(RecordingStateFlow::class.java, Any::class.java, "_state\$volatile")
    }
}
