// Replacement server for the app's cloud API (https://service.example/api/open/braledex-minutes/v1), which can't be
// reached here. It runs on this machine (com.sun.net.httpserver on 127.0.0.1, a free port) and start() points the
// app's client at it through the system property braledex.api.baseUrl, which MinutesApiClient reads; nothing else
// in the client changes. Every request must be signed as AgentApiClient.buildSignedRequest signs it
// (RequestSignature) with a bearer token; the answers are the API's envelopes ({"data": ...} or {"error": ...}).
// It does each endpoint's work from what the client sends, one concern a class:
// - CloudAccounts: bindings of app tokens to accounts (GET/DELETE /binding) and credit balances (GET /credits/balance);
//   it grants no credits: only a test's call sets a balance.
// - CloudUploads: resumable uploads (POST /uploads, GET and PATCH /uploads/{id}, POST /uploads/{id}/complete).
// - CloudRecordings: the recordings uploads make (GET /recordings, GET, PATCH and DELETE /recordings/{id}, with revisions;
//   a PATCH of speakerLabels keeps the speaker names against their own revision).
// - CloudMedia: a recording's audio at its audioDownloadUrl (GET /media/recordings/{id}/{key}, outside the signed API).
// - TranscriptionTasks: transcription tasks through their states (GET /transcription-tasks/{id}), their text from
//   SpeechStandIn, a plain stand-in for speech to text.
// - CloudAgents: the agents an account may use (GET /agents).
// - AnalysisTasks: agent analyses of recordings through their states (/analysis-tasks), their result from
//   AnalysisStandIn, a plain stand-in for the analysing model.
// - CloudIdentityProfiles: the identity profile (GET and PATCH /me/identity-profile, with revisions).
// - CloudVoiceIdentities: the voice identity (/me/voice-identity: consent, pause, resume, DELETE) and its enrollments
//   (/me/voice-enrollments, /{id}, /{id}/complete).
// - CloudHotwords: the transcription hotwords (GET and PUT /hotwords, with revisions).
// - CloudMessages: the message center's messages (GET, POST and DELETE /messages).
// - Conversations: follow-up chats about a finished analysis (POST /analysis-tasks/{id}/conversation, GET
//   /conversations/{id}, POST /conversations/{id}/messages answered as text/event-stream), the answers from
//   ConversationAnswerStandIn.
// - RealtimeTranscriptions: the chat's voice input (POST /conversations/{id}/realtime-transcriptions), streamed to the
//   RealtimeGateway's web socket and recognised by SpeechStandIn.
// GET /capabilities answers the media contract this server keeps (version 4, its upload limits).
package standin.cloud;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CloudServer {
    public static final String PREFIX = "/api/open/braledex-minutes/v1";

    public final RequestSignature signature = new RequestSignature();
    public final CloudAccounts accounts = new CloudAccounts();
    public final CloudRecordings recordings = new CloudRecordings();
    public final CloudMedia media = new CloudMedia();
    public final TranscriptionTasks tasks = new TranscriptionTasks(accounts, new SpeechStandIn());
    public final CloudUploads uploads = new CloudUploads(recordings, tasks);
    public final CloudAgents agents = new CloudAgents();
    public final AnalysisTasks analyses = new AnalysisTasks(accounts, recordings, agents, new AnalysisStandIn());
    public final CloudIdentityProfiles profiles = new CloudIdentityProfiles();
    public final CloudVoiceIdentities voices = new CloudVoiceIdentities();
    public final CloudHotwords hotwords = new CloudHotwords();
    public final CloudMessages messages = new CloudMessages();
    public final Conversations conversations = new Conversations(new ConversationAnswerStandIn());
    public final RealtimeTranscriptions realtime;
    private final HttpServer server;
    private final java.util.concurrent.atomic.AtomicInteger received = new java.util.concurrent.atomic.AtomicInteger();

    private CloudServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.createContext(CloudMedia.PREFIX, media::handle);
        realtime = new RealtimeTranscriptions(conversations, new RealtimeGateway(new SpeechStandIn()));
        // A conversation is about a succeeded analysis: its recording, its agent and its result's summary.
        conversations.analyses = (account, taskId) -> {
            AnalysisTasks.Task task = analyses.get(account, taskId);
            if (!"succeeded".equals(task.status)) {
                throw new CloudError(409, "ANALYSIS_NOT_READY", "分析尚未完成");
            }
            return new JSONObject().put("recordingId", task.recording.recordingId).put("agent", task.agent.toJson())
                    .put("summary", task.result.optString("summary"));
        };
    }

    /** Starts a server and points the app's client (made after this) at it. */
    public static CloudServer start() throws IOException {
        CloudServer cloud = new CloudServer();
        cloud.server.start();
        cloud.media.origin = "http://127.0.0.1:" + cloud.server.getAddress().getPort();
        System.setProperty("braledex.api.baseUrl", cloud.baseUrl());
        return cloud;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PREFIX;
    }

    public void stop() {
        System.clearProperty("braledex.api.baseUrl");
        server.stop(0);
        realtime.gateway.stop();
    }

    /** How many requests reached the server. */
    public int requestCount() {
        return received.get();
    }

    private void handle(HttpExchange exchange) throws IOException {
        received.incrementAndGet();
        int status;
        JSONObject answer;
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            Object data = route(exchange, body);
            if (data instanceof Conversations.EventStream) {
                writeEvents(exchange, (Conversations.EventStream) data);
                return;
            }
            answer = new JSONObject().put("data", data);
            status = 200;
        } catch (CloudError error) {
            status = error.status;
            answer = error.toJson();
        } catch (JSONException | RuntimeException e) {
            status = 400;
            answer = new CloudError(400, "INVALID_REQUEST", String.valueOf(e.getMessage())).toJson();
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object route(HttpExchange exchange, byte[] body) throws JSONException {
        String method = exchange.getRequestMethod().toUpperCase(java.util.Locale.ROOT);
        String rawPath = exchange.getRequestURI().getRawPath();
        String query = exchange.getRequestURI().getRawQuery();
        Map<String, String> headers = new HashMap<>();
        for (Map.Entry<String, List<String>> entry : exchange.getRequestHeaders().entrySet()) {
            headers.put(entry.getKey().toLowerCase(java.util.Locale.ROOT), entry.getValue().get(0));
        }
        String authorization = headers.getOrDefault("authorization", "");
        if (!authorization.startsWith("Bearer ") || authorization.length() == 7) {
            throw new CloudError(401, "ACCOUNT_BINDING_REQUIRED", "缺少应用令牌");
        }
        String token = authorization.substring(7);
        signature.verify(token, method, rawPath + (query == null ? "" : "?" + query), headers, body);
        if (!rawPath.startsWith(PREFIX + "/")) {
            throw new CloudError(404, "NOT_FOUND", "接口不存在");
        }
        String[] parts = rawPath.substring(PREFIX.length() + 1).split("/");
        String route = method + " " + parts[0] + (parts.length > 1 ? "/*" : "") + (parts.length > 2 ? "/" + parts[2] : "");
        String id = parts.length > 1 ? java.net.URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : null;
        switch (route) {
            case "GET binding":
                return bindingJson(token);
            case "DELETE binding":
                accounts.unbind(token);
                return bindingJson(token);
            case "GET capabilities":
                return capabilities();
            default:
                break;
        }
        String account = accounts.requireAccount(token);
        if ("me".equals(parts[0])) {
            return routeMe(method, parts, account, body);
        }
        switch (route) {
            case "GET credits/*":
                if (!"balance".equals(id)) {
                    break;
                }
                long[] balance = accounts.balance(account);
                return new JSONObject().put("generalCredits", balance[0]).put("braledexMinutesCredits", balance[1]);
            case "POST uploads":
                return uploads.create(account, headers.get("idempotency-key"), new JSONObject(utf8(body)));
            case "GET uploads/*":
                return uploads.toJson(uploads.get(account, id));
            case "PATCH uploads/*":
                return uploads.chunk(account, id, headers.get("content-range"), headers.get("x-chunk-sha256"), body);
            case "POST uploads/*/complete":
                return uploads.complete(account, id);
            case "GET transcription-tasks/*":
                return tasks.poll(account, id);
            case "GET recordings": {
                int limit = 100;
                if (query != null && query.startsWith("limit=")) {
                    limit = Integer.parseInt(query.substring(6));
                }
                JSONArray items = new JSONArray();
                for (CloudRecordings.Recording recording : recordings.list(account, limit)) {
                    items.put(recording.toJson().put("audioDownloadUrl", media.url(recording)));
                }
                return new JSONObject().put("items", items);
            }
            case "GET messages":
                return messages.list(account, query != null && query.startsWith("limit=") ? Integer.parseInt(query.substring(6)) : 200);
            case "POST messages":
                return messages.post(account, new JSONObject(utf8(body)));
            case "DELETE messages":
                return messages.clear(account);
            case "GET recordings/*":
                return withAudio(recordings.get(account, id));
            case "PATCH recordings/*":
                return withAudio(recordings.patch(account, id, new JSONObject(utf8(body))));
            case "DELETE recordings/*":
                return recordings.delete(account, id);
            case "GET agents": {
                JSONArray items = new JSONArray();
                for (CloudAgents.Agent agent : agents.list()) {
                    items.put(agent.toJson());
                }
                return new JSONObject().put("items", items);
            }
            case "POST analysis-tasks":
                return analyses.create(account, headers.get("idempotency-key"), new JSONObject(utf8(body)));
            case "GET analysis-tasks": {
                Map<String, String> params = queryParams(query);
                return analyses.list(account, params.get("recordingId"), params.get("agentId"),
                        Integer.parseInt(params.getOrDefault("limit", "20")));
            }
            case "GET analysis-tasks/*":
                return analyses.poll(account, id);
            case "PATCH analysis-tasks/*":
                return analyses.patch(account, id, new JSONObject(utf8(body)));
            case "DELETE analysis-tasks/*":
                return analyses.delete(account, id);
            case "POST analysis-tasks/*/retry":
                return analyses.retry(account, id);
            case "POST analysis-tasks/*/conversation":
                return conversations.open(account, id);
            case "GET conversations/*":
                return conversations.get(account, id);
            case "POST conversations/*/realtime-transcriptions":
                return realtime.open(account, id);
            case "POST conversations/*/messages":
                return conversations.ask(account, id, headers.get("idempotency-key"), new JSONObject(utf8(body)));
            case "GET hotwords":
                return hotwords.get(account);
            case "PUT hotwords":
                return hotwords.put(account, new JSONObject(utf8(body)));
            default:
                break;
        }
        throw new CloudError(404, "NOT_FOUND", "接口不存在");
    }

    /** The account's own resources under /me: the identity profile, the voice identity and its enrollments. */
    private Object routeMe(String method, String[] parts, String account, byte[] body) throws JSONException {
        String what = parts.length > 1 ? parts[1] : "";
        String id = parts.length > 2 ? java.net.URLDecoder.decode(parts[2], StandardCharsets.UTF_8) : null;
        String route = method + " " + what + (parts.length > 2 ? "/" + ("voice-identity".equals(what) ? id : "*") : "")
                + (parts.length > 3 ? "/" + parts[3] : "");
        switch (route) {
            case "GET identity-profile":
                return profiles.get(account);
            case "PATCH identity-profile":
                return profiles.patch(account, new JSONObject(utf8(body)));
            case "GET voice-identity":
                return voices.get(account);
            case "DELETE voice-identity":
                return voices.delete(account);
            case "POST voice-identity/consent":
                return voices.consent(account, new JSONObject(utf8(body)));
            case "POST voice-identity/pause":
            case "POST voice-identity/resume":
                return voices.pause(account, "pause".equals(id));
            case "POST voice-enrollments":
                return voices.enroll(account, new JSONObject(utf8(body)));
            case "GET voice-enrollments/*":
                return voices.enrollment(account, id);
            case "POST voice-enrollments/*/complete":
                return voices.complete(account, id, new JSONObject(utf8(body)));
            default:
                throw new CloudError(404, "NOT_FOUND", "接口不存在");
        }
    }

    /** A streamed answer: text/event-stream, each event flushed as it is written. */
    private static void writeEvents(HttpExchange exchange, Conversations.EventStream stream) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
        exchange.sendResponseHeaders(200, 0);
        try (OutputStream out = exchange.getResponseBody()) {
            for (int i = 0; i < stream.events.size(); i++) {
                out.write(stream.bytes(i));
                out.flush();
            }
        }
    }

    /** A recording as the API answers it: with the URL its audio downloads from. */
    private JSONObject withAudio(CloudRecordings.Recording recording) throws JSONException {
        return recording.toJson().put("audioDownloadUrl", media.url(recording));
    }

    private JSONObject bindingJson(String token) throws JSONException {
        String account = accounts.accountOf(token);
        if (account == null) {
            return new JSONObject().put("status", "UNBOUND");
        }
        return new JSONObject().put("status", "ACTIVE").put("accountName", account)
                .put("tokenSuffix", token.substring(Math.max(0, token.length() - 4)));
    }

    private static JSONObject capabilities() throws JSONException {
        return new JSONObject()
                .put("apiVersion", "1")
                .put("contractVersion", "4")
                .put("mediaContractVersion", "4")
                .put("acceptedMediaTypes", new JSONArray(CloudUploads.ACCEPTED_MEDIA_TYPES))
                .put("uploads", new JSONObject()
                        .put("acceptedMediaTypes", new JSONArray(CloudUploads.ACCEPTED_MEDIA_TYPES))
                        .put("supportedMediaTypes", new JSONArray(CloudUploads.ACCEPTED_MEDIA_TYPES))
                        .put("maxFileSizeBytes", CloudUploads.MAX_FILE_SIZE_BYTES));
    }

    private static Map<String, String> queryParams(String query) {
        Map<String, String> params = new HashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(pair.substring(0, eq),
                            java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return params;
    }

    private static String utf8(byte[] body) {
        return new String(body, StandardCharsets.UTF_8);
    }
}
