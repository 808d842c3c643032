/*
 * Tests for the message center at three levels. MeetingSettings.postNotification stores a message
 * in MessageStore and posts its notification. The first test taps notices by handing their saved
 * content intents first to a launch and then to the running activity, waiting each time for the
 * selected recording to change. The second test fills the store past its limit, then drives the
 * center's list, detail and clear. The third test shows the client's upload refused before any
 * request. It then uses signed requests to post, list and delete messages on the CloudServer.
 */
package cn.braledex.minutes

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.cloud.CloudServer
import unnamed.AgentApiClient
import unnamed.ApiRequest
import unnamed.AppNotification
import unnamed.ComposeHost
import unnamed.MeetingSettings
import unnamed.MessageStore
import unnamed.NotificationKind

/**
 * Job 17: the message center. A message is stored in braledex_app_messages and posted on its channel; the
 * notification's intent (braledex_message_id) opens MainActivity at the message's recording, through onCreate and
 * onNewIntent; 消息通知 lists the messages and 清空消息 clears them; the store keeps 200. Behind the integrity
 * check the replacement server keeps the account's messages (/messages).
 */
@RunWith(RobolectricTestRunner::class)
class MessageCenterTest {
    /**
     * Getters, so each use reads the current test's Application and its notification manager's
     * shadow.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val notices get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @After
    fun close() = AppStart.close()

    /**
     * Every field is fixed except id, kind and recording id, so all messages share one creation
     * time. The title carries the id so the center's list can be clicked by it.
     */
    private fun message(id: String, recordingId: String?, kind: NotificationKind = NotificationKind.TRANSCRIPTION_COMPLETED) =
        AppNotification(id, kind, "转写完成 $id", "可以查看纪要了", Instant.parse("2026-12-01T08:00:00Z"), null, recordingId, null, null)

    /** The content intent of the notice posted for [id]. */
    private fun tapped(id: String): Intent {
        // Finds the posted notice whose content intent carries braledex_message_id equal to id;
        // single fails on zero matches or on more than one.
        val notice = notices.allNotifications.single { shadowOf(it.contentIntent).savedIntent.getStringExtra("braledex_message_id") == id }
        return shadowOf(notice.contentIntent).savedIntent
    }

    private fun opened(activity: Activity, recordingId: String): Boolean {
        val viewModel = (activity as MainActivity).bottomSheet!!
        // Polls for up to 20 s, idling and reading the screen's texts every 20 ms, until the
        // selected recording has the wanted id.
        val deadline = System.currentTimeMillis() + 20_000
        while (viewModel.selectedRecording.value?.id != recordingId && System.currentTimeMillis() < deadline) {
            AppStart.idle()
            ComposeHost.texts(activity)
            Thread.sleep(20)
        }
        return viewModel.selectedRecording.value?.id == recordingId
    }

    @Test
    fun aNotificationOpensItsRecordingThroughOnCreateAndOnNewIntent() {
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        LibraryRecordings.save("rec-1", "周会")
        LibraryRecordings.save("rec-2", "客户访谈")
        val center = MeetingSettings(app)
        center.postNotification(message("m-1", "rec-1"))
        center.postNotification(message("update-60", null, NotificationKind.UPDATE_AVAILABLE))
        // The transcription message is on braledex_tasks and the update is on braledex_updates;
        // the later notice is listed first.
        assertEquals(listOf("braledex_updates", "braledex_tasks"), notices.allNotifications.map { it.channelId })

        val launch = AppStart.launch(tapped("m-1"))
        assertTrue(opened(launch.get(), "rec-1"))
        // Once the recording is open, pendingMessageId is cleared and the message is marked read.
        assertNull((launch.get() as MainActivity).pendingMessageId.value)
        assertNotNull((MessageStore(app).loadMessages().single { (it as AppNotification).id == "m-1" } as AppNotification).readAt)

        center.postNotification(message("m-2", "rec-2"))
        // newIntent delivers the second tap to the running activity, which is the onNewIntent
        // path.
        launch.newIntent(tapped("m-2"))
        assertTrue(opened(launch.get(), "rec-2"))
    }

