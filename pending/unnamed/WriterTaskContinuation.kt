/*
 * Coroutine steps that each run under a mutex. runWriterTask fails a write once, and runStallCheck
 * either interrupts the session or switches its state between waiting and streaming.
 * runGroupedTask registers a pending mutation before running a block under the scheduler lock.
 */
package unnamed

import kotlin.math.max
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock

private suspend fun RecordingSession.runWriterTask(
    operation: String,
    throwable: Throwable,
    requestId: RecordingController,
) {
    lock.withLock {
        // Only the first failure proceeds: compareAndSet lets one caller flip closed, so later
        // failures neither record nor publish anything.
        if (!checkDescriptor(operation, requestId) || !closed.compareAndSet(false, true)) return
        store.markFailed(
            operation,
            CardError.AWAITING_CARD_FILE,
            LocalFailure.LOCAL_WRITE_OR_QUEUE_FAILURE
        )
        publish(
            current().copy(
                manual = false,
                card = CardError.AWAITING_CARD_FILE,
                failure = InternalFailure.LOCAL_WRITE_FAILED
            )
        )
        report(
            RecordingEventType.REALTIME_WRITER_FAILED,
            operation,
            detail = describeError(throwable)
        )
    }
}

private suspend fun RecordingSession.runStallCheck(
    socketName: String,
    bluetoothChannel: RecordingController,
    firmwareMode: StreamRuntime,
) {
    lock.withLock {
        if (!checkDescriptor(socketName, bluetoothChannel) || closed.get()) return
        val monitor = firmwareMode.monitor
        // For example, if the later monitor stamp is at 5 s and now is 16 s, the 11 s gap counts
        // as a stall; nothing stalls before the monitor has started.
        val nowNanos = System.nanoTime()
        val lastFrame = bluetoothChannel.activeCapture?.session?.lastFrame
        val stalled = synchronized(monitor) {
            // The latest frame is recorded and the stall test is made inside one synchronized
            // block, so the test sees that frame.
            if (lastFrame != null) monitor.record(lastFrame.sequence, lastFrame.receivedAt)
            // No fresh data for ten seconds counts as a stall.
            monitor.started && nowNanos - max(monitor.lastDataAt, monitor.lastFrameAt) >= 10_000_000_000L
        }
        if (stalled) {
            interrupt(InternalFailure.DATA_STALLED)
        } else {
            val health = firmwareMode.monitor
            val waiting = synchronized(health) {
                health.started && !health.streaming
            }
            if (waiting) {
                // Rebuilds the state from a fresh read until compareAndSet wins, and stops if the
                // operation or controller has changed; only the winning write notifies the
                // observer.
                while (true) {
                    val current = state.get()
                    if (current.operation != socketName) break
                    if (activeController !== bluetoothChannel) break
                    val next = current.copy(manual = false, failure = InternalFailure.WAITING_FOR_DATA)
                    if (state.compareAndSet(current, next)) {
                        stateObserver.onStateChanged(next)
                        break
                    }
                }
            } else if (firmwareMode.monitor.streaming) {
                while (true) {
                    val current = state.get()
                    if (current.operation != socketName) break
                    if (activeController !== bluetoothChannel) break
                    val next = current.copy(manual = true, failure = InternalFailure.NONE)
                    if (state.compareAndSet(current, next)) {
                        stateObserver.onStateChanged(next)
                        break
                    }
                }
            }
        }
    }
}

private suspend fun <T, R> MutationScheduler.runGroupedTask(
    priority: MutationPriority,
    receiver: R,
    onWrite: suspend R.() -> T,
): T = coroutineScope {
    // The scope's own Job goes into the mutation that is marked active before the call waits for
    // the lock.
    val lastWriteJob = coroutineContext[Job]!!
    val mutation = PendingMutation(priority, lastWriteJob)
    replaceActive(mutation)
    lock.withLock {
        try {
            receiver.onWrite()
        } finally {
            // Clears the slot only while it still holds this mutation, so a newer one is left in
            // place.
            activeMutation.compareAndSet(mutation, null)
        }
    }
}
