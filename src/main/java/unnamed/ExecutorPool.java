/*
 * Hands out pooled workers in round-robin order and shuts them all down together.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class ExecutorPool {
    public final int size;
    public final PoolWorker[] executors;
    public long counter;

    public ExecutorPool(int size, ThreadFactory threadFactory) {
        this.size = size;
        this.executors = new PoolWorker[size];
        for (int i = 0; i < size; i++) {
            this.executors[i] = new PoolWorker(threadFactory);
        }
    }

    /**
     * Takes the counter modulo size: with size 3, successive calls return indexes 0, 1, 2, 0. An
     * empty pool returns PoolDefaults.FALLBACK_WORKER and leaves the counter unchanged.
     */
    public final PoolWorker next() {
        if (this.size == 0) {
            return PoolDefaults.FALLBACK_WORKER;
        }
        int index = (int) (this.counter++ % this.size);
        return this.executors[index];
    }

    public final void shutdown() {
        for (PoolWorker executor : this.executors) {
            executor.shutdown();
        }
    }
}
