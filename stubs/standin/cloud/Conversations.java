// Part of the replacement server for the cloud API (see CloudServer): the follow-up chats about an agent analysis.
// POST /analysis-tasks/{id}/conversation opens the analysis's conversation (the same one each time), GET
// /conversations/{id} reads it, and POST /conversations/{id}/messages (Idempotency-Key required) stores the question
// and answers it as a server-sent event stream in the app's format (the lines its stream parser reads): `data:` lines
// of JSON typed by "type", the answer as `content` pieces ({"type":"content","text"}), ended by `data: [DONE]`; the
// answer comes from ConversationAnswerStandIn. The turn is kept under the
// Idempotency-Key as its clientTurnId (latestTurn), so a client that lost the stream can poll for it. The analyses are
// read through `analyses` (CloudServer sets it to the analysis tasks' store): only a succeeded analysis can be asked.
package standin.cloud;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Conversations {
    /**
     * The finished analysis of an account under an id, as a conversation needs it: {"recordingId", "agent" (the
     * agent's JSON), "summary"}; a CloudError when there is none or it hasn't finished.
     */
    public interface Analyses {
        JSONObject finished(String account, String analysisTaskId) throws JSONException;
    }

    /** A streamed answer: its events, written in order as text/event-stream. */
    public static final class EventStream {
        public final List<String> events = new ArrayList<>();

        void add(String data) {
            events.add("data: " + data + "\n\n");
        }

        public byte[] bytes(int index) {
            return events.get(index).getBytes(StandardCharsets.UTF_8);
        }
    }

    private static final class Conversation {
        final String id = "conv_" + UUID.randomUUID().toString().replace("-", "");
        final String account;
        final String analysisTaskId;
        final JSONObject analysis;
        final String createdAt = Instant.now().toString();
        String updatedAt = createdAt;
        final JSONArray messages = new JSONArray();
        JSONObject latestTurn;

        Conversation(String account, String analysisTaskId, JSONObject analysis) {
            this.account = account;
            this.analysisTaskId = analysisTaskId;
            this.analysis = analysis;
        }

        JSONObject toJson() throws JSONException {
            JSONObject json = new JSONObject().put("conversationId", id).put("analysisTaskId", analysisTaskId)
                    .put("recordingId", analysis.getString("recordingId")).put("agent", analysis.getJSONObject("agent"))
                    .put("messages", messages).put("createdAt", createdAt).put("updatedAt", updatedAt);
            return latestTurn == null ? json : json.put("latestTurn", latestTurn);
        }
    }

    public Analyses analyses = (account, analysisTaskId) -> {
        throw new CloudError(404, "NOT_FOUND", "分析任务不存在");
    };
    private final ConversationAnswerStandIn model;
    private final Map<String, Conversation> byId = new HashMap<>();
    private final Map<String, Conversation> byAnalysis = new HashMap<>();

    public Conversations(ConversationAnswerStandIn model) {
        this.model = model;
    }

    public synchronized JSONObject open(String account, String analysisTaskId) throws JSONException {
        Conversation conversation = byAnalysis.get(account + "/" + analysisTaskId);
        if (conversation == null) {
            conversation = new Conversation(account, analysisTaskId, analyses.finished(account, analysisTaskId));
            byAnalysis.put(account + "/" + analysisTaskId, conversation);
            byId.put(conversation.id, conversation);
        }
        return conversation.toJson();
    }

    public synchronized JSONObject get(String account, String conversationId) throws JSONException {
        return find(account, conversationId).toJson();
    }

    /** Stores the question and its answer, and gives the answer as its event stream. */
    public synchronized EventStream ask(String account, String conversationId, String idempotencyKey, JSONObject body)
            throws JSONException {
        Conversation conversation = find(account, conversationId);
        if (idempotencyKey == null || idempotencyKey.isEmpty()) {
            throw new CloudError(400, "IDEMPOTENCY_KEY_REQUIRED", "缺少 Idempotency-Key");
        }
        String question = body.optString("content").trim();
        if (question.isEmpty()) {
            throw new CloudError(400, "INVALID_REQUEST", "问题不能为空");
        }
        EventStream stream = new EventStream();
        String now = Instant.now().toString();
        String answer = model.answer(conversation.analysis.optString("summary"), question);
        String messageId = "msg_" + UUID.randomUUID().toString().replace("-", "");
        for (int start = 0; start < answer.length(); start += 8) {
            stream.add(new JSONObject().put("type", "content")
                    .put("text", answer.substring(start, Math.min(answer.length(), start + 8))).toString());
        }
        stream.add("[DONE]");
        conversation.messages.put(message("msg_" + UUID.randomUUID().toString().replace("-", ""), "user", question, now));
        conversation.messages.put(message(messageId, "assistant", answer, now));
        conversation.latestTurn = new JSONObject().put("clientTurnId", idempotencyKey).put("status", "completed")
                .put("updatedAt", now);
        conversation.updatedAt = now;
        return stream;
    }

    private Conversation find(String account, String conversationId) {
        Conversation conversation = byId.get(conversationId);
        if (conversation == null || !conversation.account.equals(account)) {
            throw new CloudError(404, "NOT_FOUND", "对话不存在");
        }
        return conversation;
    }

    private static JSONObject message(String id, String role, String content, String createdAt) throws JSONException {
        return new JSONObject().put("messageId", id).put("role", role).put("content", content).put("createdAt", createdAt);
    }
}
