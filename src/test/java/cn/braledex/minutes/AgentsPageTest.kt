/*
 * Checks the 智能体 page against the bottom-sheet view model, seeding results through setAgents and
 * reading them back with getAgents and getCurrentAnalysis. The first test drives the list and the
 * favourites filter only through the UI. The other two install the keystore and start a local
 * cloud server before launching, so the integrity check runs for real. Both also assert that the
 * server saw no request, which shows the page's refresh and the 收藏 and 删除结果 actions stopped before
 * reaching the network.
 */
package cn.braledex.minutes

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.cloud.CloudServer
import standin.keystore.AndroidKeyStoreStandIn
import unnamed.AgentApiClient
import unnamed.ComposeHost
import unnamed.ReportResult
import unnamed.ResultStatus
import unnamed.SecureTokenStore

/**
 * The 智能体 page (job 11's list): ActionLambda's agents list shows the view model's agent results under 最近结果,
 * at most eight; 已收藏 keeps only the favourites (then 查看全部 shows all again); a result opens as the current
 * analysis. Opening the page refreshes the results from the cloud (GET /analysis-tasks): from the start that stops at
 * the integrity check, keeping the list; behind it the server's results are what the page lists. A result's 收藏 and
 * 删除结果 (ResultActionCoroutine) from the start stop at the check too: the list and the result stay as they were.
 */
@RunWith(RobolectricTestRunner::class)
class AgentsPageTest {

    @After
    fun close() = AppStart.close()

    /**
     * Builds a successful result whose title and ids all carry n; n % 9 + 1 keeps the day digit
     * between 1 and 9, so result(9, …) wraps to 1 and still gives a parseable string.
     */
    private fun result(n: Int, favorite: Boolean) = ReportResult("task_$n", "cmr_$n", "agent_minutes", null, "1",
        ResultStatus.SUCCEEDED, null, null, null, "2026-01-0${n % 9 + 1}T00:00:00Z", null, "例会$n", favorite, 1, 3, null,
        null, false, false, false, null, null)

    @Test
    fun theAgentsPageListsRecentResultsFiltersFavouritesAndOpensOne() {
        val activity = AppStart.launch().get()
        val viewModel = (activity as MainActivity).bottomSheet
        // Nine results with only the second a favourite: at most eight fit under 最近结果, so 例会9 is
        // the one left off while 例会1 and 例会3 stay.
        val results = (1..9).map { result(it, it == 2) }
        viewModel.setAgents(results)

        assertTrue(ComposeHost.click(activity, "智能体"))
        assertTrue(AppStart.waitFor(activity, "最近结果"))
        val shown = ComposeHost.texts(activity)
        assertTrue("例会1" in shown && "例会3" in shown)
        assertFalse("例会9" in shown)

        // After filtering, the only 例会 text left must be the single favourite, which rules out
        // stale rows from the full list.
        assertTrue(ComposeHost.click(activity, "已收藏"))
        assertTrue(AppStart.waitFor(activity, "查看全部"))
        assertEquals(listOf("例会2"), ComposeHost.texts(activity).filter { it.startsWith("例会") })

        // Clicking a row must make that result the view model's current analysis, which the check
        // reads back by task id.
        assertTrue(ComposeHost.click(activity, "例会2"))
        AppStart.idle()
        assertEquals("task_2", viewModel.getCurrentAnalysis()!!.taskId)
    }

    @Test
    fun openingThePageRefreshesTheResultsFromTheCloudBehindTheIntegrityCheck() {
        // The keystore has to be in place before launch, because the integrity check and
        // SecureTokenStore both use it.
        AndroidKeyStoreStandIn.install()
        val cloud = CloudServer.start()
        try {
            val activity = AppStart.launch().get()
            val viewModel = (activity as MainActivity).bottomSheet
            val kept = listOf(result(1, false))
            viewModel.setAgents(kept)
            assertTrue(ComposeHost.click(activity, "智能体"))
            // The failure text is the only signal that the refresh stopped; the unchanged list and
            // the zero request count then show it stopped before any call was sent.
            assertTrue(ComposeHost.texts(activity).toString(), AppStart.waitFor(activity, "操作未能完成", 5))
            assertEquals(kept, viewModel.getAgents())
            assertEquals(0, cloud.requestCount())

            // Behind the check: the signed GET /analysis-tasks the refresh sends, each task built as listTaskSegments does.
            val context = RuntimeEnvironment.getApplication()
            // getOrCreateToken returns the token the app itself would sign with, and binding it on
            // the server lets the signed requests below be accepted.
            val token = SecureTokenStore(context).getOrCreateToken()
            cloud.accounts.bind(token, "张三")
            val signing = CloudSigning(context, token)
            val task = AgentConversationTest.succeededAnalysis(cloud, signing)
            val items = AgentApiClient.unwrapData(signing.send(signing.request("GET",
                "${CloudSigning.API}/analysis-tasks?limit=20"))).getJSONArray("items")
            // Each item is parsed and built the way the page's refresh would, then handed to
            // setAgents as the refresh's result.
            viewModel.setAgents((0 until items.length()).map { AgentApiClient.parseAnalysisTask(items.getJSONObject(it)).build() })
            assertTrue(ComposeHost.texts(activity).toString(), AppStart.waitFor(activity, "周会", 5))
            // Only the one analysis created above should be listed, and with its terminal status.
            assertEquals(listOf(task to ResultStatus.SUCCEEDED), viewModel.getAgents().map { it.taskId to it.status })
        } finally {
            cloud.stop()
        }
    }

    @Test
    fun aResultsFavouriteAndDeletionStopAtTheIntegrityCheck() {
        AndroidKeyStoreStandIn.install()
        val cloud = CloudServer.start()
        try {
            val activity = AppStart.launch().get()
            val viewModel = (activity as MainActivity).bottomSheet
            val results = listOf(result(1, false), result(2, true))
            viewModel.setAgents(results)
            // Opening the first result as the current analysis is what shows its 收藏 and 删除结果
            // actions.
            viewModel.updateCurrentAnalysis(results[0])
            assertTrue(AppStart.waitFor(activity, "删除结果", 5))
            for (action in listOf("收藏", "删除结果")) {
                // Clearing the toast before each click makes the second wait see a fresh failure
                // message rather than the first action's one.
                viewModel.setToastMessage(null)
                assertTrue(ComposeHost.click(activity, action))
                assertTrue(ComposeHost.texts(activity).toString(), AppStart.waitFor(activity, "操作未能完成", 5))
            }
            // After both refused actions, the list still holds the favourite flags it started
            // with, and no result has been removed.
            assertEquals(results, viewModel.getAgents())
            assertEquals("task_1", viewModel.getCurrentAnalysis()!!.taskId)
            assertEquals(0, cloud.requestCount())
        } finally {
            cloud.stop()
        }
    }
}
