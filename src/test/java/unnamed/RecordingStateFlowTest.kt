/*
 * Checks that StateFlowBuilder.create's flow behaves as a StateFlow. A new collector first gets
 * the current value, and an equal value set again isn't sent. Values set while the collector waits
 * collapse to the latest, and compareAndSet matches a null value only through NULL_STATE.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The recording state flow as PhoneRecordingService makes it (StateFlowBuilder.create). */
class RecordingStateFlowTest {

    @Test(timeout = 10_000)
    fun collectorGetsTheCurrentStateThenEachChangeButNoRepeats() = runBlocking {
        val state = StateFlowBuilder.create("idle")
        val seen = mutableListOf<Any?>()
        // UNDISPATCHED runs the collector up to its first suspension at once, so it has received
        // "idle" before any setValue.
        val collector = launch(start = CoroutineStart.UNDISPATCHED) {
            state.collect {
                seen.add(it)
                // A StateFlow's collect never completes by itself, so cancelling is what lets join
                // return.
                if (it == "stopped") cancel()
            }
        }
        state.setValue("recording")
        yield()
        state.setValue("recording")
        yield()
        // Two updates before the collector runs again: only the latest reaches it.
        state.setValue("paused")
        state.setValue("stopped")
        collector.join()
        assertEquals(listOf("idle", "recording", "stopped"), seen)
    }

    @Test(timeout = 10_000)
    fun compareAndSetWritesOnlyOverTheExpectedStateAndNullIsKept() {
        val state = StateFlowBuilder.create(null)
        assertNull(state.value)
        assertFalse(state.compareAndSet("recording", "stopped"))
        assertNull(state.value)
        assertTrue(state.compareAndSet(NULL_STATE, "recording"))
        assertEquals("recording", state.value)
        state.setValue(null)
        assertNull(state.value)
    }
}
