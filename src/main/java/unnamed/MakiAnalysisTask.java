/*
 * Holds one analysis task and converts it with build into a ReportResult, mapping status through
 * toResultStatus and result through toShareOptions while copying every other field. equals,
 * hashCode and toString cover all twenty-two fields, so two tasks are equal only when every field
 * matches. Fields compared with plain equals (taskId, recordingId, agentId, agentVersion,
 * createdAt, updatedAt, recordingTitle, agentIconKey) must be non-null for equals to work. The
 * fields compared through ColorFactory.areEqual and hashed with a null check may be null.
 */
package unnamed;

public final class MakiAnalysisTask {
    public final String taskId;
    public final String recordingId;
    public final String agentId;
    public final String presetKey;
    public final String agentVersion;
    /**
     * equals compares this by identity, and build and hashCode both call methods on it, so it must
     * not be null.
     */
    public final AnalysisStatus status;
    /**
     * May be null, in which case build passes null share options.
     */
    public final AnalysisResult result;
    public final String failureCode;
    public final String failureMessage;
    public final String createdAt;
    public final String updatedAt;
    public final String recordingTitle;
    public final boolean isFavorite;
    /**
     * attempt and maxAttempts are copied as given; nothing here checks one against the other.
     */
    public final int attempt;
    public final int maxAttempts;
    public final String agentIconKey;
    public final String conversationId;
    public final boolean retryable;
    public final boolean identityStale;
    public final boolean identityWaiting;
    /**
     * Both revisions are boxed Longs that may be null; equals compares them by value through
     * areEqual.
     */
    public final Long speakerLabelsRevision;
    public final Long identityProfileRevision;

