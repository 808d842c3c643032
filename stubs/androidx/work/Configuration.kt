// Stand-in for androidx.work.Configuration (WorkManager is not served here): the worker factory (the app's own when
// it sets one with Builder.setWorkerFactory, else the default one) and the executor that runs Worker.doWork. As in
// WorkManager, an Application that implements Configuration.Provider hands WorkManager its configuration.
// Also the content-uri-trigger workers limit and the clock, with WorkManager's defaults, for DensityUtil.createWorkDatabase.
package androidx.work

import java.util.concurrent.Executor
import java.util.concurrent.Executors

class Configuration private constructor(builder: Builder) {
    val workerFactory: WorkerFactory = builder.workerFactory ?: WorkerFactory.getDefaultWorkerFactory()

    /**
     * This pool always has four threads; WorkManager's default pool sizes itself from the
     * processor count, between two and four.
     */
    val executor: Executor = Executors.newFixedThreadPool(4)

    /** WorkManager's default limit of enqueued workers with content uri triggers (8). */
    val contentUriTriggerWorkersLimit: Int = 8

    /**
     * The clock WorkManager's database cleanup reads (WorkManager's default, the system clock): the merged class
     * DensityUtil.createWorkDatabase types it as; it is only held (ForeignKeyHelper). Kind 0: chosen, no line shows it.
     */
    @JvmField val clock: unnamed.CardSession = unnamed.CardSession(0)

    class Builder {
        internal var workerFactory: WorkerFactory? = null

        /** The factory that makes the workers; without one, workers come from their (Context, WorkerParameters) constructor. */
        fun setWorkerFactory(workerFactory: WorkerFactory): Builder = apply { this.workerFactory = workerFactory }

        fun build(): Configuration = Configuration(this)
    }

    /** Implemented by the Application that configures WorkManager itself (on-demand initialization). */
    interface Provider {
        val workManagerConfiguration: Configuration
    }
}
