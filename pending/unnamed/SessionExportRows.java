/*
 * Produces JSON rows for a diagnostics export, with variant choosing the source. Variant 0 turns
 * each logger entry map into a JSONObject, 1 builds one realtimeSession row per recording snapshot
 * from the cache root, and any other value builds one association row per filtered entry of the
 * exporter's clock items. invoke makes a fresh instance of the same kind bound to the given
 * continuation and runs invokeSuspend at once, so each call returns a completed list rather than
 * suspending. Session, recording and remote-session ids are replaced by aliases from the exporter
 * before they enter a row.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class SessionExportRows extends SuspendLambdaBase implements Consumer2 {
    /**
     * Fixed at construction. Both invoke and invokeSuspend branch on it, and 2 stands for every
     * value other than 0 and 1.
     */
    public final int variant;
    public final DiagnosticsExporter exporter;

    public SessionExportRows(DiagnosticsExporter exporter, Continuation completion, int variant) {
        super(1, completion);
        this.variant = variant;
        this.exporter = exporter;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        // Copies variant into the new instance: 0 stays 0, 1 stays 1, and anything else becomes 2.
        return i != 0 ? i != 1 ? new SessionExportRows(this.exporter, (Continuation) obj, 2).invokeSuspend(Unit.INSTANCE) : new SessionExportRows(this.exporter, (Continuation) obj, 1).invokeSuspend(Unit.INSTANCE) : new SessionExportRows(this.exporter, (Continuation) obj, 0).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            int i = this.variant;
            if (i == 0) {
                ResultKt.throwOnFailure($result);
                Iterable entries = (Iterable) this.exporter.logger.entries();
                // The list is presized from the entry count via CollectionUtils.sizeOrDefault and
                // keeps the entries' iteration order.
                ArrayList rows = new ArrayList<>(CollectionUtils.sizeOrDefault(entries));
                Iterator it = entries.iterator();
                while (it.hasNext()) {
                    rows.add(new JSONObject((Map) it.next()));
                }
                return rows;
            }
            if (i == 1) {
                ResultKt.throwOnFailure($result);
                DiagnosticsExporter study = this.exporter;
                Iterable snapshots = study.cacheRoot.snapshots();
                ArrayList rows2 = new ArrayList<>(CollectionUtils.sizeOrDefault(snapshots));
                Iterator it2 = snapshots.iterator();
                while (it2.hasNext()) {
                    RecordingSnapshot snapshot = (RecordingSnapshot) it2.next();
                    JSONObject put = new JSONObject().put("rowKind", "realtimeSession");
                    DurationSource durationSource = study.aliases;
                    String sessionId = snapshot.sessionId;
                    List blocks = snapshot.blocks;
                    // Byte counts, block and gap counts and the flags are copied from the snapshot
                    // as they stand; state and integrityLevel go in by enum name.
                    JSONObject row = put.put("taskId", durationSource.alias("session", sessionId)).put("state", snapshot.state.name()).put("candidateBytes", snapshot.candidateBytes).put("durableBytes", snapshot.durableBytes).put("verifiedBytes", snapshot.verifiedBytes).put("blockCount", blocks.size()).put("gapCount", snapshot.gaps.size()).put("transportInterrupted", snapshot.transportInterrupted).put("superseded", snapshot.superseded).put("trailingBytesLost", snapshot.trailingBytesLost).put("integrityLevel", snapshot.integrityLevel.name());
                    boolean cloudUploadEligible;
                    // Eligible only when verified, complete and the block sizes match both the durable and the expected byte counts.
                    if (snapshot.integrityLevel == IntegrityLevel.SOURCE_VERIFIED && !snapshot.superseded && !snapshot.transportInterrupted && snapshot.candidateBytes == snapshot.durableBytes) {
                        long durableBlockBytes = 0L;
                        Iterator it3 = blocks.iterator();
                        while (it3.hasNext()) {
                            durableBlockBytes += ((AudioBlock) it3.next()).bytes;
                        }
                        if (snapshot.durableBytes == durableBlockBytes) {
                            Long expectedBytes = snapshot.expectedBytes;
                            long expectedBlockBytes = 0L;
                            Iterator it4 = blocks.iterator();
                            while (it4.hasNext()) {
                                expectedBlockBytes += ((AudioBlock) it4.next()).bytes;
                            }
                            // Example: two blocks of 400 and 600 bytes with durableBytes 1000 pass
                            // the checks above, and the row is then eligible only if expectedBytes
                            // is non-null and equals 1000.
                            cloudUploadEligible = expectedBytes != null && expectedBytes.longValue() == expectedBlockBytes;
                        } else {
                            cloudUploadEligible = false;
                        }
                    } else {
                        cloudUploadEligible = false;
                    }
                    // observedAt is taken from Instant.now() for each row, so rows of one export
                    // can carry different times.
                    rows2.add(row.put("cloudUploadEligible", cloudUploadEligible).put("observedAt", Instant.now().toString()));
                }
                return rows2;
            }
            ResultKt.throwOnFailure($result);
            KeyedItems keyedItems = this.exporter.clock;
            Iterable filter;
            // Only the filtering runs under KeyedItems.lock; the filtered entries are turned into
            // rows after the lock is released.
            synchronized (KeyedItems.lock) {
                filter = CollectionsKt.filter(keyedItems.entries(), new RowFilter(6));
            }
            DiagnosticsExporter study4 = this.exporter;
            ArrayList rows3 = new ArrayList<>(CollectionUtils.sizeOrDefault(filter));
            Iterator it5 = filter.iterator();
            while (it5.hasNext()) {
                AssociationRow associationRow = (AssociationRow) it5.next();
                JSONObject put2 = new JSONObject().put("rowKind", "association").put("taskId", study4.aliases.alias("session", associationRow.sessionId));
                String str = associationRow.cardKey;
                // cardTaskId is computed only when cardKey is set, and a null value makes org.json
                // leave the key out. deviceKnown records only whether a device id is present, and
                // historicalAccountOwnership is always the same fixed string.
                rows3.add(put2.put("cardTaskId", str != null ? ((CardTaskAliases) study4.aliases.cardAliases).cardTaskId(associationRow.deviceId, str, associationRow.cardVersion) : null).put("recordingAlias", study4.aliases.alias("recording", associationRow.recordingId)).put("remoteSessionAlias", study4.aliases.alias("remote_session", associationRow.remoteSessionId)).put("finalRecordingAlias", study4.aliases.alias("recording", associationRow.finalRecordingId)).put("claimStatus", associationRow.claimStatus.name()).put("updatedAt", associationRow.updatedAt.toString()).put("deviceKnown", associationRow.deviceId != null).put("historicalAccountOwnership", "NOT_RECORDED_BY_LEGACY_STORE"));
            }
            return rows3;
        } catch (Throwable thrown) {
            // Any failure, including a failed Result rethrown by throwOnFailure, propagates
            // unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as those from JSONObject.put) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
