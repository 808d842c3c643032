// Stand-in for androidx.work.Configuration (WorkManager is not served here): the worker factory (the default one:
// the first commit installs none) and the executor that runs Worker.doWork.
package androidx.work

import java.util.concurrent.Executor
import java.util.concurrent.Executors

class Configuration private constructor() {
    val workerFactory: WorkerFactory = WorkerFactory.getDefaultWorkerFactory()

    val executor: Executor = Executors.newFixedThreadPool(4)

    class Builder {
        fun build(): Configuration = Configuration()
    }
}
