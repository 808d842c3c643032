/*
 * Builds, from the application context, the identities that diagnostics events carry, and writes
 * those events as JSON lines through one recorder. Every alias and task id comes from a single
 * TaskIdFactory seeded with the installation id. resolveArtifactName tries the source artifact
 * first, then the local file, then the recording id. logEvent and record add the installation,
 * account scope and app version to each event.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.net.URI;
import java.time.Instant;
import java.util.Map;

import org.json.JSONObject;

/**
 * The event log's identities for the diagnostics export (the diagnostics role, kind 8, of the
 * merged DurationSource): this installation's id, the account scope, the recorder of the events
 * file under filesDir, and the task ids and aliases that stand in for recording, upload and file
 * names, so that an export can be correlated with the events without holding the names. Task ids
 * come from the same TaskIdFactory as EventDispatcher's; aliases are made the same way in scope
 * "alias", so an alias never equals a task id.
 */
public final class AliasRegistry {
    public final String installationInstanceId;
    public final SecureTokenStore accountScope;
    public final TaskIdFactory taskIds;
    public final DiagnosticsRecorder logger;

    public AliasRegistry(Context context) {
        // Only the application context is used, so nothing tied to a caller's activity is held.
        Context applicationContext = context.getApplicationContext();
        this.installationInstanceId = InstallationIdentity.getInstallationId(applicationContext);
        this.accountScope = new SecureTokenStore(applicationContext);
        // Without an installation id, the factory is seeded with "legacy", so every such
        // installation shares that seed.
        this.taskIds = new TaskIdFactory(this.installationInstanceId != null ? this.installationInstanceId : "legacy");
        this.logger = DiagnosticsFiles.recorderFor(new File(applicationContext.getFilesDir(), "diagnostics/recording-card-events.jsonl"));
    }

    /** The alias of an id of the given kind ("recording", "upload", ...); null when there is no id. */
    public final String aliasFor(String kind, String id) {
        return this.taskIds.create(id, "alias", kind);
    }

    /** The alias of a local audio file, from its name and the recording's creation time. */
    public final String localArtifactAliasFor(String fileName, Instant createdAt) {
        // The creation time goes in as ISO-8601 text, or as null when absent, with "local" as the
        // kind.
        return this.taskIds.create(fileName, createdAt != null ? createdAt.toString() : null, "local");
    }

    /** The task id under which the event log follows this recording. */
    public final String taskIdFor(RecordingFile recording) {
        return this.taskIds.createFor("recording", recording.id);
    }

    /** aliasFor under the merged DurationSource's name (findStoredValue); null without an id. */
    public final String findStoredValue(String kind, String id) {
        // A null id returns null before any factory call; aliasFor itself makes no such check.
        return id != null ? aliasFor(kind, id) : null;
    }

    /**
     * The merged DurationSource's resolveArtifactName for a library recording: the alias of its
     * source artifact id, else of its local file (file: URIs only; a malformed one counts as a
     * miss) with its creation time, else of its recording id; null when all three miss.
     */
    public final String resolveArtifactName(RecordingFile recording) {
        SourceArtifactIdentity identity = recording.sourceArtifactIdentity;
        // The artifact id is read only when the recording has a source identity; otherwise the
        // lookup receives null and misses.
        String resolved = findStoredValue("artifact", identity != null ? identity.sourceArtifactId : null);
        if (resolved == null) {
            String fileUri = recording.localUri;
            // Only URIs that start with file: are read as files. Any other scheme skips straight
            // to the recording id.
            if (fileUri != null && DurationParser.startsWith(fileUri, "file:", false)) {
                try {
                    resolved = localArtifactAliasFor(new File(new URI(fileUri)).getName(), recording.createdAt);
                } catch (Throwable e) {
                    resolved = null;
                }
            }
            if (resolved == null) {
                resolved = findStoredValue("recording", recording.id);
            }
        }
        return resolved;
    }

    /** aliasFor under the name the upload scheduler calls it by. */
    public final String alias(String kind, String id) {
        return aliasFor(kind, id);
    }

    /** taskIdFor under the name the upload scheduler calls it by ("recordingTaskId"). */
    public final String recordingTaskAlias(RecordingFile recording) {
        return taskIdFor(recording);
    }

    /**
     * The merged DurationSource's logEvent: one event with this installation's id, the account
     * scope ("unbound" without one) and the app version, queued on the recorder. Any failure is
     * swallowed, so logging never throws. org.json drops a key whose value is null, so a null
     * taskId or stage is left out.
     */
    public final void logEvent(String kind, String taskId, String stage, Map<String, ?> fields, boolean progress) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("occurredAt", Instant.now().toString());
            obj.put("kind", kind);
            obj.put("taskId", taskId);
            obj.put("stage", stage);
            // A missing account scope is written as "unbound", so that key is always present,
            // unlike taskId and stage.
            String scope = this.accountScope.deriveKeyFromIv();
            obj.put("accountScope", scope != null ? scope : "unbound");
            obj.put("installationInstanceId", this.installationInstanceId);
            obj.put("appVersionName", "0.3.49");
            obj.put("appVersionCode", 53);
            // The fields are nested under their own key, so they can't overwrite the fixed keys
            // above.
            obj.put("fields", new JSONObject(fields));
            this.logger.record(obj, progress);
        } catch (Throwable th) {
        }
    }

    /**
     * logEvent with Kotlin's default-argument mask, as the callers pass it: bit 4 (stage) gives
     * null, bit 8 (fields) an empty map, bit 16 (progress) false.
     */
    public static void record(AliasRegistry registry, String kind, String taskId, String stage, Map<String, ?> fields, int mask) {
        // progress is always false here, whatever the mask. For example, mask 12 logs the event
        // with a null stage and an empty field map.
        registry.logEvent(kind, taskId, (mask & 4) != 0 ? null : stage, (mask & 8) != 0 ? java.util.Collections.emptyMap() : fields, false);
    }
}
