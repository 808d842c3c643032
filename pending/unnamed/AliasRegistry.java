package unnamed;

import android.content.Context;

import java.io.File;
import java.time.Instant;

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
        Context applicationContext = context.getApplicationContext();
        this.installationInstanceId = InstallationIdentity.getInstallationId(applicationContext);
        this.accountScope = new SecureTokenStore(applicationContext);
        this.taskIds = new TaskIdFactory(this.installationInstanceId != null ? this.installationInstanceId : "legacy");
        this.logger = DiagnosticsFiles.recorderFor(new File(applicationContext.getFilesDir(), "diagnostics/recording-card-events.jsonl"));
    }

    /** The alias of an id of the given kind ("recording", "upload", ...); null when there is no id. */
    public final String aliasFor(String kind, String id) {
        return this.taskIds.create(id, "alias", kind);
    }

    /** The alias of a local audio file, from its name and the recording's creation time. */
    public final String localArtifactAliasFor(String fileName, Instant createdAt) {
        return this.taskIds.create(fileName, createdAt != null ? createdAt.toString() : null, "local");
    }

    /** The task id under which the event log follows this recording. */
    public final String taskIdFor(RecordingFile recording) {
        return this.taskIds.createFor("recording", recording.id);
    }
}
