/*
 * A task that writes a recording's metadata for a file and returns the resulting record, with the
 * behaviour chosen by `kind`. Every kind first calls prepareFile. Kind 0 reads the stored record
 * and merges the given one into it, writing only if the merge changed something. Kind 1 marks the
 * given record LOCAL with the file's current size. Any other kind refreshes the size and keeps the
 * transfer state. Both kinds 1 and other always write.
 */
package unnamed;

import java.io.File;
import java.time.Instant;
import java.util.Map;

public final class CacheEntryTask implements hz0 {
    public final int kind;
    public final AudioExporter cache;
    public final File file;
    public final RecordingFile info;

    public CacheEntryTask(AudioExporter cloudRecordingRepository, File file2, RecordingFile recording, int i) {
        this.kind = i;
        this.cache = cloudRecordingRepository;
        this.file = file2;
        this.info = recording;
    }

    @Override
    public final Object a() {
        int i = this.kind;
        File file2 = this.file;
        AudioExporter cloudRecordingRepository = this.cache;
        switch (i) {
            case 0:
                AudioExporter.prepareFile(cloudRecordingRepository, file2);
                RecordingFile c = AudioExporter.readRecording(cloudRecordingRepository, file2);
                boolean z = c.pendingFavoriteSync;
                long j = c.contentRevision;
                String str = c.displayName;
                boolean z2 = c.pendingTitleSync;
                Map map = StatusLookup.table;
                TranscodeStatus ts = c.transferState;
                RecordingFile recording2 = this.info;
                TranscodeStatus ts2 = recording2.transferState;
                String str2 = recording2.displayName;
                long j2 = recording2.contentRevision;
                ts.getClass();
                ts2.getClass();
                TranscodeStatus ts3 = ts;
                // A COMPLETED stored state always wins over the incoming state. Otherwise the
                // incoming state is kept.
                if (ts3 == TranscodeStatus.COMPLETED) {
                    ts2 = ts3;
                }
                boolean z3 = true;
                // z3 means the stored copy is newer: same id, a higher stored revision, and
                // neither a pending title nor a pending favourite sync. Example: stored revision
                // 5, incoming 3, no pending flags, so z3 is true and the stored title, favourite
                // and revision are kept.
                if (!ColorFactory.valuesEqual(c.id, recording2.id) || j <= j2 || z2 || z) {
                    z3 = false;
                }
                String str3 = recording2.id;
                // The stored name is kept when a title sync is pending, when the stored copy is
                // newer, or when the incoming name is blank. Otherwise the incoming name wins.
                String str4 = (z2 || z3 || FeatureFlags.isBlank(str2)) ? str : str2;
                Instant instant = recording2.createdAt;
                Instant instant2 = recording2.recordedEndedAt;
                boolean z4 = (z || z3) ? c.isFavorite : recording2.isFavorite;
                // The stored revision survives whenever any of its local changes or its newer
                // revision is being kept.
                long j3 = (z2 || z || z3) ? j : j2;
                // The state timestamp is refreshed to now only when the transfer state or the
                // display name changed.
                RecordingFile updated = RecordingFile.copy$default(c, str3, str4, null, null, 0L, 0L, instant, instant2, null, ts2, null, null, null, 0L, null, null, null, null, 0L, 0, null, null, (ts2 == ts && ColorFactory.valuesEqual(str2, str)) ? c.stateUpdatedAt : Instant.now(), null, z4, j3, false, false, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, 0, null, -54526660, 2047);
                // Writing is skipped when the merged record equals what is stored, so an unchanged
                // entry costs only a read.
                if (!updated.equals(c)) {
                    AudioExporter.writeRecording(cloudRecordingRepository, file2, PhoneIconCache.serialize(updated));
                }
                return updated;
            case 1:
                AudioExporter.prepareFile(cloudRecordingRepository, file2);
                // Takes the size from the file as it is on disk after prepareFile.
                RecordingFile p2 = RecordingFile.copy$default(this.info, null, null, null, null, file2.length(), 0L, null, null, null, TranscodeStatus.LOCAL, null, null, null, 0L, null, null, null, null, 0L, 0, null, null, Instant.now(), null, false, 0L, false, false, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, 0, null, -4194833, 2047);
                AudioExporter.writeRecording(cloudRecordingRepository, file2, PhoneIconCache.serialize(p2));
                return p2;
            default:
                AudioExporter.prepareFile(cloudRecordingRepository, file2);
                RecordingFile p3 = RecordingFile.copy$default(this.info, null, null, null, null, file2.length(), 0L, null, null, null, null, null, null, null, 0L, null, null, null, null, 0L, 0, null, null, Instant.now(), null, false, 0L, false, false, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, 0, null, -4194321, 2047);
                AudioExporter.writeRecording(cloudRecordingRepository, file2, PhoneIconCache.serialize(p3));
                return p3;
        }
    }
}
