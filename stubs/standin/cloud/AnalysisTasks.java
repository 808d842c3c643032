// Part of the replacement server for the cloud API (see CloudServer): agent analysis tasks (POST /analysis-tasks,
// GET /analysis-tasks and /analysis-tasks/{id}, PATCH for the favourite mark, POST /analysis-tasks/{id}/retry,
// DELETE). A task is made for a recording and an offered agent (one per Idempotency-Key); each read of it moves it one
// state on, as a worker would between two polls: queued -> running -> succeeded or failed. Finishing needs the
// recording's transcript (else TRANSCRIPT_NOT_READY) and charges the account one credit (else INSUFFICIENT_CREDITS);
// the result is the analysis stand-in's (AnalysisStandIn). A failed task may be retried up to its maxAttempts; a test
// may cancel one (cancel), as the account's site would.
package standin.cloud;

import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every call is synchronized on the one instance, and tasks live only in memory. The tasks map
 * keeps creation order, so list walks a reversed copy to give newest first and stops once it has
 * limit matches. Idempotency keys are stored per account (the account, a newline, then the key),
 * so two accounts may use the same key. Only poll moves a task on. Retry just sets the task back
 * to queued with attempt raised, so a retried task must be polled twice more to reach finish.
 * Finish then checks the transcript again and charges one more credit on success. With
 * MAX_ATTEMPTS at 3, a task can fail at most three times.
 */
public final class AnalysisTasks {
    public static final class Task {
        public final String taskId;
        final String account;
        final CloudRecordings.Recording recording;
        final CloudAgents.Agent agent;
        public String status = "queued";
        public boolean isFavorite;
        public int attempt = 1;
        final String createdAt = Instant.now().toString();
        String updatedAt = createdAt;
        JSONObject result;
        String failureCode;
        String failureMessage;

        Task(String taskId, String account, CloudRecordings.Recording recording, CloudAgents.Agent agent) {
            this.taskId = taskId;
            this.account = account;
            this.recording = recording;
            this.agent = agent;
        }
    }

    static final int MAX_ATTEMPTS = 3;

    private final CloudAccounts accounts;
    private final CloudRecordings recordings;
    private final CloudAgents agents;
    private final AnalysisStandIn analysis;
    private final Map<String, Task> tasks = new LinkedHashMap<>();
    private final Map<String, Task> byIdempotencyKey = new HashMap<>();
    private int nextId = 1;

    AnalysisTasks(CloudAccounts accounts, CloudRecordings recordings, CloudAgents agents, AnalysisStandIn analysis) {
        this.accounts = accounts;
        this.recordings = recordings;
        this.agents = agents;
        this.analysis = analysis;
    }

    synchronized JSONObject create(String account, String idempotencyKey, JSONObject body) throws JSONException {
        if (idempotencyKey == null || idempotencyKey.isEmpty()) {
            throw new CloudError(400, "INVALID_REQUEST", "缺少 Idempotency-Key");
        }
        Task earlier = byIdempotencyKey.get(account + "\n" + idempotencyKey);
        if (earlier != null) {
            return toJson(earlier);
        }
        CloudRecordings.Recording recording = recordings.get(account, body.getString("recordingId"));
        CloudAgents.Agent agent = agents.find(body.getString("agentId"));
        if (agent == null) {
            throw new CloudError(404, "AGENT_NOT_FOUND", "智能体不存在");
        }
        Task task = new Task("ant_" + (nextId++), account, recording, agent);
        tasks.put(task.taskId, task);
        byIdempotencyKey.put(account + "\n" + idempotencyKey, task);
        return toJson(task);
    }

    /** Reads a task, moving it one state on. */
    synchronized JSONObject poll(String account, String taskId) throws JSONException {
        Task task = get(account, taskId);
        if ("queued".equals(task.status)) {
            task.status = "running";
            task.updatedAt = Instant.now().toString();
        } else if ("running".equals(task.status)) {
            finish(task);
        }
        return toJson(task);
    }

    synchronized JSONObject list(String account, String recordingId, String agentId, int limit) throws JSONException {
        List<Task> newestFirst = new ArrayList<>(tasks.values());
        java.util.Collections.reverse(newestFirst);
        JSONArray items = new JSONArray();
        for (Task task : newestFirst) {
            if (items.length() >= limit) {
                break;
            }
            if (task.account.equals(account) && (recordingId == null || task.recording.recordingId.equals(recordingId))
                    && (agentId == null || task.agent.agentId.equals(agentId))) {
                items.put(toJson(task));
            }
        }
        return new JSONObject().put("items", items);
    }

    synchronized JSONObject patch(String account, String taskId, JSONObject body) throws JSONException {
        Task task = get(account, taskId);
        task.isFavorite = body.getBoolean("isFavorite");
        task.updatedAt = Instant.now().toString();
        return toJson(task);
    }

    synchronized JSONObject retry(String account, String taskId) throws JSONException {
        Task task = get(account, taskId);
        if (!"failed".equals(task.status) || task.attempt >= MAX_ATTEMPTS) {
            throw new CloudError(409, "ANALYSIS_NOT_RETRYABLE", "该分析不能重试");
        }
        task.attempt++;
        task.status = "queued";
        task.failureCode = null;
        task.failureMessage = null;
        task.updatedAt = Instant.now().toString();
        return toJson(task);
    }

    synchronized JSONObject delete(String account, String taskId) throws JSONException {
        Task task = get(account, taskId);
        tasks.remove(task.taskId);
        return new JSONObject().put("taskId", task.taskId).put("deleted", true);
    }

    /** Cancels a task that hasn't ended, as the account's site does. */
    public synchronized void cancel(String account, String taskId) {
        Task task = get(account, taskId);
        if ("queued".equals(task.status) || "running".equals(task.status)) {
            task.status = "canceled";
            task.updatedAt = Instant.now().toString();
        }
    }

    public synchronized Task get(String account, String taskId) {
        Task task = tasks.get(taskId);
        if (task == null || !task.account.equals(account)) {
            throw new CloudError(404, "NOT_FOUND", "分析任务不存在");
        }
        return task;
    }

    private void finish(Task task) throws JSONException {
        task.updatedAt = Instant.now().toString();
        String transcript = task.recording.transcriptText;
        if (transcript == null || transcript.isEmpty()) {
            fail(task, "TRANSCRIPT_NOT_READY", "录音尚未完成转写");
            return;
        }
        if (!accounts.charge(task.account, 1L)) {
            fail(task, "INSUFFICIENT_CREDITS", "积分不足");
            return;
        }
        task.result = analysis.analyse(task.agent, task.recording);
        task.status = "succeeded";
    }

    private static void fail(Task task, String code, String message) {
        task.status = "failed";
        task.failureCode = code;
        task.failureMessage = message;
    }

    private static JSONObject toJson(Task task) throws JSONException {
        JSONObject json = new JSONObject()
                .put("taskId", task.taskId)
                .put("recordingId", task.recording.recordingId)
                .put("recordingTitle", task.recording.title)
                .put("agent", task.agent.toJson())
                .put("status", task.status)
                .put("isFavorite", task.isFavorite)
                .put("attempt", task.attempt)
                .put("maxAttempts", MAX_ATTEMPTS)
                .put("retryable", "failed".equals(task.status) && task.attempt < MAX_ATTEMPTS)
                .put("createdAt", task.createdAt)
                .put("updatedAt", task.updatedAt);
        if (task.result != null) {
            json.put("result", task.result);
        }
        if (task.failureCode != null) {
            json.put("failureCode", task.failureCode).put("failureMessage", task.failureMessage);
        }
        return json;
    }
}
