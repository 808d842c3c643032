/*
 * Queues recording uploads as unique WorkManager jobs and writes an audit event for each
 * scheduling decision through AliasRegistry. enqueueUpload and checkLocalSource admit only
 * recordings whose localUri starts with file:, rejecting the rest with a reason text and
 * UNSUPPORTED_LOCAL_SOURCE. scheduleRetry requeues with a delay. Both queue paths build their
 * request through buildUploadRequest and use the unique name braledex-upload-<recording id>, so a
 * retry and a first upload of one recording share a slot under the policy passed. Recording ids
 * appear in audit events and tags only as aliases.
 */
package unnamed;

import android.content.Context;

import androidx.work.BackoffPolicy;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.impl.model.WorkSpec;

import cn.braledex.minutes.data.maki.RecordingUploadWorker;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class RecordingUploadScheduler {
    public final AliasRegistry auditLogger;
    public final WorkManager workManager;

    public RecordingUploadScheduler(Context context) {
        context.getClass();
        // Audit events and recording aliases both come from this registry, which is built on the
        // caller's context; WorkManager is fetched for the application context.
        this.auditLogger = new AliasRegistry(context);
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        WorkManager workManager = WorkManager.getInstance(applicationContext);
        workManager.getClass();
        this.workManager = workManager;
    }

    public final EnqueueResult enqueueUpload(RecordingFile localRecording, boolean replaceExisting) {
        String str;
        localRecording.getClass();
        String str2 = localRecording.id;
        if (localRecording.localUri != null && DurationParser.startsWith(localRecording.localUri, "file:", false)) {
            str = null;
        } else {
            str = "\u5f55\u97f3\u7f3a\u5c11\u53ef\u4e0a\u4f20\u7684\u672c\u5730\u6587\u4ef6";
        }
        // A non-null str means the source was rejected, so the event is audited and nothing is
        // queued.
        if (str != null) {
            AliasRegistry durationSource = this.auditLogger;
            String alias = durationSource.alias("recording", str2);
            Map singletonMap = Collections.singletonMap("reasonCode", "UNSUPPORTED_LOCAL_SOURCE");
            singletonMap.getClass();
            AliasRegistry.record(durationSource, "UPLOAD_SCHEDULE_REJECTED", alias, null, singletonMap, 20);
            return new EnqueueRejected(str);
        }
        WorkRequest request = buildUploadRequest(str2, false, null);
        str2.getClass();
        // Not replacing passes policy 2 and replacing passes 1; the audit event below records the
        // same choice as KEEP or REPLACE.
        this.workManager.enqueueUnique("braledex-upload-".concat(str2), !replaceExisting ? 2 : 1, request);
        String alias2 = this.auditLogger.alias("recording", str2);
        // The audit event carries the request's own id as workerId, so a logged event can be
        // matched to the queued job.
        String recordingTaskAlias = this.auditLogger.recordingTaskAlias(localRecording);
        String id = request.id.toString();
        String str3 = replaceExisting ? "REPLACE" : "KEEP";
        AliasRegistry durationSource2 = this.auditLogger;
        AliasRegistry.record(durationSource2, "UPLOAD_SCHEDULE_REQUEST", alias2, "QUEUED", AttributeMaps.mutablePairListOf(new Pair("recordingTaskId", recordingTaskAlias), new Pair("workerId", id), new Pair("policy", str3), new Pair("constraint", "NETWORK_CONNECTED"), new Pair("admission", "REQUESTED")), 16);
        return EnqueueAccepted.INSTANCE;
    }

    /**
     * The source check that enqueueUpload makes inline, for callers that queue the upload
     * themselves (CardSyncCoordinator): a recording without a local file: URI can't be uploaded.
     * With logRejection the rejection is audited as enqueueUpload audits it; no line shows what
     * the coordinator's false stands for, so that meaning is chosen.
     */
    public final LocalSourceCheck checkLocalSource(RecordingFile localRecording, boolean logRejection) {
        if (localRecording.localUri != null && DurationParser.startsWith(localRecording.localUri, "file:", false)) {
            return SourceAvailable.INSTANCE;
        }
        String reason = "\u5f55\u97f3\u7f3a\u5c11\u53ef\u4e0a\u4f20\u7684\u672c\u5730\u6587\u4ef6";
        // Without logRejection nothing is written, but the caller still gets the same reason.
        if (logRejection) {
            AliasRegistry.record(this.auditLogger, "UPLOAD_SCHEDULE_REJECTED", this.auditLogger.alias("recording", localRecording.id), null, Collections.singletonMap("reasonCode", "UNSUPPORTED_LOCAL_SOURCE"), 20);
        }
        return new SourceUnsupported(reason);
    }

    public final void scheduleRetry(String str, long j) {
        str.getClass();
        AliasRegistry durationSource = this.auditLogger;
        String alias = durationSource.alias("recording", str);
        // Here the audit comes before queueing. nextRetryAtMillis is the current time plus the
        // delay in milliseconds, so a 30-second delay logs now + 30000.
        AliasRegistry.record(durationSource, "UPLOAD_RETRY_SCHEDULE_REQUEST", alias, "QUEUED", AttributeMaps.mutablePairListOf(new Pair("delaySeconds", Long.valueOf(j)), new Pair("nextRetryAtMillis", Long.valueOf((1000 * j) + System.currentTimeMillis())), new Pair("policy", "APPEND_OR_REPLACE")), 16);
        // Uses policy 4 on the shared unique name, and the request is built as a recovery attempt
        // carrying the delay.
        this.workManager.enqueueUnique("braledex-upload-".concat(str), 4, buildUploadRequest(str, true, Long.valueOf(j)));
    }

    public final WorkRequest buildUploadRequest(String recordingId, boolean isRecoveryAttempt, Long backoffDelaySeconds) {
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(RecordingUploadWorker.class);
        // Worker input holds the raw recording id, which the tags below never expose, and whether
        // this is a recovery attempt.
        Pair[] attributes = {new Pair("recording_id", recordingId), new Pair("recovery_attempt", Boolean.valueOf(isRecoveryAttempt))};
        Data.Builder dataBuilder = new Data.Builder();
        for (int i = 0; i < 2; i++) {
            Pair attribute = attributes[i];
            String key = (String) attribute.getFirst();
            dataBuilder.put(key, attribute.getSecond());
        }
        Data build = dataBuilder.build();
        ((WorkSpec) builder.workSpec).input = build;
        Set set = (Set) builder.tags;
        // The tags mark the job as a cloud-account upload and add a diagnostics tag keyed by the
        // recording alias.
        set.add("braledex-cloud-account");
        set.add("recording-diag:" + this.auditLogger.alias("recording", recordingId));
        Object defaultNetworkRequest = NetworkRequestHolder.DEFAULT;
        LinkedHashSet triggers = new LinkedHashSet();
        NetworkRequestHolder networkRequestHolder = new NetworkRequestHolder(null);
        Set set2 = CollectionsKt.toSet(triggers);
        ((WorkSpec) builder.workSpec).constraints = new Constraints(networkRequestHolder, 2, false, false, false, false, -1L, -1L, set2);
        // Linear backoff in seconds, using the given delay or 15 s for a first upload.
        builder.setBackoffCriteria(BackoffPolicy.LINEAR, backoffDelaySeconds != null ? backoffDelaySeconds.longValue() : 15L, TimeUnit.SECONDS);
        if (backoffDelaySeconds != null) {
            // Only a retry gets an initial delay, so 60 seconds becomes 60000 ms. A delay that
            // would overflow when added to the current time in milliseconds is rejected through
            // Failures.throwIllegalArgument.
            long longValue = backoffDelaySeconds;
            ((WorkSpec) builder.workSpec).initialDelay = TimeUnit.SECONDS.toMillis(longValue);
            if (Long.MAX_VALUE - System.currentTimeMillis() <= ((WorkSpec) builder.workSpec).initialDelay) {
                Failures.throwIllegalArgument("The given initial delay is too large and will cause an overflow!");
                return null;
            }
        }
        return builder.build();
    }
}
