// Stand-in for androidx.work.WorkManager (WorkManager is not served here). It runs enqueued work in this process and
// keeps every record of work in its WorkDatabase stand-in (workDatabase), in WorkManager's tables, so that what the
// copies' queries read there (WorkSpecReader's by-tag work-info query) is what was enqueued: a workspec row per request
// (state as WorkManager stores it, worker class, input, constraints, initial delay, backoff, run attempts, output), its
// tags (worktag), unique name (workname), the chain it was appended to (dependency) and its progress (workprogress);
// Data is stored as unnamed.WorkData's bytes. The worker is made by the configured WorkerFactory (the Application's,
// when it is a Configuration.Provider; else its (Context, WorkerParameters) constructor); CoroutineWorker.doWork runs
// in a coroutine on Dispatchers.Default and Worker.doWork on the configuration's executor. Unique work follows KEEP,
// REPLACE, APPEND and APPEND_OR_REPLACE (a replaced chain's work stays in workspec, cancelled or finished, and leaves
// the name); APPEND work waits (BLOCKED) for the chain's last work and fails or is cancelled with it. As in WorkManager
// the run attempt count goes up when a run starts, and the worker is handed the count before it. Initial delays and
// retry backoff are posted on the main looper, so under Robolectric they run only when the test advances the clock.
// Constraints are recorded and treated as met.
package androidx.work

import android.content.Context
import android.database.Cursor
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.work.impl.WorkDatabase
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.WorkData

open class WorkManager internal constructor(context: Context, val configuration: Configuration) {
    val applicationContext: Context = context.applicationContext ?: context

    /** WorkManager's tables, where this instance keeps its work. */
    val workDatabase: WorkDatabase = WorkDatabase()

    private val lock = Any()
    /** The worker of each work that runs now, with its coroutine for a CoroutineWorker (not records: live handles). */
    private val running = HashMap<String, Running>()
    private val scope = CoroutineScope(SupervisorJob())
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    private class Running(val worker: ListenableWorker) {
        var job: Job? = null
    }

    fun enqueueUniqueWork(uniqueWorkName: String, policy: ExistingWorkPolicy, request: OneTimeWorkRequest): Operation =
        enqueueUniqueRequest(uniqueWorkName, policy, request)

    /** Unique work for the Java-facing stand-in unnamed.WorkManager, whose callers hold a WorkRequest. */
    fun enqueueUniqueRequest(name: String, policy: ExistingWorkPolicy, request: WorkRequest): Operation {
        val id = request.stringId
        var toCancel = emptyList<String>()
        var state: WorkInfo.State? = null
        synchronized(lock) {
            inTransaction {
                // The chain under this name, in the order it was enqueued.
                val chain = query(
                    "SELECT id, state FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?) ORDER BY rowid",
                    name,
                ) { it.getString(0) to WorkInfo.State.values()[it.getInt(1)] }
                val unfinished = chain.filter { !it.second.isFinished }.map { it.first }
                val replace = when (policy) {
                    ExistingWorkPolicy.KEEP -> if (unfinished.isNotEmpty()) null else true
                    ExistingWorkPolicy.REPLACE -> true
                    ExistingWorkPolicy.APPEND -> chain.isEmpty()
                    ExistingWorkPolicy.APPEND_OR_REPLACE -> chain.isEmpty() ||
                        chain.any { it.second == WorkInfo.State.FAILED || it.second == WorkInfo.State.CANCELLED }
                }
                if (replace == true) {
                    // Only the name rows go, so the old chain stays in workspec, cancelled or
                    // finished. WorkManager deletes the replaced chain's workspec records as well.
                    execute("DELETE FROM workname WHERE name=?", name)
                    state = WorkInfo.State.ENQUEUED
                    insert(request, name, WorkInfo.State.ENQUEUED)
                    toCancel = unfinished
                } else if (replace == false) {
                    val (lastId, lastState) = chain.last()
                    val appended = when (lastState) {
                        WorkInfo.State.SUCCEEDED -> WorkInfo.State.ENQUEUED
                        WorkInfo.State.FAILED, WorkInfo.State.CANCELLED -> lastState
                        else -> WorkInfo.State.BLOCKED
                    }
                    state = appended
                    insert(request, name, appended)
                    execute("INSERT INTO dependency (work_spec_id, prerequisite_id) VALUES (?, ?)", id, lastId)
                }
            }
        }
        toCancel.forEach { cancel(it) }
        if (state == WorkInfo.State.ENQUEUED) {
            schedule(id, request.workSpec.initialDelay)
        }
        return Operation.SUCCESS
    }

