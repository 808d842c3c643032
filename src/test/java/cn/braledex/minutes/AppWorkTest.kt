/*
 * Launches the app and enqueues an analysis through the AgentAnalysisScheduler held by
 * ServiceContainer. It then polls WorkManager for that unique work until it finishes. The checks
 * rely on the worker having been made by the app's own factory, and on the outcome the worker
 * reports when the user has not given consent.
 */
package cn.braledex.minutes

import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import cn.braledex.minutes.data.maki.AgentAnalysisWorker
import unnamed.AgentAnalysisScheduler
import unnamed.ServiceContainer

/** Work that the app enqueues runs, through the app's own worker factory, to its result. */
@RunWith(RobolectricTestRunner::class)
class AppWorkTest {

    @After
    fun close() = AppStart.close()

    @Test
    fun analysisWorkEnqueuedByTheAppRunsToItsResult() {
        AppStart.launch()
        val app = RuntimeEnvironment.getApplication()
        // The container's value is cast to the concrete scheduler, because enqueueAnalysis is
        // called on it directly.
        val scheduler = ServiceContainer.instance!!.agentAnalysisScheduler.value as AgentAnalysisScheduler
        scheduler.enqueueAnalysis("intent-9", false)

        var infos: List<WorkInfo> = emptyList()
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to ten seconds, stopping once any work under the unique name has finished.
        while (System.currentTimeMillis() < deadline && infos.none { it.state.isFinished }) {
            AppStart.idle()
            // The unique work name is the fixed prefix followed by the intent id passed to
            // enqueueAnalysis.
            infos = runBlocking { WorkManager.getInstance(app).getWorkInfosForUniqueWorkFlow("braledex-agent-intent-9").first() }
            Thread.sleep(20)
        }

        // AgentAnalysisWorker (which only the app's factory can make) ran: without the user's consent it fails so.
        val info = infos.single()
        assertEquals(WorkInfo.State.FAILED, info.state)
        assertEquals("consent_required", info.outputData.getString("error_message"))
        // The tags are exactly the worker class name and the cloud-account tag, and nothing else.
        assertEquals(setOf(AgentAnalysisWorker::class.java.name, "braledex-cloud-account"), info.tags)
    }
}
