// Part of the replacement server for the cloud API (see CloudServer): the recordings an account holds, made by a
// completed upload. Each keeps a content revision (title, favourite) and a speaker-labels revision; a PATCH must
// name the revision it read (expectedRevision), else it is refused with the revision conflict (409) and changes
// nothing; an accepted change moves the revision on by one. A finished transcription writes its text and segments
// into the recording.
package standin.cloud;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CloudRecordings {
    public static final class Recording {
        public final String recordingId;
        public final String account;
        public String title;
        public final String mediaType;
        public final byte[] audio;
        public final long durationMs;
        public final String source;
        public final String createdAt;
        public String transcriptionStatus = "queued";
        public String transcriptText;
        public SpeechStandIn.Segment[] segments = new SpeechStandIn.Segment[0];
        public final Map<String, String> speakerLabels = new LinkedHashMap<>();
        public boolean isFavorite;
        public long contentRevision = 1L;
        public long speakerLabelsRevision = 1L;

        Recording(String recordingId, String account, String title, String mediaType, byte[] audio, long durationMs,
                String source, String createdAt) {
            this.recordingId = recordingId;
            this.account = account;
            this.title = title;
            this.mediaType = mediaType;
            this.audio = audio;
            this.durationMs = durationMs;
            this.source = source;
            this.createdAt = createdAt;
        }

        JSONObject toJson() throws JSONException {
            JSONObject json = new JSONObject()
                    .put("recordingId", recordingId)
                    .put("title", title)
                    .put("mediaType", mediaType)
                    .put("fileSizeBytes", audio.length)
                    .put("durationMs", durationMs)
                    .put("createdAt", createdAt)
                    .put("source", source)
                    .put("transcriptionStatus", transcriptionStatus)
                    .put("isFavorite", isFavorite)
                    .put("contentRevision", contentRevision)
                    .put("speakerLabelsRevision", speakerLabelsRevision);
            if (transcriptText != null) {
                json.put("transcriptText", transcriptText);
            }
            JSONArray items = new JSONArray();
            for (SpeechStandIn.Segment segment : segments) {
                items.put(new JSONObject().put("beginMs", segment.beginMs).put("endMs", segment.endMs)
                        .put("text", segment.text).put("speakerId", segment.speakerId));
            }
            json.put("segments", items);
            JSONObject labels = new JSONObject();
            for (Map.Entry<String, String> entry : speakerLabels.entrySet()) {
                labels.put(entry.getKey(), entry.getValue());
            }
            return json.put("speakerLabels", labels);
        }
    }

    private final Map<String, Recording> recordings = new LinkedHashMap<>();
    private int nextId = 1;

    synchronized Recording create(String account, String fileName, String mediaType, byte[] audio, long durationMs,
            String source, String createdAt) {
        // The app knows a cloud recording by its "cmr_" id (CloudRecordingIds).
        String id = "cmr_" + (nextId++);
        String title = fileName.contains(".") ? fileName.substring(0, fileName.lastIndexOf('.')) : fileName;
        Recording recording = new Recording(id, account, title, mediaType, audio, durationMs, source,
                createdAt == null || createdAt.isEmpty() ? Instant.now().toString() : createdAt);
        recordings.put(id, recording);
        return recording;
    }

    /** An account's recording; another account's or none is not found. */
    public synchronized Recording get(String account, String recordingId) {
        Recording recording = recordings.get(recordingId);
        if (recording == null || !recording.account.equals(account)) {
            throw new CloudError(404, "NOT_FOUND", "录音不存在");
        }
        return recording;
    }

    /** A DELETE: the account's recording goes, with its audio, transcript and speaker names; none is not found. */
    synchronized JSONObject delete(String account, String recordingId) throws JSONException {
        recordings.remove(get(account, recordingId).recordingId);
        return new JSONObject().put("recordingId", recordingId).put("deleted", true);
    }

    synchronized List<Recording> list(String account, int limit) {
        List<Recording> out = new ArrayList<>();
        for (Recording recording : recordings.values()) {
            if (recording.account.equals(account) && out.size() < limit) {
                out.add(recording);
            }
        }
        return out;
    }

    /** A PATCH: title / isFavorite against contentRevision, speakerLabels against speakerLabelsRevision. */
    synchronized Recording patch(String account, String recordingId, JSONObject body) throws JSONException {
        Recording recording = get(account, recordingId);
        long expected = body.getLong("expectedRevision");
        if (body.has("speakerLabels")) {
            if (expected != recording.speakerLabelsRevision) {
                throw conflict("SPEAKER_LABELS_REVISION_CONFLICT", "发言人已在其他端更新", recording.speakerLabelsRevision);
            }
            JSONObject labels = body.getJSONObject("speakerLabels");
            recording.speakerLabels.clear();
            for (java.util.Iterator<String> keys = labels.keys(); keys.hasNext(); ) {
                String key = keys.next();
                recording.speakerLabels.put(key, labels.getString(key));
            }
            recording.speakerLabelsRevision++;
            return recording;
        }
        if (expected != recording.contentRevision) {
            throw conflict("MINUTES_REVISION_CONFLICT", "纪要已在其他端更新", recording.contentRevision);
        }
        if (body.has("title")) {
            recording.title = body.getString("title");
        }
        if (body.has("isFavorite")) {
            recording.isFavorite = body.getBoolean("isFavorite");
        }
        recording.contentRevision++;
        return recording;
    }

    private static CloudError conflict(String code, String message, long currentRevision) {
        try {
            return new CloudError(409, code, message, false, new JSONObject().put("currentRevision", currentRevision));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