    /** Under the lock, in a transaction: the request's workspec row, its tags and its unique name. */
    private fun insert(request: WorkRequest, name: String, state: WorkInfo.State) {
        val spec = request.workSpec
        val constraints = spec.constraints
        execute(
            "INSERT INTO workspec (id, state, worker_class_name, input, initial_delay, backoff_policy," +
                " backoff_delay_duration, required_network_type, requires_charging, requires_device_idle," +
                " requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay," +
                " trigger_max_content_delay) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            request.stringId, state.ordinal, spec.workerClassName, WorkData.toBytes(spec.input), spec.initialDelay,
            spec.backoffPolicy.ordinal, spec.backoffDelayDuration, constraints.requiredNetworkType - 1,
            constraints.requiresCharging, constraints.requiresDeviceIdle, constraints.requiresBatteryNotLow,
            constraints.requiresStorageNotLow, constraints.contentTriggerUpdateDelayMillis,
            constraints.contentTriggerMaxDelayMillis,
        )
        for (tag in request.tags) {
            execute("INSERT INTO worktag (tag, work_spec_id) VALUES (?, ?)", tag, request.stringId)
        }
        execute("INSERT INTO workname (name, work_spec_id) VALUES (?, ?)", name, request.stringId)
    }

    private fun schedule(id: String, delayMillis: Long) {
        if (delayMillis > 0) {
            mainHandler.postDelayed({ start(id) }, delayMillis)
        } else {
            start(id)
        }
    }

