package unnamed

import java.io.IOException
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Reads one streamed reply of the assistant chat (POST /conversations/{id}/messages, text/event-stream), a line
 * at a time as MinutesApiClient.stream hands them over, and applies it to the chat's placeholder message
 * [partId] of [conversation]. Server-sent events: `event:` names the event, `data:` lines (joined with line
 * breaks) carry its JSON, a blank line ends it, a line starting with `:` is a comment. The events (chosen: no
 * line of the app shows them): `delta` ({"text": ...}) is appended to the part through SuspendBlock case 0 on
 * the chat's scope; `done` ends the reply (onEvent returns true); `error` ({"code", "message"}) fails it with an
 * IOException, which streamMessageReply keeps as the stream's error. Other events are skipped.
 */
class ConversationStream(
    private val chat: AssistantChatController,
    private val conversation: ConversationDetail,
    private val partId: String,
) : ConversationStreamListener {
    private var event: String? = null
    private val data = StringBuilder()
    private var hasData = false

    override fun onEvent(event: String): Boolean {
        if (event.isEmpty()) return dispatch()
        if (event.startsWith(":")) return false
        val colon = event.indexOf(':')
        val field = if (colon < 0) event else event.substring(0, colon)
        var value = if (colon < 0) "" else event.substring(colon + 1)
        if (value.startsWith(" ")) value = value.substring(1)
        when (field) {
            "event" -> this.event = value
            "data" -> {
                if (hasData) data.append('\n')
                data.append(value)
                hasData = true
            }
        }
        return false
    }

    private fun dispatch(): Boolean {
        val name = event ?: "message"
        val payload = data.toString()
        val present = hasData
        event = null
        data.setLength(0)
        hasData = false
        if (!present) return false
        when (name) {
            "delta" -> {
                val delta = TextDelta(JSONObject(payload).getString("text"))
                chat.coroutineScope.launch {
                    SuspendBlock(chat, conversation, partId, delta, null, 0).invoke(this, null)
                }
            }
            "done" -> return true
            "error" -> {
                val error = JSONObject(payload)
                throw IOException(error.optString("message").ifEmpty { error.optString("code") })
            }
        }
        return false
    }
}
