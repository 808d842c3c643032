// Part of the replacement server for the cloud API (see CloudServer): POST /conversations/{id}/realtime-transcriptions,
// the voice input of a follow-up chat. For a conversation of the account it opens a session on the RealtimeGateway
// and answers where to connect (gatewayUrl), the one-time ticket, when it expires and the audio it takes: the model
// qwen-audio-3.0-asr-flash-streaming, 16000 Hz PCM, at most 60 s.
package standin.cloud;

import java.time.Instant;
import java.util.UUID;
import org.json.JSONException;
import org.json.JSONObject;

public final class RealtimeTranscriptions {
    private final Conversations conversations;
    public final RealtimeGateway gateway;

    public RealtimeTranscriptions(Conversations conversations, RealtimeGateway gateway) {
        this.conversations = conversations;
        this.gateway = gateway;
    }

    public JSONObject open(String account, String conversationId) throws JSONException {
        conversations.get(account, conversationId);
        String sessionId = "rts_" + UUID.randomUUID().toString().replace("-", "");
        String ticket = UUID.randomUUID().toString();
        gateway.admit(ticket, sessionId);
        return new JSONObject().put("sessionId", sessionId).put("gatewayUrl", gateway.url(sessionId)).put("ticket", ticket)
                .put("expiresAt", Instant.now().plusSeconds(300).toString()).put("model", "qwen-audio-3.0-asr-flash-streaming")
                .put("sampleRate", 16000).put("audioFormat", "pcm").put("maxDurationMs", 60_000L).put("vocabularyRevision", 0L);
    }
}