    private fun start(id: String) {
        var workerClassName = ""
        val params = synchronized(lock) {
            inTransaction {
                query("SELECT state, worker_class_name, input, run_attempt_count FROM workspec WHERE id=?", id) { row ->
                    if (WorkInfo.State.values()[row.getInt(0)] != WorkInfo.State.ENQUEUED) {
                        null
                    } else {
                        workerClassName = row.getString(1)
                        WorkerParameters(
                            UUID.fromString(id), WorkData.fromBytes(row.getBlob(2)).data, tagsOf(id), row.getInt(3),
                        ) { progress ->
                            execute(
                                "INSERT OR REPLACE INTO workprogress (work_spec_id, progress) VALUES (?, ?)",
                                id, WorkData.toBytes(progress),
                            )
                        }
                    }
                }.single()?.also {
                    execute(
                        "UPDATE workspec SET state=?, run_attempt_count=run_attempt_count+1 WHERE id=?",
                        WorkInfo.State.RUNNING.ordinal, id,
                    )
                }
            }
        } ?: return
        val worker = try {
            configuration.workerFactory.createWorkerWithDefaultFallback(applicationContext, workerClassName, params)
        } catch (e: Throwable) {
            Log.e(TAG, "Could not create worker $workerClassName", e)
            finish(id, ListenableWorker.Result.failure())
            return
        }
        val handle = Running(worker)
        synchronized(lock) { running[id] = handle }
        // Only Worker and CoroutineWorker run here. Any other ListenableWorker ends FAILED at
        // once, where WorkManager would call its startWork.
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
                    finish(id, result)
                }
                synchronized(lock) { handle.job = job }
            }
            is Worker -> configuration.executor.execute {
                val result = try {
                    worker.doWork()
                } catch (e: Throwable) {
                    Log.e(TAG, "Worker ${worker.javaClass.name} threw", e)
                    ListenableWorker.Result.failure()
                }
                finish(id, result)
            }
            else -> finish(id, ListenableWorker.Result.failure())
        }
    }

    private fun finish(id: String, result: ListenableWorker.Result) {
        val ready = ArrayList<String>()
        var retry = -1L
        synchronized(lock) {
            inTransaction {
                query(
                    "SELECT state, run_attempt_count, backoff_policy, backoff_delay_duration FROM workspec WHERE id=?", id,
                ) { row ->
                    if (WorkInfo.State.values()[row.getInt(0)] == WorkInfo.State.RUNNING) {
                        running.remove(id)
                        if (result is ListenableWorker.Result.Retry) {
                            setState(id, WorkInfo.State.ENQUEUED)
                            retry = backoffMillis(BackoffPolicy.values()[row.getInt(2)], row.getLong(3), row.getInt(1))
                        } else {
                            val state = if (result is ListenableWorker.Result.Failure) {
                                WorkInfo.State.FAILED
                            } else {
                                WorkInfo.State.SUCCEEDED
                            }
                            execute(
                                "UPDATE workspec SET state=?, output=? WHERE id=?",
                                state.ordinal, WorkData.toBytes(result.outputData), id,
                            )
                            settleDependents(id, state, ready)
                        }
                    }
                }
            }
        }
        if (retry >= 0) {
            schedule(id, retry)
        }
        ready.forEach { schedule(it, initialDelayOf(it)) }
    }

    private fun backoffMillis(policy: BackoffPolicy, backoffDelay: Long, runAttemptCount: Int): Long {
        val delay = when (policy) {
            BackoffPolicy.LINEAR -> backoffDelay * runAttemptCount
            BackoffPolicy.EXPONENTIAL -> backoffDelay * (1L shl (runAttemptCount - 1).coerceIn(0, 30))
        }
        return delay.coerceAtMost(WorkRequest.MAX_BACKOFF_MILLIS)
    }

    /** Under the lock: work waiting on a finished one runs after a success and ends with it otherwise. */
    private fun settleDependents(id: String, state: WorkInfo.State, ready: MutableList<String>) {
        val blocked = query(
            "SELECT id FROM workspec WHERE state=? AND id IN (SELECT work_spec_id FROM dependency WHERE prerequisite_id=?)",
            WorkInfo.State.BLOCKED.ordinal.toString(), id,
        ) { it.getString(0) }
        for (dependent in blocked) {
            if (state == WorkInfo.State.SUCCEEDED) {
                setState(dependent, WorkInfo.State.ENQUEUED)
                ready.add(dependent)
            } else {
                setState(dependent, state)
                settleDependents(dependent, state, ready)
            }
        }
    }

    private fun cancel(id: String) {
        val handle = synchronized(lock) {
            inTransaction {
                val state = query("SELECT state FROM workspec WHERE id=?", id) { WorkInfo.State.values()[it.getInt(0)] }.single()
                if (state.isFinished) {
                    null
                } else {
                    setState(id, WorkInfo.State.CANCELLED)
                    settleDependents(id, WorkInfo.State.CANCELLED, ArrayList())
                    running.remove(id)
                }
            }
        }
        handle?.worker?.stop()
        handle?.job?.cancel()
    }

    private fun tagsOf(id: String): Set<String> =
        LinkedHashSet(query("SELECT tag FROM worktag WHERE work_spec_id=?", id) { it.getString(0) })

    private fun initialDelayOf(id: String): Long =
        query("SELECT initial_delay FROM workspec WHERE id=?", id) { it.getLong(0) }.single()

    private fun setState(id: String, state: WorkInfo.State) {
        execute("UPDATE workspec SET state=? WHERE id=?", state.ordinal, id)
    }

    private fun execute(sql: String, vararg args: Any?) {
        val statement = workDatabase.compileStatement(sql)
        try {
            args.forEachIndexed { i, arg ->
                when (arg) {
                    null -> statement.bindNull(i + 1)
                    is String -> statement.bindString(i + 1, arg)
                    is ByteArray -> statement.bindBlob(i + 1, arg)
                    is Boolean -> statement.bindLong(i + 1, if (arg) 1L else 0L)
                    is Number -> statement.bindLong(i + 1, arg.toLong())
                    else -> throw IllegalArgumentException("bind $arg")
                }
            }
            statement.execute()
            changes.value = changes.value + 1
        } finally {
            statement.close()
        }
    }

    private fun <T> query(sql: String, vararg args: String, row: (Cursor) -> T): List<T> =
        workDatabase.query(sql, arrayOf(*args)).use { cursor ->
            val rows = ArrayList<T>()
            while (cursor.moveToNext()) {
                rows.add(row(cursor))
            }
            rows
        }

    private inline fun <T> inTransaction(body: () -> T): T {
        workDatabase.c()
        try {
            val result = body()
            workDatabase.p()
            return result
        } finally {
            workDatabase.k()
        }
    }

    fun cancelAllWorkByTag(tag: String): Operation {
        // Cancels on the caller's thread before returning. WorkManager runs the cancellation on
        // its background task executor instead.
        query("SELECT work_spec_id FROM worktag WHERE tag=?", tag) { it.getString(0) }.forEach { cancel(it) }
        return Operation.SUCCESS
    }

    /** Counts the writes to WorkManager's tables, so that the work-info flows read again after each. */
    private val changes = MutableStateFlow(0L)

    /**
     * WorkManager's getWorkInfosForUniqueWorkFlow: the work under this unique name, in the order it was
     * enqueued, read again after each change of the tables (as Room's flow is invalidated).
     */
    fun getWorkInfosForUniqueWorkFlow(uniqueWorkName: String): Flow<List<WorkInfo>> =
        changes.map { synchronized(lock) { workInfosForUniqueWork(uniqueWorkName) } }

    private fun workInfosForUniqueWork(name: String): List<WorkInfo> =
        query(
            "SELECT id, state, output, run_attempt_count FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?) ORDER BY rowid",
            name,
        ) { row -> listOf(row.getString(0), row.getInt(1), row.getBlob(2), row.getInt(3)) }.map { (id, state, output, attempts) ->
            val progress = query("SELECT progress FROM workprogress WHERE work_spec_id=?", id as String) { it.getBlob(0) }
            WorkInfo(
                UUID.fromString(id), WorkInfo.State.values()[state as Int], HashSet(tagsOf(id)),
                WorkData.fromBytes(output as ByteArray?).data,
                progress.firstOrNull()?.let { WorkData.fromBytes(it).data } ?: Data.EMPTY, attempts as Int,
            )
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

        /** The Application's configuration when it is a Configuration.Provider, as in WorkManager; else the default one. */
        private fun configurationOf(appContext: Context): Configuration =
            (appContext as? Configuration.Provider)?.workManagerConfiguration ?: Configuration.Builder().build()
    }
}
