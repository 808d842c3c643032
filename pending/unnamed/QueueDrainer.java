/*
 * Drains PooledEntry items from a LocationModeMonitor queue and hands each one to
 * EventBus.invokeSubscriber on the running thread. When the head is empty it waits on the queue's
 * monitor for up to a second, then polls. It exits once a second poll under this object's lock
 * also finds nothing. An interrupt is logged at WARNING and also ends the loop.
 */
package unnamed;

import java.util.logging.Level;

public final class QueueDrainer implements Runnable {
    public final EventBus consumer;
    public final LocationModeMonitor queue;
    public volatile boolean draining;

    public QueueDrainer(EventBus consumer) {
        this.consumer = consumer;
        this.queue = new LocationModeMonitor(11);
    }

    @Override
    public final void run() {
        try {
            while (true) {
                LocationModeMonitor queue = this.queue;
                PooledEntry entry;
                synchronized (queue) {
                    // Wait up to a second for an entry before polling
                    if ((PooledEntry) queue.head == null) {
                        // wait releases the queue's monitor while it sleeps; after a timeout or a
                        // wakeup, poll may still return null.
                        queue.wait(1000L);
                    }
                    entry = queue.poll();
                }
                if (entry == null) {
                    // A second poll under this lock, before draining is cleared, gives an entry
                    // added during the wait one more chance to be handled.
                    synchronized (this) {
                        entry = this.queue.poll();
                        if (entry == null) {
                            this.draining = false;
                            return;
                        }
                    }
                }

                this.consumer.invokeSubscriber(entry);
            }
        } catch (InterruptedException e) {
            this.consumer.logger.log(Level.WARNING, Thread.currentThread().getName() + " was interruppted", e);
            return;
        } finally {
            // Clears draining on every exit, including the interrupt path and an exception thrown
            // by invokeSubscriber.
            this.draining = false;
        }
    }
}
