/*
 * Runs one background analysis job for a stored task. It checks privacy and upload consent and
 * confirms the account binding. It then resolves the task's recording to a cloud record id, checks
 * the agent and the transcript, and finally creates or resumes a remote analysis task and polls
 * it. The task store is shared state: each step reads the current task, writes changes back, and
 * keeps the returned copy in the local intent variable. buildFailureResult logs, records the
 * message through renameTask and posts a notification before returning a failure. Network and
 * retryable API errors become WorkManager retries while the 720,000 ms window from this run's
 * start is open.
 */
package cn.braledex.minutes.data.maki

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import java.io.IOException
import java.time.Duration
import java.time.Instant
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import unnamed.AgentCheckPassed
import unnamed.AgentCheckResult
import unnamed.AgentCheckStopped
import unnamed.AgentTaskStore
import unnamed.AnalysisNotifications
import unnamed.AnalysisPolicy
import unnamed.MakiAnalysisTask as AnalysisTask
import unnamed.AccountBindException as ApiException
import unnamed.ProcessState as BindingStatus
import unnamed.InsufficientPointsException as InsufficientCreditsException
import unnamed.AgentApiClient as MakiAgentClient
import unnamed.ShareTarget as ReportIntent
import unnamed.ApiRequest as ReportRequest
import unnamed.SafeLogger
import unnamed.TranscodeStatus
import unnamed.WorkerDependencies
import unnamed.copy
import unnamed.updateTask

/**
 * 720,000 ms is 12 minutes, the limit the timeout messages state. It caps both the polling loop
 * and how long IOException and retryable API errors still lead to Result.retry().
 */
private const val MAX_WAIT_MS = 720_000L

/**
 * Each run ends in one of three ways: success with task_id, failure usually carrying
 * error_message, or retry.
 */
