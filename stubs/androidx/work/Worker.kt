// Stand-in for androidx.work.Worker (WorkManager is not served here): doWork runs on the WorkManager stand-in's executor.
package androidx.work

import android.content.Context

abstract class Worker(context: Context, workerParams: WorkerParameters) : ListenableWorker(context, workerParams) {
    abstract fun doWork(): Result
}
