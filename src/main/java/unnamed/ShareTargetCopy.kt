package unnamed

/**
 * The stored agent task with some fields replaced, as a data class copy does (updatedAt is kept:
 * the store's own mutations stamp it). Kotlin callers name the fields they change.
 */
fun ShareTarget.copy(
    agentName: String = this.agentName,
    remoteTask: MakiAnalysisTask? = this.remoteTask,
    localFailureMessage: String? = this.localFailureMessage,
    monitorStartedAt: String? = this.monitorStartedAt,
): ShareTarget = ShareTarget(
    intentId, recordingId, localUri, recordingName, agentId, agentName, idempotencyKey, remoteTask,
    localFailureMessage, monitorStartedAt, createdAt, updatedAt, presetKey, skipIdentityWait,
)
