package cn.braledex.minutes

import java.io.IOException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AgentInfo
import unnamed.AssistantChatController
import unnamed.ConversationDetail
import unnamed.ConversationMessage
import unnamed.ConversationStream

/**
 * The rules of the chat's reply stream (ConversationStream, over SuspendBlock case 0): server-sent events end at a
 * blank line, `data:` lines join, comments and unknown events are skipped; `delta` text goes, in order, into the
 * reply's placeholder only; `done` ends the reply; `error` fails it; deltas for a conversation the chat has left
 * are dropped.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationStreamTest {
    @After
    fun close() = AppStart.close()

    private fun conversation(id: String) = ConversationDetail(id, "at_1", "rec_1",
        AgentInfo("ua_minutes", "会议纪要", "纪要", "1", "2026-01-01T00:00:00Z", "minutes", null, null),
        listOf(ConversationMessage("u1", "user", "问题", "t"), ConversationMessage("a1", "assistant", "", "t"),
            ConversationMessage("a0", "assistant", "旧回答", "t")), "t", "t", null)

    private fun chat(shown: ConversationDetail): AssistantChatController {
        val chat = (AppStart.launch().get() as MainActivity).bottomSheet.chat
        chat.assistantMessage = shown
        return chat
    }

    private fun feed(stream: ConversationStream, vararg lines: String): List<Boolean> = lines.map { stream.onEvent(it) }

    @Test
    fun deltasGoInOrderIntoThePlaceholderAndDoneEndsTheReply() {
        val shown = conversation("conv_1")
        val chat = chat(shown)
        val stream = ConversationStream(chat, shown, "a1")
        val ends = feed(stream, ": keep-alive", "event: delta", "data: {\"text\":\"发布\"}", "",
            "event: progress", "data: {\"text\":\"忽略\"}", "",
            "event:delta", "data:{\"text\":", "data: \"在周五\"}", "",
            "event: done", "data: {\"messageId\":\"m9\"}")
        assertFalse(ends.any { it })
        assertTrue(stream.onEvent(""))
        AppStart.idle()
        assertEquals(listOf("问题", "发布在周五", "旧回答"), chat.assistantMessage!!.messages.map { it.content })
    }

    @Test
    fun anEventWithoutDataIsSkippedAndAnErrorEventFailsTheReply() {
        val shown = conversation("conv_1")
        val stream = ConversationStream(chat(shown), shown, "a1")
        assertEquals(listOf(false, false), feed(stream, "event: done", ""))
        feed(stream, "event: error", "data: {\"code\":\"insufficient_credits\",\"message\":\"积分不足\"}")
        assertEquals("积分不足", assertThrows(IOException::class.java) { stream.onEvent("") }.message)
    }

    @Test
    fun deltasForAConversationTheChatHasLeftAreDropped() {
        val left = conversation("conv_old")
        val chat = chat(conversation("conv_new"))
        feed(ConversationStream(chat, left, "a1"), "event: delta", "data: {\"text\":\"迟到\"}", "")
        AppStart.idle()
        assertEquals("", chat.assistantMessage!!.messages[1].content)
    }
}