    @Test
    fun theStoreKeepsTwoHundredAndClearingEmptiesItAndTheBar() {
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val center = MeetingSettings(app)
        // 201 posts leave 200 stored, newest first, with m-1 dropped. Posting m-201 again with a
        // recording changes nothing: the first entry is still m-201 with no recording, and m-2 is
        // the oldest.
        for (n in 1..201) center.postNotification(message("m-$n", null))
        center.postNotification(message("m-201", "rec-x"))
        val stored = MessageStore(app).loadMessages().map { (it as AppNotification) }
        assertEquals(200, stored.size)
        assertEquals("m-201" to null, stored.first().id to stored.first().recordingId)
        assertEquals("m-2", stored.last().id)

        val activity = AppStart.launch().get()
        assertTrue(ComposeHost.click(activity, "阅读并同意"))
        AppStart.idle()
        assertTrue(ComposeHost.click(activity, "同意"))
        AppStart.idle()
        ComposeHost.click(activity, "我的")
        AppStart.idle()
        assertTrue(ComposeHost.click(activity, "消息通知"))
        AppStart.idle()
        // A message's detail, and back to the center.
        assertTrue(ComposeHost.click(activity, "转写完成 m-201"))
        AppStart.idle()
        assertTrue("查看" in ComposeHost.texts(activity) && "可以查看纪要了" in ComposeHost.texts(activity))
        // Opening the detail marked the newest message as read.
        assertNotNull((MessageStore(app).loadMessages().first() as AppNotification).readAt)
        assertTrue(ComposeHost.click(activity, "关闭"))
        AppStart.idle()
        // 清空消息 empties the store and also removes the posted notifications.
        assertTrue(ComposeHost.click(activity, "清空消息"))
        AppStart.idle()
        assertTrue("暂无消息" in ComposeHost.texts(activity))
        assertTrue(MessageStore(app).loadMessages().isEmpty())
        assertTrue(notices.allNotifications.isEmpty())
    }

    @Test
    fun theServerKeepsTheAccountsMessagesBehindTheIntegrityCheck() {
        val cloud = CloudServer.start()
        try {
            // From the app, a message's upload stops at the integrity check and nothing is sent.
            val refused = runCatching { runBlocking { AgentApiClient(app).postNotification(ApiRequest("app-token-7f3a"), message("m-1", "rec-1")) } }
            assertEquals("App integrity verification failed", refused.exceptionOrNull()?.message)
            assertEquals(0, cloud.requestCount())

            cloud.accounts.bind("app-token-7f3a", "张三")
            val signing = CloudSigning(app, "app-token-7f3a")
            val api = CloudSigning.API
            // post sends a fixed message under the given id, with no key; m-1 is posted twice.
            fun post(id: String) = signing.send(signing.request("POST", "$api/messages", JSONObject().put("id", id)
                .put("type", "TRANSCRIPTION_COMPLETED").put("title", "转写完成").put("body", "可以查看纪要了")
                .put("createdAt", "2026-12-01T08:00:00Z").put("recordingId", "rec-1").toString().toByteArray(),
                "application/json; charset=utf-8"))
            post("m-1")
            post("m-2")
            post("m-1")
            fun list() = AgentApiClient.unwrapData(signing.send(signing.request("GET", "$api/messages?limit=200")))
                .getJSONArray("items").let { items -> (0 until items.length()).map { AgentApiClient.parseNotification(items.getJSONObject(it)) } }
            // The list is newest first. The second post of m-1 adds no entry and does not move it
            // ahead of m-2.
            assertEquals(listOf("m-2" to "rec-1", "m-1" to "rec-1"), list().map { it.id to it.recordingId })
            // DELETE on /messages answers 200 and empties the account's list.
            assertEquals(200, signing.send(signing.request("DELETE", "$api/messages")).code)
            assertTrue(list().isEmpty())
        } finally {
            cloud.stop()
        }
    }
}
