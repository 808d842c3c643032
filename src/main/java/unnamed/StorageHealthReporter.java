/*
 * Collects card storage, inventory and recording-control state into a flat map of named diagnostic
 * values, then finishes the work on the IO dispatcher. The constructor builds its helpers from the
 * context, takes the shared ServiceContainer and resolves the repository from it.
 * buildCardDiagnostics reads the view model and the container's queue, mappings and flows once. It
 * then works out totals and counts from the card inventory, merges three maps, and passes them
 * with the recordings, status map, snapshot and timestamp to a SuspendLambdaTask run through
 * withContext.
 */
package unnamed;

import android.content.Context;

import java.time.Instant;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptySet;
import kotlin.Pair;

public final class StorageHealthReporter {

    public final FileSharer settings;
    public final StorageCache cache;
    public final ServiceContainer container;
    public final DiagnosticsExporter repository;

    public StorageHealthReporter(Context context) {
        this.settings = new FileSharer(context);
        this.cache = new StorageCache(context);
        this.container = ServiceContainer.Companion.getInstance(context);
        // Resolved right away in the constructor by reading the lazy value.
        this.repository = (DiagnosticsExporter) this.container.sessionLazy.getValue();
    }

    public final Object buildCardDiagnostics(RecordingViewModel viewModel, kotlin.coroutines.Continuation task) {
        // toList and toMap take fixed copies, so the rest of this method and the task work from
        // one consistent view.
        List recordings = CollectionsKt.toList(viewModel.recordingsController.getRecordings());
        Map analysisStatus = MapsKt.toMap((Map) viewModel.entryStatesFlow.getValue());
        ServiceContainer cont = this.container;

        GuardedRecordingSource queue = (GuardedRecordingSource) cont.queueLazy.getValue();
        CardSnapshot snapshot = (CardSnapshot) queue.getRecordingStateFlow().getValue();
        List cardRecordings = CollectionsKt.toList((Iterable) queue.getIdleStateFlow().getValue());

        String cardIdentityPrefix = snapshot.cardSerial;
        Set mappedFileNames;
        // With no card serial, or when the lookup yields null, the set becomes empty. In that case
        // cardCloudMappingCount and cardInventoryMappedCount are both 0.
        if (cardIdentityPrefix != null) {
            mappedFileNames = ((CloudMappingStore) cont.timerLazy.getValue()).mappingsFor(cardIdentityPrefix).keySet();
        } else {
            mappedFileNames = null;
        }
        if (mappedFileNames == null) {
            mappedFileNames = EmptySet.INSTANCE;
        }

        // One timestamp feeds both the observedAt field and the task, so the two agree.
        Instant snapshotTime = Instant.now();

        Map modeEntries = MapsKt.mapOf(
            new Pair("cardStorageHealth", snapshot.health != null ? snapshot.health.name() : null),
            new Pair("cardStorageIssue", snapshot.note),
            new Pair("cardFreeBytes", snapshot.freeBytes),
            new Pair("cardTotalBytes", snapshot.totalBytes),
            new Pair("cardCapacityValuesAreCurrent", snapshot.health == StorageHealth.AVAILABLE),
            new Pair("cardStorageSnapshotObservedAt", snapshotTime.toString()),
            new Pair("cardConnectionGeneration", snapshot.connectionId),

            new Pair("cardIdentityKnown", (snapshot.cardSerial == null || FeatureFlags.isBlank(snapshot.cardSerial)) ? Boolean.FALSE : Boolean.TRUE),
            new Pair("cardInventorySnapshotSource", "GATEWAY_CACHED_COMPLETE_INVENTORY"),
            new Pair("cardInventoryCount", cardRecordings.size())
        );

        long totalBytes = 0L;
        for (Object obj : cardRecordings) {
            // Summed as a long across all inventory files, e.g. files of 0, 120 and 0 bytes give
            // 120.
            totalBytes += ((RecordingFile) obj).bytes;
        }

        // Counters fail on int overflow.
        int zeroByteCount = 0;
        for (Object obj : cardRecordings) {
            // The && means the counter grows only for zero-byte files; the three files above give
            // 2.
            if (((RecordingFile) obj).bytes == 0L && ++zeroByteCount < 0) {
                ActiveScreenResolver.throwOverflow();
                throw null;
            }
        }

        int mappedCount = 0;
        for (Object obj : cardRecordings) {
            // Matches on displayName. Mappings {a, b} with files a and c give
            // cardInventoryMappedCount 1, while cardCloudMappingCount is 2.
            if (mappedFileNames.contains(((RecordingFile) obj).displayName) && ++mappedCount < 0) {
                ActiveScreenResolver.throwOverflow();
                throw null;
            }
        }

        Map sizeEntries = MapsKt.mapOf(
            new Pair("cardInventoryBytes", totalBytes),
            new Pair("cardInventoryZeroByteCount", zeroByteCount),
            new Pair("cardCloudMappingCount", mappedFileNames.size()),
            new Pair("cardInventoryMappedCount", mappedCount)
        );

        // In plus, values from the later map win on shared keys. The three maps here use distinct
        // keys, so every entry survives.
        Map entriesWithSize = MapsKt.plus(modeEntries, sizeEntries);

        Map stateEntries = MapsKt.mapOf(
            new Pair("cardScenario", snapshot.connection.name()),
            new Pair("cardRecordingMode", snapshot.state.name()),
            new Pair("realtimeCaptureActive", snapshot.isActive),
            new Pair("cardStateUncertain", snapshot.stateUncertain),
            new Pair("stopConfirmationPending", snapshot.stopConfirmationPending),
            new Pair("cardRollingCleanupEnabled", viewModel.isSwitchChecked()),
            new Pair("cardStorageCleanupInProgress", (Boolean) viewModel.startingFlag.getValue()),
            new Pair("cardInventoryRefreshInProgress", Boolean.valueOf(viewModel.isRefreshingAgents()))
        );

        Map entriesFull = MapsKt.plus(entriesWithSize, stateEntries);

        IoDispatcher io = IoContext.instance;
        // The task runs on DispatcherRef.io, and its result is what this suspending method
        // returns.
        return Alignments.withContext(DispatcherRef.io, new SuspendLambdaTask(this, recordings, analysisStatus, snapshot, snapshotTime, entriesFull, null, 8), task);
    }
}
