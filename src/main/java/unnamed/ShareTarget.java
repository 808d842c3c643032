/*
 * Immutable record of one agent analysis request. id mirrors intentId and result mirrors the
 * remote task's result, both fixed at construction. isComplete reads the remote task's status, and
 * copy$default builds an updated copy by mask, which recomputes both mirrors.
 */
package unnamed;

/**
 * An agent analysis request for one recording, as AgentTaskStore keeps it in the
 * "braledex_agent_tasks" preferences: the recording and agent it names, the idempotency key sent
 * with it, the remote task once the server has one, and the local failure message, monitor start
 * and update times that the store's mutations stamp.
 */
public final class ShareTarget {
    public final String intentId;
    public final String recordingId;
    public final String localUri;
    public final String recordingName;
    public final String agentId;
    public final String agentName;
    public final String idempotencyKey;
    /**
     * Null until the server has created the task; result and isComplete both read through it.
     */
    public final MakiAnalysisTask remoteTask;
    public final String localFailureMessage;
    public final String monitorStartedAt;
    public final String createdAt;
    public final String updatedAt;
    public final String presetKey;
    public final boolean skipIdentityWait;
    /** The task's id (its intent id), as the view model's callers name it. */
    public final String id;
    /** The remote task's analysis result, or null while it has none. */
    public final AnalysisResult result;

    /**
     * Stores every argument as given, with no null checks. In the parameter order,
     * localFailureMessage and monitorStartedAt come between remoteTask and createdAt.
     */
    public ShareTarget(String intentId, String recordingId, String localUri, String recordingName, String agentId,
            String agentName, String idempotencyKey, MakiAnalysisTask remoteTask, String localFailureMessage,
            String monitorStartedAt, String createdAt, String updatedAt, String presetKey, boolean skipIdentityWait) {
        this.intentId = intentId;
        this.recordingId = recordingId;
        this.localUri = localUri;
        this.recordingName = recordingName;
        this.agentId = agentId;
        this.agentName = agentName;
        this.idempotencyKey = idempotencyKey;
        this.remoteTask = remoteTask;
        this.localFailureMessage = localFailureMessage;
        this.monitorStartedAt = monitorStartedAt;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.presetKey = presetKey;
        this.skipIdentityWait = skipIdentityWait;
        // Always equals intentId, since every path goes through this constructor and copy$default
        // passes the task's own intentId.
        this.id = intentId;
        // Read once here from the remote task given; a null task gives a null result.
        this.result = remoteTask != null ? remoteTask.result : null;
    }

    /** True once the remote task has succeeded. */
    public final boolean isComplete() {
        // Any other status, or a missing remote task, returns false.
        return remoteTask != null && remoteTask.status == AnalysisStatus.SUCCEEDED;
    }

    /**
     * A new task: no local failure message yet and, as the defaults mask (bit 9) says, no monitor
     * start time.
     */
    public ShareTarget(String intentId, String recordingId, String localUri, String recordingName, String agentId,
            String agentName, String idempotencyKey, MakiAnalysisTask remoteTask, String createdAt, String updatedAt,
            String presetKey, boolean skipIdentityWait, int defaults) {
        // This form always passes null for both the failure message and the monitor start time,
        // whatever defaults holds.
        this(intentId, recordingId, localUri, recordingName, agentId, agentName, idempotencyKey, remoteTask, null,
                null, createdAt, updatedAt, presetKey, skipIdentityWait);
    }

    /**
     * The data-class copy: a set bit of mask keeps the task's own field, a clear bit takes the
     * argument. Bits count the fields in declaration order: recordingId 1, remoteTask 7,
     * localFailureMessage 8, monitorStartedAt 9, updatedAt 11, presetKey 12; every other field is
     * kept.
     */
    public static ShareTarget copy$default(ShareTarget task, String recordingId, MakiAnalysisTask remoteTask,
            String localFailureMessage, String monitorStartedAt, String updatedAt, String presetKey, int mask) {
        // Example: a mask with every bit set except 8 and 11 keeps everything but the failure
        // message and updatedAt, which come from the arguments. A clear bit 7 with a null argument
        // drops the remote task, and with it the result.
        return new ShareTarget(task.intentId,
                (mask & (1 << 1)) != 0 ? task.recordingId : recordingId,
                task.localUri, task.recordingName, task.agentId, task.agentName, task.idempotencyKey,
                (mask & (1 << 7)) != 0 ? task.remoteTask : remoteTask,
                (mask & (1 << 8)) != 0 ? task.localFailureMessage : localFailureMessage,
                (mask & (1 << 9)) != 0 ? task.monitorStartedAt : monitorStartedAt,
                task.createdAt,
                (mask & (1 << 11)) != 0 ? task.updatedAt : updatedAt,
                (mask & (1 << 12)) != 0 ? task.presetKey : presetKey,
                task.skipIdentityWait);
    }
}
