// Stand-in for androidx.work.WorkManager (WorkManager is not served here). It runs enqueued work in this process:
// a record per request (state, input, tags, unique name, output, progress, run attempt); the worker is made by the
// configured WorkerFactory (else its (Context, WorkerParameters) constructor); CoroutineWorker.doWork runs in a
// coroutine on Dispatchers.Default and Worker.doWork on the configuration's executor. Unique work follows KEEP,
// REPLACE, APPEND and APPEND_OR_REPLACE; APPEND work waits (BLOCKED) for the chain's last work and fails or is
// cancelled with it. Initial delays and retry backoff are posted on the main looper, so under Robolectric they
// run only when the test advances the clock. Constraints are recorded and treated as met.
package androidx.work

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

open class WorkManager internal constructor(context: Context, val configuration: Configuration) {
    val applicationContext: Context = context.applicationContext ?: context

    private val lock = Any()
    private val records = LinkedHashMap<UUID, Record>()
    private val uniqueChains = HashMap<String, MutableList<Record>>()
    private val scope = CoroutineScope(SupervisorJob())
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    private class Record(val request: WorkRequest, val uniqueName: String?) {
        var state: WorkInfo.State = WorkInfo.State.ENQUEUED
        var output: Data = Data.EMPTY
        var progress: Data = Data.EMPTY
        var runAttemptCount = 0
        var prerequisite: Record? = null
        val dependents = ArrayList<Record>()
        var worker: ListenableWorker? = null
        var job: Job? = null

    }

    fun enqueueUniqueWork(uniqueWorkName: String, policy: ExistingWorkPolicy, request: OneTimeWorkRequest): Operation =
        enqueueUniqueRequest(uniqueWorkName, policy, request)

    /** Unique work for the Java-facing stand-in unnamed.WorkManager, whose callers hold a WorkRequest. */
    fun enqueueUniqueRequest(name: String, policy: ExistingWorkPolicy, request: WorkRequest): Operation {
        val toCancel = ArrayList<Record>()
        val record: Record
        synchronized(lock) {
            val chain = uniqueChains[name].orEmpty()
            val unfinished = chain.filter { !it.state.isFinished }
            val replace = when (policy) {
                ExistingWorkPolicy.KEEP -> if (unfinished.isNotEmpty()) return Operation.SUCCESS else true
                ExistingWorkPolicy.REPLACE -> true
                ExistingWorkPolicy.APPEND -> chain.isEmpty()
                ExistingWorkPolicy.APPEND_OR_REPLACE ->
                    chain.isEmpty() || chain.any { it.state == WorkInfo.State.FAILED || it.state == WorkInfo.State.CANCELLED }
            }
            record = add(request, name)
            if (replace) {
                toCancel.addAll(unfinished)
                uniqueChains[name] = mutableListOf(record)
            } else {
                val last = chain.last()
                uniqueChains.getValue(name).add(record)
                record.prerequisite = last
                when (last.state) {
                    WorkInfo.State.SUCCEEDED -> record.prerequisite = null
                    WorkInfo.State.FAILED, WorkInfo.State.CANCELLED -> record.state = last.state
                    else -> {
                        record.state = WorkInfo.State.BLOCKED
                        last.dependents.add(record)
                    }
                }
            }
        }
        toCancel.forEach { cancel(it) }
        if (record.state == WorkInfo.State.ENQUEUED) {
            schedule(record, record.request.workSpec.initialDelay)
        }
        return Operation.SUCCESS
    }

    private fun add(request: WorkRequest, uniqueName: String?): Record {
        val record = Record(request, uniqueName)
        records[request.id] = record
        return record
    }

    private fun schedule(record: Record, delayMillis: Long) {
        if (delayMillis > 0) {
            mainHandler.postDelayed({ start(record) }, delayMillis)
        } else {
            start(record)
        }
    }

