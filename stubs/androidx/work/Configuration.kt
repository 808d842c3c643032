// Stand-in for androidx.work.Configuration (WorkManager is not served here): the worker factory and the executor
// that runs Worker.doWork.
package androidx.work

import java.util.concurrent.Executor
import java.util.concurrent.Executors

class Configuration private constructor(builder: Builder) {
    val workerFactory: WorkerFactory = builder.workerFactory ?: WorkerFactory.getDefaultWorkerFactory()

    val executor: Executor = Executors.newFixedThreadPool(4)

    class Builder {
        internal var workerFactory: WorkerFactory? = null

        fun setWorkerFactory(workerFactory: WorkerFactory): Builder = apply { this.workerFactory = workerFactory }

        fun build(): Configuration = Configuration(this)
    }

    /** What an Application implements to give WorkManager its configuration. */
    interface Provider {
        val workManagerConfiguration: Configuration
    }
}
