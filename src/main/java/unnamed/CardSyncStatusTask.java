/*
 * Builds lists of diagnostic JSON rows as a one-shot suspend block, with two modes sharing one
 * class. Mode 0 maps each recording in a list to the exporter's diagnostic tagged "library". Mode
 * 1 maps each sync snapshot among a map's values to a "sync" row: its status map plus task id,
 * stage, the state of its partial download file on disk, and timestamps. invoke makes a fresh copy
 * bound to the given continuation and runs it at once, and neither branch suspends.
 */
package unnamed;

import java.io.File;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class CardSyncStatusTask extends AbstractTypedContinuation implements Consumer2 {
    // A List of recordings when mode is 0, otherwise a Map whose values are sync tasks.
    public final Object source;
    public final DiagnosticsExporter exporter;
    /**
     * Passed into each recording diagnostic and written as ownerSnapshotAt on each sync row, so
     * all rows of one run share it.
     */
    public final Instant snapshotAt;
    /**
     * Selects the branch in invoke and invokeSuspend: 0 is the list mode and any other value is
     * the map mode.
     */
    public final int mode;

    public CardSyncStatusTask(Object source, DiagnosticsExporter exporter, Instant snapshotAt, Continuation continuation, int mode) {
        super(1, continuation);
        this.mode = mode;
        this.source = source;
        this.exporter = exporter;
        this.snapshotAt = snapshotAt;
    }

    @Override
    public final Object invoke(Object continuation) {
        switch (mode) {
            case 0: {
                // Each call builds a new instance with the same inputs bound to the supplied
                // continuation, then runs its body directly with Unit.
                CardSyncStatusTask task = new CardSyncStatusTask(source, exporter, snapshotAt, (Continuation) continuation, 0);
                return task.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                CardSyncStatusTask task = new CardSyncStatusTask(source, exporter, snapshotAt, (Continuation) continuation, 1);
                return task.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (mode) {
                case 0: {
                    // A failed prior result is rethrown before any row is built.
                    ResultChecks.throwIfFailed(result);
                    Iterable recordings = (List) source;
                    // Presized to the element count of the source.
                    Collection rows = new ArrayList(CollectionUtils.size(recordings));
                    for (Object item : recordings) {
                        RecordingFile recording = (RecordingFile) item;
                        JSONObject row = exporter.recordingDiagnostic(recording, "library", snapshotAt);
                        rows.add(row);
                    }
                    return rows;
                }
                default: {
                    ResultChecks.throwIfFailed(result);
                    Iterable tasks = ((Map) source).values();
                    Collection rows = new ArrayList(CollectionUtils.size(tasks));
                    for (Object item : tasks) {
                        CardSyncSnapshot task = (CardSyncSnapshot) item;
                        // Runs on every iteration; mkdirs does nothing harmful when the directory
                        // already exists.
                        exporter.store.recordingsDir.mkdirs();
                        String fileName = task.fileName;
                        String deviceId = task.cardSerialNumber;
                        // Every character other than letters, digits, dot, underscore and hyphen
                        // becomes an underscore, e.g. "a b/c.wav" turns into "a_b_c.wav", before
                        // it is joined with the .card-downloads/ prefix and the .part suffix.
                        Pattern compile = Pattern.compile("[^A-Za-z0-9._-]");
                        // These getClass calls only force a NullPointerException when the value is
                        // null.
                        compile.getClass();
                        fileName.getClass();
                        Matcher matcher = compile.matcher(fileName);
                        String localRecoveredTmpName = matcher.replaceAll("_");
                        localRecoveredTmpName.getClass();
                        String localRecoveredTmpName2 = StringHelper.join(".card-downloads/", localRecoveredTmpName, ".part");

                        // The file is only inspected, never created: when it is absent, isFile is
                        // false and length is 0.
                        File partFile = new File(exporter.store.recordingsDir, localRecoveredTmpName2);

                        Map statusMap = Alignments.toStatusMap(task);
                        JSONObject object = new JSONObject(statusMap).put("rowKind", "sync");
                        AliasRegistry aliases = exporter.aliases;
                        String key = task.fileName;
                        Long sequence = task.recordedAtEpochMillis;
                        aliases.getClass();
                        key.getClass();
                        TaskIdFactory store = aliases.taskIds;
                        // deviceId may be null here, and the row's deviceKnown flag records
                        // whether it was present.
                        String taskId = store.taskIdFor(deviceId, key, sequence);

                        // partObservedAt is taken with Instant.now() as each row is built, so
                        // unlike ownerSnapshotAt it can differ between rows.
                        rows.add(
                                object.put("taskId", taskId).put("stage", task.stage.name())
                                        .put("ownerSnapshotAt", snapshotAt.toString()).put("partExists", partFile.isFile())
                                        .put("actualPartBytes", partFile.length()).put("partObservedAt", Instant.now().toString())
                                        .put("deviceKnown", (deviceId != null))
                        );
                    }
                    return rows;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unwrapped through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable escape as it is; the declared
        // RuntimeException is never actually returned.
        throw (T) thrown;
    }
}