class AgentAnalysisWorker(
    context: Context,
    parameters: WorkerParameters,
    val dependencies: WorkerDependencies
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        // A missing input id fails with no output data and without touching the store.
        val intentId = inputData.getString("intent_id") ?: return Result.failure()
        val preferences = applicationContext.applicationContext.getSharedPreferences(
            "braledex_privacy_consent",
            Context.MODE_PRIVATE
        )
        // All three must hold: both consent flags true and the stored policy version exactly equal
        // to "1.1.0". A missing version reads as null and fails the check.
        val consentValid = preferences.getBoolean("privacy_consent_accepted", false) &&
            preferences.getString("privacy_policy_version", null) == "1.1.0" &&
            preferences.getBoolean("upload_consent_accepted", false)
        if (!consentValid) {
            return Result.failure(workDataOf("error_message" to "consent_required"))
        }

        // latestTask starts as the stored copy and is replaced by the stamped copy when updateTask
        // returns one, so later elapsed-time checks see the new monitorStartedAt.
        val store = dependencies.taskStore
        val currentTask = store.findTask(intentId) ?: return Result.failure()
        var latestTask = currentTask
        // Each run stamps a new start time. Elapsed time for retries is therefore measured from the
        // start of the current run, not the first attempt.
        val startedAt = Instant.now().toString()
        // Locking on the store object serialises this read-modify-write with the agentName update
        // in fetchAgentSession, which locks on the same object.
        synchronized(store) {
            val updatedTask = store.updateTask(intentId) { task ->
                task.copy(
                    monitorStartedAt = startedAt,
                    localFailureMessage = null
                )
            }
            if (updatedTask != null) {
                latestTask = updatedTask
            }
        }
        var intent = latestTask
        val client = dependencies.client
        // The token is obtained before the try block, so an exception from getOrCreateToken is not
        // turned into a retry or failure result here.
        val account = dependencies.accountBinding.getOrCreateToken()

        return try {
            // The binding state is saved to preferences before its status is checked, so an
            // inactive status is recorded too.
            val bindingState = client.getBinding(ReportRequest(account))
            applicationContext.applicationContext.getSharedPreferences(
                "braledex_binding_state",
                Context.MODE_PRIVATE
            ).edit().apply {
                putString("status", bindingState.status.name)
                putString("account_name", bindingState.accountName)
                putString("token_last_four", bindingState.tokenLastFour)
                apply()
            }
            // Any status other than ACTIVE fails permanently with token_unbound and is not
            // retried.
            if (bindingState.status != BindingStatus.ACTIVE) {
                store.renameTask(intentId, "请先完成 MakiAgent 账号绑定")
                return Result.failure(workDataOf("error_message" to "token_unbound"))
            }
            // Only cloud record ids carry the "cmr_" prefix; anything else is matched against the cloud recordings first.
            if (!intent.recordingId.startsWith("cmr_")) {
                // No matching cloud recording yet means retry. If setTaskTitle returns null the
                // job fails; otherwise its result replaces intent.
                val cmrRecordId = findCmrRecordId(intent) ?: return Result.retry()
                intent = store.setTaskTitle(intentId, cmrRecordId) ?: return Result.failure()
            }
            // The agent and transcript checks run only before a remote task exists. A run that
            // resumes an existing remote task goes straight to polling.
            if (intent.remoteTask == null) {
                when (val check = fetchAgentSession(client, account, store, intentId, intent)) {
                    is AgentCheckStopped -> return check.result
                    is AgentCheckPassed -> intent = check.intent
                }
            }
            var analysisTask = intent.remoteTask
            if (analysisTask == null) {
                // The create request carries the task's own idempotency key, so every create
                // attempt for this task sends the same key.
                val startedTask = client.createAnalysisTask(
                    ReportRequest(account, intent.idempotencyKey),
                    intent.recordingId,
                    intent.agentId,
                    intent.skipIdentityWait
                )
                // If the store returns null the in-memory intent is kept, but analysisTask still
                // holds the created task for polling.
                intent = store.setRemoteTask(intentId, startedTask) ?: intent
                analysisTask = startedTask
            }
            awaitAnalysisResult(client, account, store, intentId, intent, analysisTask)
        } catch (exception: InsufficientCreditsException) {
            buildFailureResult(
                store,
                intentId,
                intent,
                "积分不足，无法继续使用云记助手，请联系管理员。",
                "insufficient_credits"
            )
        } catch (exception: ApiException) {
            val elapsedMs = AnalysisPolicy.elapsedMillis(intent.monitorStartedAt, Instant.now())
            // Retryable API errors and these status codes are retried while the monitoring window is still open.
            val retryable = exception.response.retryable ||
                exception.statusCode == 404 ||
                exception.statusCode == 409 ||
                exception.statusCode == 425
            // Example: a 409 at 300,000 ms elapsed marks the task retrying and retries. The same
            // 409 at 720,000 ms, or a non-retryable 400, fails with the response message as both
            // text and error code.
            if (elapsedMs < MAX_WAIT_MS && retryable) {
                store.markRetrying(intentId)
                Result.retry()
            } else {
                buildFailureResult(store, intentId, intent, exception.response.message, exception.response.message)
            }
        } catch (exception: IOException) {
            // An IOException retries without calling markRetrying. Past the window it fails with
            // analysis_monitor_timeout.
            if (AnalysisPolicy.elapsedMillis(intent.monitorStartedAt, Instant.now()) < MAX_WAIT_MS) {
                Result.retry()
            } else {
                buildFailureResult(
                    store,
                    intentId,
                    intent,
                    "分析监控已超过 12 分钟，请稍后查看云端状态或手动重试。",
                    "analysis_monitor_timeout"
                )
            }
        } catch (exception: CancellationException) {
            // Rethrown so cancellation is not caught by the Exception branch below and reported as
            // an analysis failure. On the JVM the coroutine CancellationException is this same
            // class.
            throw exception
        } catch (exception: Exception) {
            // Falls back to a fixed message when the exception has none, and the text is used as
            // both message and error code.
            val message = exception.message ?: "智能体分析失败"
            buildFailureResult(store, intentId, intent, message, message)
        }
    }

    /**
     * Returns AgentCheckStopped with a final Result that ends doWork, or AgentCheckPassed with the
     * possibly updated intent so doWork continues.
     */
    suspend fun fetchAgentSession(
        client: MakiAgentClient,
        token: String,
        store: AgentTaskStore,
        intentId: String,
        intent: ReportIntent
    ): AgentCheckResult {
        // The agent is matched by id among the listed agents. No match is a permanent failure,
        // notified directly rather than through buildFailureResult.
        val agent = client.listAgents(ReportRequest(token)).firstOrNull { it.agentId == intent.agentId }
        if (agent == null) {
            store.renameTask(intentId, "该智能体已不可用，请前往 MakiAgent 管理智能体")
            dependencies.notifier.postNotification(
                AnalysisNotifications.failure(intent, "该智能体已不可用，请前往 MakiAgent 管理智能体")
            )
            return AgentCheckStopped(Result.Failure(workDataOf("error_message" to "agent_unavailable")))
        }
        var latestIntent = intent
        // Only a non-null name that differs from the stored one triggers a store write. A null
        // name keeps the stored one.
        val agentName = agent.name?.takeIf { it != intent.agentName }
        if (agentName != null) {
            val updated = synchronized(store) {
                store.updateTask(intentId) { task -> task.copy(agentName = agentName) }
            }
            latestIntent = updated ?: latestIntent
        }
        val file = client.getRecording(ReportRequest(token), latestIntent.recordingId)
        // Both conditions are needed: status COMPLETED and a non-blank transcript. Otherwise the
        // job retries later.
        return if (file.transferState == TranscodeStatus.COMPLETED && !file.transcript.isNullOrBlank()) {
            AgentCheckPassed(latestIntent)
        } else {
            AgentCheckStopped(Result.retry())
        }
    }

    /**
     * Returns the id of the first recording that matches by id, local URI, or either file-name
     * field. A null localUri skips the URI comparison.
     */
    suspend fun findCmrRecordId(intent: ReportIntent): String? {
        val recordings = dependencies.recordingRepository.getRecordings()
        val recordId = intent.recordingId
        val uploadId = intent.localUri
        val fileName = intent.recordingName
        // Only the first match is checked for the cmr_ prefix, so the result is null if it lacks
        // the prefix, even when a later recording has one.
        return recordings.firstOrNull {
            it.id == recordId ||
                (uploadId != null && it.localUri == uploadId) ||
                it.displayName == fileName ||
                it.originCardFileName == fileName
        }
            ?.id
            ?.takeIf { it.startsWith("cmr_") }
    }

    /**
     * Returns Failure carrying errorCode under error_message after logging, calling renameTask
     * with the message and posting a failure notification.
     */
    fun buildFailureResult(
        store: AgentTaskStore,
        intentId: String,
        intent: ReportIntent,
        message: String,
        errorCode: String
    ): Result.Failure {
        // Only the first 64 characters of the error code are logged; the output data keeps it in
        // full.
        SafeLogger.error(
            "agent-analysis",
            "analysis failed: intentId=${intent.intentId}, taskId=${intent.remoteTask?.taskId}, errorCode=${errorCode.take(64)}",
            null
        )
        store.renameTask(intentId, message)
        dependencies.notifier.postNotification(AnalysisNotifications.failure(intent, message))
        return Result.Failure(workDataOf("error_message" to errorCode))
    }

    /**
     * Returns success as soon as the status is terminal. Otherwise it polls until the wait limit,
     * then makes one final check before failing with analysis_monitor_timeout.
     */
    suspend fun awaitAnalysisResult(
        client: MakiAgentClient,
        token: String,
        store: AgentTaskStore,
        intentId: String,
        intent: ReportIntent,
        analysis: AnalysisTask
    ): Result {
        var currentAnalysis = analysis
        while (true) {
            // This also covers a task that is already terminal when passed in, such as one resumed
            // from the store, with no delay or request.
            if (AnalysisPolicy.TERMINAL_STATUSES.contains(currentAnalysis.status)) {
                val updated = store.setRemoteTask(intentId, currentAnalysis)
                val event = AnalysisNotifications.completion(
                    updated ?: intent.copy(remoteTask = currentAnalysis),
                    currentAnalysis
                )
                if (event != null) {
                    dependencies.notifier.postNotification(event)
                }
                SafeLogger.info(
                    "agent-analysis",
                    "analysis completed: taskId=${currentAnalysis.taskId}, intentId=$intentId, status=${currentAnalysis.status}"
                )
                return Result.success(workDataOf("task_id" to currentAnalysis.taskId))
            }
            val now = Instant.now()
            // A missing or unparseable start time counts as 0 ms waited, so then only a terminal
            // status or an exception ends the loop.
            val waitedMs = intent.monitorStartedAt?.let { startedAt ->
                runCatching { Duration.between(Instant.parse(startedAt), now).toMillis() }.getOrNull()
            } ?: 0L
            // Example: with 4,000 ms between polls, a run stamped at its start makes about 180
            // polls before reaching 720,000 ms.
            if (waitedMs >= MAX_WAIT_MS) {
                break
            }
            // Poll every four seconds until the task reaches a terminal status or the wait limit passes.
            delay(4000L)
            // Exceptions from this call propagate to doWork, where API and IO errors are retried
            // or failed by the same window rule.
            currentAnalysis = client.getAnalysisTask(ReportRequest(token), currentAnalysis.taskId)
            store.setRemoteTask(intentId, currentAnalysis)
            // The progress data exposes the latest status name to anything observing this work.
            setProgress(workDataOf("status" to currentAnalysis.status.name))
        }

        // One last status check before giving up on the analysis.
        val finalAnalysis = try {
            client.getAnalysisTask(ReportRequest(token), currentAnalysis.taskId)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Throwable) {
            // Any error in the final check other than cancellation is ignored and leads to the
            // timeout failure below.
            null
        }
        if (finalAnalysis != null) {
            currentAnalysis = finalAnalysis
            store.setRemoteTask(intentId, finalAnalysis)
            if (AnalysisPolicy.TERMINAL_STATUSES.contains(currentAnalysis.status)) {
                // Unlike the loop path, the notification uses a fresh read of the stored task
                // rather than setRemoteTask's return value, and no completion log is written.
                val storedIntent = store.findTask(intentId)
                val event = AnalysisNotifications.completion(
                    storedIntent ?: intent.copy(remoteTask = currentAnalysis),
                    currentAnalysis
                )
                if (event != null) {
                    dependencies.notifier.postNotification(event)
                }
                return Result.success(workDataOf("task_id" to currentAnalysis.taskId))
            }
        }
        // Reached when the final check throws or returns a non-terminal status. The intent passed
        // in is used for the log and the notification.
        return buildFailureResult(
            store = store,
            intentId = intentId,
            intent = intent,
            message = "分析监控已超过 12 分钟，请稍后查看云端状态或手动重试。",
            errorCode = "analysis_monitor_timeout"
        )
    }
}