    private fun start(record: Record) {
        val params = synchronized(lock) {
            if (record.state != WorkInfo.State.ENQUEUED) return
            record.state = WorkInfo.State.RUNNING
            WorkerParameters(record.request.id, record.request.workSpec.input, record.request.tags, record.runAttemptCount) {
                synchronized(lock) { record.progress = it }
            }
        }
        val worker = try {
            configuration.workerFactory.createWorkerWithDefaultFallback(
                applicationContext, record.request.workSpec.workerClassName, params,
            )
        } catch (e: Throwable) {
            Log.e(TAG, "Could not create worker ${record.request.workSpec.workerClassName}", e)
            finish(record, ListenableWorker.Result.failure())
            return
        }
        synchronized(lock) { record.worker = worker }
        when (worker) {
            is CoroutineWorker -> {
                val job = scope.launch(worker.coroutineContext) {
                    val result = try {
                        worker.doWork()
                    } catch (e: CancellationException) {
                        return@launch
                    } catch (e: Throwable) {
                        Log.e(TAG, "Worker ${worker.javaClass.name} threw", e)
                        ListenableWorker.Result.failure()
                    }
                    finish(record, result)
                }
                synchronized(lock) { record.job = job }
            }
            is Worker -> configuration.executor.execute {
                val result = try {
                    worker.doWork()
                } catch (e: Throwable) {
                    Log.e(TAG, "Worker ${worker.javaClass.name} threw", e)
                    ListenableWorker.Result.failure()
                }
                finish(record, result)
            }
            else -> finish(record, ListenableWorker.Result.failure())
        }
    }

    private fun finish(record: Record, result: ListenableWorker.Result) {
        val ready = ArrayList<Record>()
        val retry: Long
        synchronized(lock) {
            if (record.state != WorkInfo.State.RUNNING) return
            record.worker = null
            record.job = null
            if (result is ListenableWorker.Result.Retry) {
                record.runAttemptCount++
                record.state = WorkInfo.State.ENQUEUED
                retry = backoffMillis(record)
            } else {
                retry = -1L
                record.output = result.outputData
                record.state =
                    if (result is ListenableWorker.Result.Failure) WorkInfo.State.FAILED else WorkInfo.State.SUCCEEDED
                settleDependents(record, ready)
            }
        }
        if (retry >= 0) {
            schedule(record, retry)
        }
        ready.forEach { schedule(it, it.request.workSpec.initialDelay) }
    }

    private fun backoffMillis(record: Record): Long {
        val spec = record.request.workSpec
        val delay = when (spec.backoffPolicy) {
            BackoffPolicy.LINEAR -> spec.backoffDelayDuration * record.runAttemptCount
            BackoffPolicy.EXPONENTIAL ->
                spec.backoffDelayDuration * (1L shl (record.runAttemptCount - 1).coerceIn(0, 30))
        }
        return delay.coerceAtMost(WorkRequest.MAX_BACKOFF_MILLIS)
    }

    /** Under the lock: work waiting on a finished one runs after a success and ends with it otherwise. */
    private fun settleDependents(record: Record, ready: MutableList<Record>) {
        for (dependent in record.dependents) {
            if (dependent.state != WorkInfo.State.BLOCKED) continue
            dependent.prerequisite = null
            if (record.state == WorkInfo.State.SUCCEEDED) {
                dependent.state = WorkInfo.State.ENQUEUED
                ready.add(dependent)
            } else {
                dependent.state = record.state
                settleDependents(dependent, ready)
            }
        }
        record.dependents.clear()
    }

    private fun cancel(record: Record) {
        val worker: ListenableWorker?
        val job: Job?
        synchronized(lock) {
            if (record.state.isFinished) return
            record.state = WorkInfo.State.CANCELLED
            worker = record.worker
            job = record.job
            record.worker = null
            record.job = null
            settleDependents(record, ArrayList())
        }
        worker?.stop()
        job?.cancel()
    }

    fun cancelAllWorkByTag(tag: String): Operation {
        synchronized(lock) { records.values.filter { tag in it.request.tags } }.forEach { cancel(it) }
        return Operation.SUCCESS
    }

    companion object {
        private const val TAG = "WM-StandIn"
        private var instance: WorkManager? = null

        /** The instance of this application (a new one when the application changes, as between Robolectric tests). */
        @JvmStatic
        fun getInstance(context: Context): WorkManager = synchronized(this) {
            val appContext = context.applicationContext ?: context
            instance?.takeIf { it.applicationContext === appContext }
                ?: WorkManager(appContext, configurationOf(appContext)).also { instance = it }
        }

        private fun configurationOf(appContext: Context): Configuration = Configuration.Builder().build()
    }
}
