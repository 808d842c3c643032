// Stand-in for ArchTaskExecutor's IO thread executor (androidx.arch.core, not served): a pool of four threads.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class ArchExecutors {
    public static final Executor ioExecutor = Executors.newFixedThreadPool(4, new ThreadFactory() {
        private final AtomicInteger threadId = new AtomicInteger(0);

        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable);
            thread.setName("arch_disk_io_" + threadId.getAndIncrement());
            return thread;
        }
    });

    private ArchExecutors() {
    }
}
