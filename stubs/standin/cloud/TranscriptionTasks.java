// Part of the replacement server for the cloud API (see CloudServer): transcription tasks. A completed upload makes
// one (queued); each read of it (GET /transcription-tasks/{id}) moves it one state on, as a worker would between two
// polls: queued -> running -> succeeded or failed. Finishing charges the account one credit a started minute of
// audio (CloudAccounts.charge); without enough credits it fails with INSUFFICIENT_CREDITS and the recording keeps no
// text. On success the text of the speech stand-in (SpeechStandIn) is written into the recording.
package standin.cloud;

import java.time.Instant;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TranscriptionTasks {
    public static final class Task {
        public final String taskId;
        final CloudRecordings.Recording recording;
        final String fileName;
        public String status = "queued";
        final String createdAt = Instant.now().toString();
        String updatedAt = createdAt;
        String completedAt;
        Long chargedCredits;
        String failureCode;
        String failureMessage;

        Task(String taskId, CloudRecordings.Recording recording, String fileName) {
            this.taskId = taskId;
            this.recording = recording;
            this.fileName = fileName;
        }
    }

    private final CloudAccounts accounts;
    private final SpeechStandIn speech;
    private final Map<String, Task> tasks = new HashMap<>();
    private int nextId = 1;

    TranscriptionTasks(CloudAccounts accounts, SpeechStandIn speech) {
        this.accounts = accounts;
        this.speech = speech;
    }

    synchronized Task create(CloudRecordings.Recording recording, String fileName) {
        Task task = new Task("trt_" + (nextId++), recording, fileName);
        tasks.put(task.taskId, task);
        return task;
    }

    /** Reads a task, moving it one state on. */
    synchronized JSONObject poll(String account, String taskId) throws JSONException {
        Task task = tasks.get(taskId);
        if (task == null || !task.recording.account.equals(account)) {
            throw new CloudError(404, "NOT_FOUND", "转写任务不存在");
        }
        if ("queued".equals(task.status)) {
            task.status = "running";
            task.recording.transcriptionStatus = "running";
            task.updatedAt = Instant.now().toString();
        } else if ("running".equals(task.status)) {
            finish(task);
        }
        return toJson(task);
    }

    private void finish(Task task) {
        CloudRecordings.Recording recording = task.recording;
        long credits = Math.max(1L, (recording.durationMs + 59_999L) / 60_000L);
        task.updatedAt = Instant.now().toString();
        task.completedAt = task.updatedAt;
        if (!accounts.charge(recording.account, credits)) {
            task.status = "failed";
            task.failureCode = "INSUFFICIENT_CREDITS";
            task.failureMessage = "积分不足";
            recording.transcriptionStatus = "failed";
            return;
        }
        task.chargedCredits = credits;
        SpeechStandIn.Segment[] segments = speech.transcribe(task.fileName, recording.audio, recording.durationMs);
        StringBuilder text = new StringBuilder();
        for (SpeechStandIn.Segment segment : segments) {
            text.append(segment.text);
        }
        recording.segments = segments;
        recording.transcriptText = text.toString();
        recording.transcriptionStatus = "succeeded";
        task.status = "succeeded";
    }

    private static JSONObject toJson(Task task) throws JSONException {
        JSONArray segments = new JSONArray();
        if ("succeeded".equals(task.status)) {
            for (SpeechStandIn.Segment segment : task.recording.segments) {
                segments.put(new JSONObject().put("beginMs", segment.beginMs).put("endMs", segment.endMs)
                        .put("text", segment.text).put("speakerId", segment.speakerId));
            }
        }
        JSONObject json = new JSONObject()
                .put("taskId", task.taskId)
                .put("recordingId", task.recording.recordingId)
                .put("status", task.status)
                .put("segments", segments)
                .put("createdAt", task.createdAt)
                .put("updatedAt", task.updatedAt)
                .put("retryable", false);
        if ("succeeded".equals(task.status)) {
            json.put("transcriptText", task.recording.transcriptText).put("chargedCredits", task.chargedCredits);
        }
        if (task.completedAt != null) {
            json.put("completedAt", task.completedAt);
        }
        if (task.failureCode != null) {
            json.put("failureCode", task.failureCode).put("failureMessage", task.failureMessage);
        }
        return json;
    }
}
