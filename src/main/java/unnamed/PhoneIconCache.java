/*
 * Turns one RecordingFile into a single-line JSON string. Scalar fields go in directly, nested
 * lists and maps become JSON arrays and objects, and the optional speaker identity and source
 * artifact blocks appear only when they are set. Optional strings go through putOpt and optional
 * instants through putInstant, and both skip null. Any JSONException from org.json is rethrown
 * unchecked. The class also hands out the refresh icon built elsewhere.
 */
package unnamed;

import java.time.Instant;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The local recording library's record writer: serialize turns a RecordingFile into the JSON
 * record that AudioExporter writes beside the audio and reads back. The keys are RecordingFile's
 * field names, instants ISO-8601 strings, enums their names; a null value is left out, so it
 * reads back as its default.
 */
public final class PhoneIconCache {

    private PhoneIconCache() {
    }

    public static String serialize(RecordingFile recording) {
        try {
            JSONObject json = new JSONObject();
            // In org.json, put with a null value removes the key, so a null id is left out rather
            // than written as null.
            json.put("id", recording.id);
            json.put("displayName", recording.displayName);
            json.putOpt("localUri", recording.localUri);
            json.put("mimeType", recording.mimeType);
            json.put("bytes", recording.bytes);
            json.put("durationSeconds", recording.durationSeconds);
            // createdAt, source and transferState are dereferenced directly, so each must be
            // non-null or serialize throws NullPointerException.
            json.put("createdAt", recording.createdAt.toString());
            putInstant(json, "recordedEndedAt", recording.recordedEndedAt);
            json.put("source", recording.source.name());
            json.put("transferState", recording.transferState.name());
            json.putOpt("transcript", recording.transcript);
            JSONArray segments = new JSONArray();
            // Each item is cast to TranscriptSegment; any other element type throws
            // ClassCastException.
            for (Object item : recording.segments) {
                TranscriptSegment segment = (TranscriptSegment) item;
                JSONObject entry = new JSONObject();
                entry.put("beginMs", segment.getBeginMs());
                entry.put("endMs", segment.getEndMs());
                entry.put("text", segment.getText());
                // A segment with no speaker gets no speakerId key, so it reads back as having
                // none.
                entry.putOpt("speakerId", segment.getSpeakerId());
                segments.put(entry);
            }
            json.put("segments", segments);
            JSONObject labels = new JSONObject();
            for (Object item : recording.speakerLabels.entrySet()) {
                Map.Entry label = (Map.Entry) item;
                // JSON keys must be strings, so the label for speaker 2 is stored under "2"; a
                // null label value removes that key.
                labels.put(String.valueOf(label.getKey()), label.getValue());
            }
            json.put("speakerLabels", labels);
            json.put("speakerLabelsRevision", recording.speakerLabelsRevision);
            SpeakerIdentity identity = recording.speakerIdentity;
            // Without an identity, the speakerIdentity key is absent altogether rather than an
            // empty object.
            if (identity != null) {
                JSONObject identityJson = new JSONObject();
                identityJson.put("identityRevision", identity.identityRevision);
                JSONArray pending = new JSONArray();
                // The list is cast raw, so each element is cast to PendingSpeaker one by one.
                for (Object item : (List) identity.pendingSpeakers) {
                    PendingSpeaker speaker = (PendingSpeaker) item;
                    JSONObject speakerJson = new JSONObject();
                    speakerJson.put("speakerId", speaker.getSpeakerId());
                    speakerJson.put("displayName", speaker.getDisplayName());
                    pending.put(speakerJson);
                }
                identityJson.put("pendingSpeakers", pending);
                JSONArray confirmed = new JSONArray();
                for (Object item : (List) identity.confirmedSpeakerIds) {
                    // Each id goes in as its own JSON value, so the array keeps the list's order
                    // and any duplicates.
                    confirmed.put(item);
                }
                identityJson.put("confirmedSpeakerIds", confirmed);
                json.put("speakerIdentity", identityJson);
            }
            json.putOpt("remoteAudioUrl", recording.remoteAudioUrl);
            json.putOpt("uploadId", recording.uploadId);
            json.putOpt("transcriptionTaskId", recording.transcriptionTaskId);
            json.put("uploadedBytes", recording.uploadedBytes);
            json.put("uploadAttempt", recording.uploadAttempt);
            json.putOpt("lastErrorCode", recording.lastErrorCode);
            json.putOpt("lastErrorMessage", recording.lastErrorMessage);
            putInstant(json, "stateUpdatedAt", recording.stateUpdatedAt);
            json.putOpt("originCardFileName", recording.originCardFileName);
            json.put("isFavorite", recording.isFavorite);
            json.put("contentRevision", recording.contentRevision);
            json.put("pendingTitleSync", recording.pendingTitleSync);
            json.put("pendingFavoriteSync", recording.pendingFavoriteSync);
            json.putOpt("checksumSha256", recording.checksumSha256);
            json.putOpt("mediaContractVersion", recording.mediaContractVersion);
            SourceArtifactIdentity artifact = recording.sourceArtifactIdentity;
            // The seven artifact fields are written with put, so a null among them drops just that
            // key.
            if (artifact != null) {
                JSONObject artifactJson = new JSONObject();
                artifactJson.put("identityVersion", artifact.identityVersion);
                artifactJson.put("sourceArtifactId", artifact.sourceArtifactId);
                artifactJson.put("sourceProfile", artifact.sourceProfile);
                artifactJson.put("sourceByteLength", artifact.sourceByteLength);
                artifactJson.put("sourceContentSha256", artifact.sourceContentSha256);
                artifactJson.put("packetCount", artifact.packetCount);
                artifactJson.put("durationMs", artifact.durationMs);
                json.put("sourceArtifactIdentity", artifactJson);
            }
            putInstant(json, "sourceDownloadCompletedAt", recording.sourceDownloadCompletedAt);
            putInstant(json, "verificationStartedAt", recording.verificationStartedAt);
            putInstant(json, "verificationCompletedAt", recording.verificationCompletedAt);
            putInstant(json, "artifactPathSelectedAt", recording.artifactPathSelectedAt);
            putInstant(json, "uploadStartedAt", recording.uploadStartedAt);
            json.putOpt("artifactPath", recording.artifactPath);
            json.putOpt("compatibilityReasonCode", recording.compatibilityReasonCode);
            json.put("compatibilityAttemptCount", recording.compatibilityAttemptCount);
            json.put("pcmFileCount", recording.pcmFileCount);
            json.put("opusDecoderCallCount", recording.opusDecoderCallCount);
            json.put("aacEncoderCallCount", recording.aacEncoderCallCount);
            json.putOpt("uploadInitializationIdempotencyKey", recording.uploadInitializationIdempotencyKey);
            // toString() emits compact JSON with no indentation, so the whole record is one line.
            return json.toString();
        } catch (JSONException e) {
            // org.json throws JSONException for a NaN or infinite number; here it surfaces as an
            // unchecked IllegalStateException that wraps it.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Instant.toString gives the ISO-8601 form in UTC, ending in Z; a null instant adds no key.
     */
    private static void putInstant(JSONObject json, String key, Instant value) throws JSONException {
        if (value != null) {
            json.put(key, value.toString());
        }
    }

    /**
     * The refresh icon of the card's recordings (ActionHandler's refresh button): material-icons'
     * Filled.Refresh, the one MoreIcons.syncIcon builds.
     */
    public static androidx.compose.ui.graphics.vector.ImageVector refreshIcon() {
        // Returns whatever MoreIcons.syncIcon builds, with no caching here.
        return MoreIcons.syncIcon();
    }
}
