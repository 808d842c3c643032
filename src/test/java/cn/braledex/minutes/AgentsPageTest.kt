package cn.braledex.minutes

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ComposeHost
import unnamed.ReportResult
import unnamed.ResultStatus

/**
 * The 智能体 page (job 11's list): ActionLambda's agents list shows the view model's agent results under 最近结果,
 * at most eight; 已收藏 keeps only the favourites (then 查看全部 shows all again); a result opens as the current
 * analysis.
 */
@RunWith(RobolectricTestRunner::class)
class AgentsPageTest {

    @After
    fun close() = AppStart.close()

    private fun result(n: Int, favorite: Boolean) = ReportResult("task_$n", "cmr_$n", "agent_minutes", null, "1",
        ResultStatus.SUCCEEDED, null, null, null, "2026-01-0${n % 9 + 1}T00:00:00Z", null, "例会$n", favorite, 1, 3, null,
        null, false, false, false, null, null)

    @Test
    fun theAgentsPageListsRecentResultsFiltersFavouritesAndOpensOne() {
        val activity = AppStart.launch().get()
        val viewModel = (activity as MainActivity).bottomSheet
        val results = (1..9).map { result(it, it == 2) }
        viewModel.setAgents(results)

        assertTrue(ComposeHost.click(activity, "智能体"))
        assertTrue(AppStart.waitFor(activity, "最近结果"))
        val shown = ComposeHost.texts(activity)
        assertTrue("例会1" in shown && "例会3" in shown)
        assertFalse("例会9" in shown)

        assertTrue(ComposeHost.click(activity, "已收藏"))
        assertTrue(AppStart.waitFor(activity, "查看全部"))
        assertEquals(listOf("例会2"), ComposeHost.texts(activity).filter { it.startsWith("例会") })

        assertTrue(ComposeHost.click(activity, "例会2"))
        AppStart.idle()
        assertEquals("task_2", viewModel.getCurrentAnalysis()!!.taskId)
    }
}
