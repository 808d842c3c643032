package unnamed

import android.app.Application
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Work enqueued the way the Java schedulers do it (unnamed.WorkManager, policy as an int, a tag) runs through its
 * worker to its result. The first-commit schedulers can't come in yet (their workers are pending), so the worker is
 * the test's own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorkManagerStandInTest {

    class EchoWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
        override suspend fun doWork(): Result {
            val input = inputData.getString("intent_id") ?: return Result.failure()
            return Result.success(workDataOf("task_id" to "task-$input", "attempt" to runAttemptCount))
        }
    }

    @Test(timeout = 20_000)
    fun enqueuedUniqueWorkRunsToItsResult() {
        val context = RuntimeEnvironment.getApplication()
        val request = OneTimeWorkRequestBuilder<EchoWorker>()
            .setInputData(workDataOf("intent_id" to "i1"))
            .addTag("braledex-cloud-account")
            .build()
        // 2 is KEEP, as AgentAnalysisScheduler passes it when not replacing.
        WorkManager.getInstance(context).enqueueUniqueWork("braledex-agent-i1", 2, request)

        val info = awaitFinished(context, request.id)
        assertEquals(WorkInfo.State.SUCCEEDED, info.state)
        assertEquals("task-i1", info.outputData.getString("task_id"))
        val workManager = androidx.work.WorkManager.getInstance(context)
        assertEquals(listOf(request.id), workManager.getWorkInfosByTag("braledex-cloud-account").get().map { it.id })

        // REPLACE over the finished work leaves a unique chain of just the new request.
        val again = OneTimeWorkRequestBuilder<EchoWorker>().setInputData(workDataOf("intent_id" to "i2")).build()
        workManager.enqueueUniqueWork("braledex-agent-i1", ExistingWorkPolicy.REPLACE, again)
        assertEquals("task-i2", awaitFinished(context, again.id).outputData.getString("task_id"))
        assertEquals(listOf(again.id), workManager.getWorkInfosForUniqueWork("braledex-agent-i1").get().map { it.id })
    }

    private fun awaitFinished(context: Context, id: UUID): WorkInfo {
        while (true) {
            val info = androidx.work.WorkManager.getInstance(context).getWorkInfoById(id).get()!!
            if (info.state.isFinished) return info
            Thread.sleep(10)
        }
    }
}
