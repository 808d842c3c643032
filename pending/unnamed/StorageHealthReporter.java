package unnamed;

import android.content.Context;

import java.time.Instant;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptySet;

public final class StorageHealthReporter {

    public final FileSharer settings;
    public final StorageCache cache;
    public final ServiceContainer container;
    public final DiagnosticsExporter repository;

    public StorageHealthReporter(Context context) {
        this.settings = new FileSharer(context);
        this.cache = new StorageCache(context);
        this.container = ServiceContainer.companion.get(context);
        this.repository = (DiagnosticsExporter) this.container.cacheLazy.getValue();
    }

    /**
     * Gathers card storage, inventory and state diagnostics into one map, then finishes the work
     * on the IO dispatcher.
     */
    public final Object buildCardDiagnostics(RecordingViewModel viewModel, CardSyncTask task) {
        // The lists and status map are copied here so later steps see a fixed snapshot while the
        // sources keep changing.
        List recordings = CollectionsKt.toList(viewModel.recordingsController.getItems());
        Map analysisStatus = MapsKt.toMap((Map) viewModel.analysisStatus.getValue());
        ServiceContainer cont = this.container;

        GuardedRecordingSource queue = (GuardedRecordingSource) cont.queueLazy.getValue();
        CardSnapshot snapshot = (CardSnapshot) queue.recordingStateFlow.getValue();
        List cardRecordings = CollectionsKt.toList((Iterable) queue.idleStateFlow.getValue());

        String cardIdentityPrefix = snapshot.cardId;
        Set mappedFileNames;
        if (cardIdentityPrefix != null) {
            mappedFileNames = ((CloudMappingStore) cont.timerLazy.getValue()).mappingsFor(cardIdentityPrefix).keySet();
        } else {
            mappedFileNames = null;
        }
        // Without a card id there are no mappings, so an empty set keeps the counts below at zero.
        if (mappedFileNames == null) {
            mappedFileNames = EmptySet.INSTANCE;
        }

        // This one timestamp is both reported and passed on, so every entry refers to the same
        // observation moment.
        Instant snapshotTime = Instant.now();

        Map modeEntries = MapsKt.mapOf(
            new DiagnosticEntry("cardStorageHealth", snapshot.health.name()),
            new DiagnosticEntry("cardStorageIssue", snapshot.issue),
            new DiagnosticEntry("cardFreeBytes", snapshot.freeBytes),
            new DiagnosticEntry("cardTotalBytes", snapshot.totalBytes),
            new DiagnosticEntry("cardCapacityValuesAreCurrent", snapshot.health == StorageHealth.AVAILABLE),
            new DiagnosticEntry("cardStorageSnapshotObservedAt", snapshotTime.toString()),
            new DiagnosticEntry("cardConnectionGeneration", snapshot.connectionGeneration),

            new DiagnosticEntry("cardIdentityKnown", (snapshot.cardId == null || FeatureFlags.isBlank(snapshot.cardId)) ? Boolean.FALSE : Boolean.TRUE),
            new DiagnosticEntry("cardInventorySnapshotSource", "GATEWAY_CACHED_COMPLETE_INVENTORY"),
            new DiagnosticEntry("cardInventoryCount", cardRecordings.size())
        );

        // Summed as long because total bytes across many files can go past the int range.
        long totalBytes = 0L;
        for (Object obj : cardRecordings) {
            totalBytes += ((RecordingFile) obj).bytes;
        }

        // Counters fail on int overflow.
        int zeroByteCount = 0;
        for (Object obj : cardRecordings) {
            // The increment is checked only for zero-byte files; a wrap to a negative value raises
            // an overflow instead of reporting a wrong count.
            if (((RecordingFile) obj).bytes == 0L && ++zeroByteCount < 0) {
                ActiveScreenResolver.throwOverflow();
                throw null;
            }
        }

        int mappedCount = 0;
        for (Object obj : cardRecordings) {
            // A file counts as mapped when its display name is a key in the card's cloud mappings.
            if (mappedFileNames.contains(((RecordingFile) obj).displayName) && ++mappedCount < 0) {
                ActiveScreenResolver.throwOverflow();
                throw null;
            }
        }

        Map sizeEntries = MapsKt.mapOf(
            new DiagnosticEntry("cardInventoryBytes", totalBytes),
            new DiagnosticEntry("cardInventoryZeroByteCount", zeroByteCount),
            new DiagnosticEntry("cardCloudMappingCount", mappedFileNames.size()),
            new DiagnosticEntry("cardInventoryMappedCount", mappedCount)
        );

        // The maps are merged in order, so a later map would replace any duplicate key.
        Map entriesWithSize = MapsKt.plus(modeEntries, sizeEntries);

        Map stateEntries = MapsKt.mapOf(
            new DiagnosticEntry("cardScenario", snapshot.scenario.name()),
            new DiagnosticEntry("cardRecordingMode", snapshot.recordingMode.name()),
            new DiagnosticEntry("realtimeCaptureActive", snapshot.realtimeCaptureActive),
            new DiagnosticEntry("cardStateUncertain", snapshot.stateUncertain),
            new DiagnosticEntry("stopConfirmationPending", snapshot.stopConfirmationPending),
            new DiagnosticEntry("cardRollingCleanupEnabled", viewModel.isServiceConnected()),
            new DiagnosticEntry("cardStorageCleanupInProgress", (Boolean) viewModel.startingFlag.getValue()),
            new DiagnosticEntry("cardInventoryRefreshInProgress", Boolean.valueOf(viewModel.isRefreshingAgents()))
        );

        Map entriesFull = MapsKt.plus(entriesWithSize, stateEntries);

        IoDispatcher io = IoContext.instance;
        return Alignments.withContext(DispatcherRef.io, new SuspendLambdaTask(this, recordings, analysisStatus, snapshot, snapshotTime, entriesFull, null, 8), task);
    }
}
