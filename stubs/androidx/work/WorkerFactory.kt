// Stand-in for androidx.work.WorkerFactory (WorkManager is not served here): a factory's worker, else one made by the
// worker's (Context, WorkerParameters) constructor.
package androidx.work

import android.content.Context

abstract class WorkerFactory {
    abstract fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker?

    /** This factory's worker, else one made by the worker's (Context, WorkerParameters) constructor. */
    fun createWorkerWithDefaultFallback(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker = createWorker(appContext, workerClassName, workerParameters)
        ?: Class.forName(workerClassName).asSubclass(ListenableWorker::class.java)
            .getDeclaredConstructor(Context::class.java, WorkerParameters::class.java)
            .newInstance(appContext, workerParameters)

    companion object {
        @JvmStatic
        fun getDefaultWorkerFactory(): WorkerFactory = object : WorkerFactory() {
            override fun createWorker(
                appContext: Context,
                workerClassName: String,
                workerParameters: WorkerParameters,
            ): ListenableWorker? = null
        }
    }
}
