// Stand-in for androidx.work.CoroutineWorker (WorkManager is not served here): the WorkManager stand-in calls doWork in
// a coroutine on a background dispatcher.
package androidx.work

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

abstract class CoroutineWorker(appContext: Context, params: WorkerParameters) : ListenableWorker(appContext, params) {
    open val coroutineContext: CoroutineDispatcher = Dispatchers.Default

    abstract suspend fun doWork(): Result

    suspend fun setProgress(data: Data) {
        reportProgress(data)
    }
}