    public MakiAnalysisTask(String taskId, String recordingId, String agentId, String presetKey, String agentVersion, AnalysisStatus status, AnalysisResult result, String failureCode, String failureMessage, String createdAt, String updatedAt, String recordingTitle, boolean isFavorite, int attempt, int maxAttempts, String agentIconKey, String conversationId, boolean retryable, boolean identityStale, boolean identityWaiting, Long speakerLabelsRevision, Long identityProfileRevision) {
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

    public final ReportResult build() {
        // toResultStatus is called on every build, so a null status fails here.
        ResultStatus status = this.status.toResultStatus();
        AnalysisResult result = this.result;
        ShareOptions result2 = result != null ? result.toShareOptions() : null;
        // Arguments follow constructor field order, with status and result replaced by their
        // mapped forms. ReportResult takes them by position, so reordering either side shifts
        // values into the wrong fields.
        return new ReportResult(this.taskId, this.recordingId, this.agentId, this.presetKey, this.agentVersion, status, result2, this.failureCode, this.failureMessage, this.createdAt, this.updatedAt, this.recordingTitle, this.isFavorite, this.attempt, this.maxAttempts, this.agentIconKey, this.conversationId, this.retryable, this.identityStale, this.identityWaiting, this.speakerLabelsRevision, this.identityProfileRevision);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MakiAnalysisTask)) {
            return false;
        }
        MakiAnalysisTask makiAnalysisTask = (MakiAnalysisTask) other;
        // Nullable fields go through ColorFactory.areEqual, and the rest use equals or ==, in the
        // same order that hashCode folds them.
        return this.taskId.equals(makiAnalysisTask.taskId) && this.recordingId.equals(makiAnalysisTask.recordingId) && this.agentId.equals(makiAnalysisTask.agentId) && ColorFactory.areEqual(this.presetKey, makiAnalysisTask.presetKey) && this.agentVersion.equals(makiAnalysisTask.agentVersion) && this.status == makiAnalysisTask.status && ColorFactory.areEqual(this.result, makiAnalysisTask.result) && ColorFactory.areEqual(this.failureCode, makiAnalysisTask.failureCode) && ColorFactory.areEqual(this.failureMessage, makiAnalysisTask.failureMessage) && this.createdAt.equals(makiAnalysisTask.createdAt) && this.updatedAt.equals(makiAnalysisTask.updatedAt) && this.recordingTitle.equals(makiAnalysisTask.recordingTitle) && this.isFavorite == makiAnalysisTask.isFavorite && this.attempt == makiAnalysisTask.attempt && this.maxAttempts == makiAnalysisTask.maxAttempts && this.agentIconKey.equals(makiAnalysisTask.agentIconKey) && ColorFactory.areEqual(this.conversationId, makiAnalysisTask.conversationId) && this.retryable == makiAnalysisTask.retryable && this.identityStale == makiAnalysisTask.identityStale && this.identityWaiting == makiAnalysisTask.identityWaiting && ColorFactory.areEqual(this.speakerLabelsRevision, makiAnalysisTask.speakerLabelsRevision) && ColorFactory.areEqual(this.identityProfileRevision, makiAnalysisTask.identityProfileRevision);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 before adding the next field. A null
        // nullable field adds 0; for example, a null presetKey just leaves result times 31.
        int result = this.taskId.hashCode() * 31;
        result = HashSupport.hashString(this.recordingId, result, 31);
        result = HashSupport.hashString(this.agentId, result, 31);
        String str = this.presetKey;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        result = HashSupport.hashString(this.agentVersion, result, 31);
        result = (this.status.hashCode() + result) * 31;
        AnalysisResult taskResult = this.result;
        result = (result + (taskResult == null ? 0 : taskResult.hashCode())) * 31;
        String str2 = this.failureCode;
        result = (result + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.failureMessage;
        result = (result + (str3 == null ? 0 : str3.hashCode())) * 31;
        result = HashSupport.hashString(this.createdAt, result, 31);
        result = HashSupport.hashString(this.updatedAt, result, 31);
        // recordingTitle is folded in first, then isFavorite is mixed on top through hashBoolean.
        result = JsonPartBuilder.hashBoolean(HashSupport.hashString(this.recordingTitle, result, 31), 31, this.isFavorite);
        result = JsonPartBuilder.hashInt(this.attempt, result, 31);
        result = JsonPartBuilder.hashInt(this.maxAttempts, result, 31);
        result = HashSupport.hashString(this.agentIconKey, result, 31);
        String str4 = this.conversationId;
        // Read from the inside out: conversationId (0 when null) is folded in, then retryable,
        // identityStale and identityWaiting.
        result = JsonPartBuilder.hashBoolean(JsonPartBuilder.hashBoolean(JsonPartBuilder.hashBoolean((result + (str4 == null ? 0 : str4.hashCode())) * 31, 31, this.retryable), 31, this.identityStale), 31, this.identityWaiting);
        Long l = this.speakerLabelsRevision;
        result = (result + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.identityProfileRevision;
        // The last field is added without a final multiplication.
        return result + (l2 != null ? l2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The JsonPartBuilder helpers take labels and values in output order, producing text such
        // as MakiAnalysisTask(taskId=t1, recordingId=r1, agentId=…
        StringBuilder sb = JsonPartBuilder.newBuilder("MakiAnalysisTask(taskId=", this.taskId, ", recordingId=", this.recordingId, ", agentId=");
        JsonPartBuilder.appendFields(sb, this.agentId, ", presetKey=", this.presetKey, ", agentVersion=");
        sb.append(this.agentVersion);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", result=");
        // result is appended through its own toString, and any null field prints as null.
        sb.append(this.result);
        sb.append(", failureCode=");
        sb.append(this.failureCode);
        sb.append(", failureMessage=");
        JsonPartBuilder.appendFields(sb, this.failureMessage, ", createdAt=", this.createdAt, ", updatedAt=");
        JsonPartBuilder.appendFields(sb, this.updatedAt, ", recordingTitle=", this.recordingTitle, ", isFavorite=");
        sb.append(this.isFavorite);
        sb.append(", attempt=");
        sb.append(this.attempt);
        sb.append(", maxAttempts=");
        sb.append(this.maxAttempts);
        sb.append(", agentIconKey=");
        sb.append(this.agentIconKey);
        sb.append(", conversationId=");
        sb.append(this.conversationId);
        sb.append(", retryable=");
        sb.append(this.retryable);
        sb.append(", identityStale=");
        sb.append(this.identityStale);
        sb.append(", identityWaiting=");
        sb.append(this.identityWaiting);
        sb.append(", speakerLabelsRevision=");
        sb.append(this.speakerLabelsRevision);
        sb.append(", identityProfileRevision=");
        sb.append(this.identityProfileRevision);
        sb.append(")");
        return sb.toString();
    }
}
