/*
 * Turns each line of a streamed assistant reply into one effect. Text is handed to the chat on its
 * coroutine scope, an error event throws out of onEvent, and the end marker returns true. Nothing
 * is kept between lines, so each line is judged on its own.
 */
package unnamed

import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Reads one streamed reply of the assistant chat (POST /conversations/{id}/messages, text/event-stream), a line
 * at a time as MinutesApiClient.stream hands them over, and applies it to the chat's placeholder message
 * [partId] of [conversation]. The lines are read as the first commit's stream-line handler reads them (pending
 * ActionHandler4 kind 12, which nothing constructs): a line starting with `:` is a comment; only a line starting
 * with `data: ` carries a payload (trimmed), and any other line (`event: x`, `data:` without the space, a blank
 * line) gives nothing. The payload `[DONE]` ends the reply (onEvent returns true). Any other payload is a JSON
 * object typed by "type"; one that doesn't parse is dropped, as are unknown types:
 * - `content` ({"text"}): appended to the part through SuspendBlock case 0 on the chat's scope;
 * - `error` ({"code", "message", "retryable", "requestId"}, each read at the top level first, else from a nested
 *   "error" object; the message "Assistant 回答失败，请重试" when neither has one): fails the reply with the credit
 *   shortage when the code or message says so (ApiErrors), else a server AssistantReplyException with the message;
 *   it is thrown as an IOException, which streamMessageReply keeps as the stream's error;
 * - `status` ({"stage"}) and `warning` ({"message"}): events the chat doesn't show (no line of the app reads
 *   them), so they leave the reply as it is.
 */
class ConversationStream(
    private val chat: AssistantChatController,
    private val conversation: ConversationDetail,
    private val partId: String,
) : ConversationStreamListener {

    override fun onEvent(event: String): Boolean {
        // The emptiness test keeps event[0] from throwing on a blank line. Comment lines, such as
        // keep-alives, are dropped before the prefix test runs.
        if (event.isNotEmpty() && event[0] == ':') return false
        if (!event.startsWith("data: ")) return false
        // Only the prefix is stripped and then the outer whitespace, so "data:  [DONE] " still
        // ends the reply.
        val payload = event.removePrefix("data: ").trim()
        if (payload == "[DONE]") return true
        val json = try {
            JSONObject(payload)
        } catch (e: Throwable) {
            // A payload that isn't a JSON object is skipped, and reading goes on with the next
            // line.
            return false
        }
        // A missing or unknown type matches no branch and falls through to false.
        when (json.optString("type")) {
            "content" -> json.optionalString("text")?.let { text ->
                val delta = TextDelta(text)
                // Each text piece gets its own coroutine, so onEvent returns before that text is
                // applied.
                chat.coroutineScope.launch {
                    SuspendBlock(chat, conversation, partId, delta, null, 0).invoke(this, null)
                }
            }
            "error" -> {
                val nested = json.optJSONObject("error")
                // Top-level fields win over nested ones. For example,
                // {"type":"error","error":{"code":"c"}} takes code c from the nested object and
                // falls back to the default message.
                val code = json.optionalString("code") ?: nested?.optionalString("code")
                val message = json.optionalString("message") ?: nested?.optionalString("message")
                    ?: "Assistant 回答失败，请重试"
                throw ApiErrors.insufficientCreditsOrNull(code, message)
                    ?: AssistantReplyException(ReplyErrorKind.SERVER, message)
            }
        }
        return false
    }
}
