/*
 * An immutable record of one analysis task. The constructor stores its twenty-two arguments into
 * the matching fields without any checks, so nulls and odd values pass through exactly as given.
 */
package unnamed;

/**
 * An analysis task in the app's own model, made from the API's task record (MakiAnalysisTask.build):
 * its state as a ResultStatus and its result as ShareOptions (null until it has one).
 */
public final class ReportResult {
    public final String taskId;
    public final String recordingId;
    public final String agentId;
    public final String presetKey;
    public final String agentVersion;
    public final ResultStatus status;
    public final ShareOptions result;
    /**
     * Kept as given. Nothing here ties either field to status being FAILED.
     */
    public final String failureCode;
    public final String failureMessage;
    /**
     * Timestamps stay as unparsed strings, so ordering them needs parsing first.
     */
    public final String createdAt;
    public final String updatedAt;
    public final String recordingTitle;
    public final boolean isFavorite;
    /**
     * Copied without a range check. Nothing here keeps attempt within maxAttempts.
     */
    public final int attempt;
    public final int maxAttempts;
    public final String agentIconKey;
    public final String conversationId;
    public final boolean retryable;
    public final boolean identityStale;
    public final boolean identityWaiting;
    /**
     * Boxed so an absent revision is null. Compare these two with equals, not ==, because == on
     * boxed Longs tests identity.
     */
    public final Long speakerLabelsRevision;
    public final Long identityProfileRevision;

    /**
     * The arguments follow the field order exactly. With this many String parameters in a row, a
     * swapped pair still compiles and goes unnoticed.
     */
    public ReportResult(String taskId, String recordingId, String agentId, String presetKey, String agentVersion, ResultStatus status, ShareOptions result, String failureCode, String failureMessage, String createdAt, String updatedAt, String recordingTitle, boolean isFavorite, int attempt, int maxAttempts, String agentIconKey, String conversationId, boolean retryable, boolean identityStale, boolean identityWaiting, Long speakerLabelsRevision, Long identityProfileRevision) {
        this.taskId = taskId;
        this.recordingId = recordingId;
        this.agentId = agentId;
        this.presetKey = presetKey;
        this.agentVersion = agentVersion;
        this.status = status;
        this.result = result;
        this.failureCode = failureCode;
        this.failureMessage = failureMessage;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.recordingTitle = recordingTitle;
        this.isFavorite = isFavorite;
        this.attempt = attempt;
        this.maxAttempts = maxAttempts;
        this.agentIconKey = agentIconKey;
        this.conversationId = conversationId;
        this.retryable = retryable;
        this.identityStale = identityStale;
        this.identityWaiting = identityWaiting;
        this.speakerLabelsRevision = speakerLabelsRevision;
        this.identityProfileRevision = identityProfileRevision;
    }
}
