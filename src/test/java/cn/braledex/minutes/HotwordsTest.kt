/*
 * Two tests cover the 转写热词 panel. The first writes the consent preferences before launch so no
 * consent dialog appears. It opens the panel and sees the integrity failure, types a word and
 * presses Enter, and expects the generic failure text with no request reaching the server. The
 * second sends signed GET and PUT requests directly with CloudSigning: it reads the list and its
 * revision, saves with that revision, then saves again naming the old one. close stops the server
 * only when a test started one.
 */
package cn.braledex.minutes

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.cloud.CloudServer
import unnamed.AccountBindException
import unnamed.AgentApiClient
import unnamed.AgentApiClient.Companion.toApiException
import unnamed.ComposeHost
import unnamed.ErrorCodes
import unnamed.TaskUtils

/**
 * Job 16, 我的 → 转写热词: from the start the first commit's panel (HotwordsComposable) opens, fetches the words and takes a word on Enter, and both end
 * at the integrity check; behind it, the list is saved with expectedRevision and an edit made against an older
 * revision is refused as a conflict, changes nothing, and reaches the user in TaskUtils' words.
 */
@RunWith(RobolectricTestRunner::class)
class HotwordsTest {
    /**
     * Nullable, so close stops a server only when the test started one.
     */
    private var cloud: CloudServer? = null
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @After
    fun close() {
        AppStart.close()
        cloud?.stop()
    }

    @Test
    fun aWordAddedOnEnterEndsAtTheIntegrityCheck() {
        val server = CloudServer.start().also { cloud = it }
        // commit() writes synchronously, so the consent values are stored before the app launches
        // and reads them.
        context.getSharedPreferences("braledex_privacy_consent", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_consent_accepted", true).putString("privacy_policy_version", "1.1.0")
            .putBoolean("upload_consent_accepted", true).commit()
        val activity = AppStart.launch().get()
        assertTrue(ComposeHost.click(activity, "我的"))
        AppStart.idle()
        assertTrue(ComposeHost.click(activity, "转写热词"))
        // Opening the panel fetches the list, which stops at the integrity check and shows this
        // message.
        assertTrue(AppStart.waitFor(activity, "App integrity verification failed"))
        // The first commit's panel (HotwordsComposable): its field shows 输入热词，回车添加 as a placeholder, not a label,
        // so the word goes into the panel's only field and Enter is pressed in the field that holds it.
        assertTrue(ComposeHost.texts(activity).containsAll(listOf("转写热词", "0 / 500", "输入热词，回车添加", "还没有热词")))
        assertTrue(ComposeHost.input(activity, null, "季度复盘"))
        AppStart.idle()
        assertTrue(ComposeHost.enter(activity, "季度复盘"))
        // The refused add shows the generic failure text instead of the integrity message.
        assertTrue(AppStart.waitFor(activity, "操作未能完成，请稍后重试；若持续出现，请重新进入本页后再试"))
        assertEquals(0, server.requestCount())
        // Refused, the word isn't taken; the header's 关闭 closes the panel.
        assertTrue(ComposeHost.click(activity, "关闭"))
        AppStart.idle()
        // Once 我的热词 is gone from the screen, the panel has closed.
        assertFalse(ComposeHost.texts(activity).contains("我的热词"))
    }

    @Test
    fun aSaveAgainstAnOlderRevisionIsAConflictAndChangesNothing() {
        val server = CloudServer.start().also { cloud = it }
        val signing = CloudSigning(context, "app-token-9c16")
        server.accounts.bind("app-token-9c16", "张三")
        // Every save names the revision it expects in the body as expectedRevision.
        fun put(words: List<String>, revision: Long) = signing.send(signing.request("PUT", "${CloudSigning.API}/hotwords",
            JSONObject().put("words", JSONArray(words)).put("expectedRevision", revision).toString().toByteArray(),
            "application/json; charset=utf-8"))

        val read = AgentApiClient.parseHotwords(AgentApiClient.unwrapData(signing.send(signing.request("GET", "${CloudSigning.API}/hotwords"))))
        val saved = AgentApiClient.parseHotwords(AgentApiClient.unwrapData(put(read.words + "季度复盘", read.revision)))
        // The read list was empty, so the save holds just the added word; it comes back synced and
        // one revision higher.
        assertEquals(Triple(listOf("季度复盘"), true, read.revision + 1), Triple(saved.words, saved.synced, saved.revision))

        // The other side edited meanwhile; the phone's edit still names the revision it read first.
        val stale = put(read.words + "预算", read.revision).toApiException() as AccountBindException
        assertEquals(ErrorCodes.HOTWORDS_REVISION_CONFLICT, stale.response.code)
        assertEquals("热词已在其他端更新，请刷新后重试", TaskUtils.toUserMessage(stale))
        // The server's list still holds only the first saved word.
        assertEquals(listOf("季度复盘"), server.hotwords.words("张三"))
    }
}
