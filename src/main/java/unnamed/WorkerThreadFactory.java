/*
 * Makes plain daemon threads, one per runnable, with the default name and priority. The kind
 * argument is accepted but changes nothing.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * The thread factory of ItemFactory.kt's stall watchdog (kind 2, the only kind in the first commit):
 * the packaging worker runs on a daemon thread, so a worker that doesn't stop after the watchdog
 * gives up on it ("daemon_isolated") doesn't keep the process alive.
 */
public final class WorkerThreadFactory implements ThreadFactory {
    public WorkerThreadFactory(int kind) {
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        // Set before the thread starts, as Java requires.
        thread.setDaemon(true);
        return thread;
    }
}
