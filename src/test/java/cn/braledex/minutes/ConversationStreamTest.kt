/*
 * Launches the app, takes its bottom sheet's chat controller and makes it show a conversation. The
 * conversation holds a question, an empty assistant placeholder a1 and an older answer. The tests
 * then feed raw stream lines to a ConversationStream through onEvent. onEvent returns whether the
 * reply has ended, and an error line throws instead of returning. The tests idle the app before
 * reading the chat's messages.
 */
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
import unnamed.AssistantReplyException
import unnamed.ConversationDetail
import unnamed.ConversationMessage
import unnamed.ConversationStream
import unnamed.InsufficientPointsException
import unnamed.ReplyErrorKind

/**
 * The rules of the chat's reply stream (ConversationStream, read as the first commit's stream-line handler reads it,
 * over SuspendBlock case 0): only `data: ` lines carry a payload; `content` pieces go, in order, into the reply's
 * placeholder only; comments, other lines, unparsable payloads, `status`, `warning` and unknown types change nothing;
 * `data: [DONE]` ends the reply; `error` fails it (top-level fields first, then the nested error, then the fixed
 * text; a credit shortage as InsufficientPointsException); pieces for a conversation the chat has left are dropped.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationStreamTest {
    @After
    fun close() = AppStart.close()

    /**
     * Message order matters: index 1 is the placeholder a1 that the stream fills, with the
     * question before it and the older answer after it.
     */
    private fun conversation(id: String) = ConversationDetail(id, "at_1", "rec_1",
        AgentInfo("ua_minutes", "会议纪要", "纪要", "1", "2026-01-01T00:00:00Z", "minutes", null, null),
        listOf(ConversationMessage("u1", "user", "问题", "t"), ConversationMessage("a1", "assistant", "", "t"),
            ConversationMessage("a0", "assistant", "旧回答", "t")), "t", "t", null)

    /**
     * The chat shows this conversation; a stream built for a different one is checked against it.
     */
    private fun chat(shown: ConversationDetail): AssistantChatController {
        val chat = (AppStart.launch().get() as MainActivity).bottomSheet.chat
        chat.assistantMessage = shown
        return chat
    }

    /**
     * Returns each line's onEvent result, in the order the lines were fed.
     */
    private fun feed(stream: ConversationStream, vararg lines: String): List<Boolean> = lines.map { stream.onEvent(it) }

    @Test
    fun contentPiecesGoInOrderIntoThePlaceholderAndDoneEndsTheReply() {
        val shown = conversation("conv_1")
        val chat = chat(shown)
        val stream = ConversationStream(chat, shown, "a1")
        // Only two lines add text: "发布", and the last line, whose extra spaces around the JSON are
        // still accepted. The keep-alive comment, status, blank and event lines, the "data:"
        // without a space, the cut-off JSON, the warning and the unknown type add nothing, so the
        // reply reads 发布在周五.
        val ends = feed(stream, ": keep-alive", "data: {\"type\":\"status\",\"stage\":\"thinking\"}",
            "data: {\"type\":\"content\",\"text\":\"发布\"}", "",
            "event: content", "data:{\"type\":\"content\",\"text\":\"忽略\"}", "data: {\"type\":\"content\"",
            "data: {\"type\":\"warning\",\"message\":\"内容较长\"}", "data: {\"type\":\"other\",\"text\":\"忽略\"}",
            "data:  {\"type\":\"content\",\"text\":\"在周五\"}  ")
        // None of these lines ends the reply; only [DONE] does.
        assertFalse(ends.any { it })
        assertTrue(stream.onEvent("data: [DONE]"))
        AppStart.idle()
        // The question and the older answer are untouched; only the placeholder took the pieces.
        assertEquals(listOf("问题", "发布在周五", "旧回答"), chat.assistantMessage!!.messages.map { it.content })
    }

    @Test
    fun anErrorFailsTheReplyWithItsMessageOrTheCreditShortage() {
        val shown = conversation("conv_1")
        val stream = ConversationStream(chat(shown), shown, "a1")
        // Every error line must throw an IOException; the checks below then narrow it to its
        // subtype.
        fun error(json: String) = assertThrows(IOException::class.java) { stream.onEvent("data: $json") }
        // With both a top-level and a nested message, the top-level one is used and the reason is
        // SERVER.
        val top = error("{\"type\":\"error\",\"code\":\"model_busy\",\"message\":\"模型繁忙\",\"error\":{\"message\":\"内层\"}}")
        assertEquals(ReplyErrorKind.SERVER to "模型繁忙", (top as AssistantReplyException).reason to top.message)
        assertEquals("内层", error("{\"type\":\"error\",\"error\":{\"code\":\"x\",\"message\":\"内层\"}}").message)
        // With no message at either level, the fixed text is used.
        assertEquals("Assistant 回答失败，请重试", error("{\"type\":\"error\"}").message)
        // The credit-shortage code is read from the nested error too.
        assertTrue(error("{\"type\":\"error\",\"error\":{\"code\":\"insufficient_credits\"}}") is InsufficientPointsException)
    }

    @Test
    fun deltasForAConversationTheChatHasLeftAreDropped() {
        val left = conversation("conv_old")
        val chat = chat(conversation("conv_new"))
        // The stream belongs to conv_old while the chat shows conv_new.
        feed(ConversationStream(chat, left, "a1"), "data: {\"type\":\"content\",\"text\":\"迟到\"}")
        AppStart.idle()
        // The placeholder at index 1 stays empty, so the late piece was dropped.
        assertEquals("", chat.assistantMessage!!.messages[1].content)
    }
}
