/*
 * Merges a freshly obtained RecordingFile into the one stored in file and returns the merged
 * record. invoke reads the stored record, decides field by field whether the fresh or the local
 * value wins, builds the merged copy, and writes it back only when it differs from what was read.
 * Local edits waiting to sync, a completed transfer and a locally newer revision are all protected
 * from being overwritten.
 */
package unnamed;

import java.io.File;
import java.time.Instant;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;

public final class EntryMerger implements Function0 {

    /**
     * Record as it was before the local edits; it may be null, and then pending edits are always
     * kept.
     */
    public final RecordingFile previous;

    public final File file;

    /**
     * When set, a pending title that still equals previous's title on an unchanged record gives
     * way to the fresh title.
     */
    public final boolean matchName;

    public final RecordingFile fresh;

    public final AudioExporter store;

    /**
     * Same role as matchName, but for the favorite flag.
     */
    public final boolean matchVersion;

    public EntryMerger(AudioExporter store, File file, RecordingFile fresh, RecordingFile previous, boolean matchName, boolean matchVersion) {
        this.store = store;
        this.file = file;
        this.fresh = fresh;
        this.previous = previous;
        this.matchName = matchName;
        this.matchVersion = matchVersion;
    }

    @Override
    public final Object invoke() {
        AudioExporter store = this.store;
        File file = this.file;
        AudioExporter.prepareFile(store, file);
        RecordingFile current = AudioExporter.readRecording(store, file);
        boolean isFavorite = current.isFavorite;
        boolean pendingFavoriteSync = current.pendingFavoriteSync;
        String displayName = current.displayName;
        boolean pendingTitleSync = current.pendingTitleSync;
        long contentRevision = current.contentRevision;
        Map statusTable = StatusLookup.table;
        TranscodeStatus currentStatus = current.transferState;
        RecordingFile fresh = this.fresh;
        TranscodeStatus status = fresh.transferState;
        long freshRevision = fresh.contentRevision;
        // A completed transfer is not replaced by the fresh state.
        if (currentStatus == TranscodeStatus.COMPLETED) {
            status = currentStatus;
        }
        RecordingFile previous = this.previous;
        // The stored record counts as unchanged since previous when both its local URI and its
        // content revision match.
        boolean sameAsPrevious = previous != null
                && (ColorFactory.matches(previous.localUri, current.localUri) && previous.contentRevision == contentRevision);
        // Pending local edits are kept unless they already match the previous state.
        boolean keepTitle = pendingTitleSync
                && (!sameAsPrevious || !this.matchName || !ColorFactory.matches(previous != null ? previous.displayName : null, displayName));
        boolean keepFavorite = pendingFavoriteSync
                && (!sameAsPrevious || !this.matchVersion || previous == null || previous.isFavorite != isFavorite);
        // Same id, a higher local revision and nothing pending mean the local copy is newer; for
        // example local revision 5 against fresh 3 keeps the local title, favorite and revision.
        boolean newerLocally = ColorFactory.matches(current.id, fresh.id)
                && contentRevision > freshRevision && !pendingTitleSync && !pendingFavoriteSync;
        String recordingId = fresh.id;
        String transcriptText = fresh.transcript;
        List transcriptSegments = fresh.segments;
        Map speakerLabels = fresh.speakerLabels;
        String transcriptLanguage = fresh.remoteAudioUrl;
        if (!keepTitle && !newerLocally) {
            displayName = fresh.displayName;
        }
        long currentDuration = current.durationSeconds;
        Long knownDuration = currentDuration;
        if (currentDuration <= 0L) {
            knownDuration = null;
        }
        // Keeps the stored duration when it is positive and falls back to the fresh one when it is
        // 0 or negative.
        long duration = knownDuration != null ? knownDuration.longValue() : fresh.durationSeconds;
        Instant createdAt = fresh.createdAt;
        Instant recordedEndedAt = fresh.recordedEndedAt;
        // The state timestamp is refreshed only when the merged status differs from the stored
        // one.
        Instant stateUpdatedAt = status != currentStatus ? Instant.now() : current.stateUpdatedAt;
        boolean favorite = !keepFavorite && !newerLocally ? fresh.isFavorite : isFavorite;
        // The fresh revision is adopted only when no local value was kept; otherwise the stored
        // revision stays.
        long revision = !keepTitle && !keepFavorite && !newerLocally ? freshRevision : contentRevision;
        boolean titlePending = keepTitle ? true : fresh.pendingTitleSync;
        boolean favoritePending = keepFavorite ? true : fresh.pendingFavoriteSync;
        long freshTranscriptUpdatedAt = fresh.speakerLabelsRevision;
        long currentTranscriptUpdatedAt = current.speakerLabelsRevision;
        // Speaker identity comes from the side with the higher speaker-labels revision, with the
        // fresh side winning a tie, and the merged revision is the larger of the two.
        SpeakerIdentity transcriptStatus = freshTranscriptUpdatedAt >= currentTranscriptUpdatedAt
                ? fresh.speakerIdentity : current.speakerIdentity;
        RecordingFile copy = RecordingFile.copy$default(current, recordingId, displayName, null, null, 0L, duration, createdAt,
                recordedEndedAt, null, status, transcriptText, transcriptSegments, speakerLabels,
                Math.max(currentTranscriptUpdatedAt, freshTranscriptUpdatedAt), transcriptStatus, transcriptLanguage,
                null, null, 0L, 0, null, null, stateUpdatedAt, null, favorite, revision, titlePending, favoritePending,
                null, null, null, null, null, null, null, null, null, null, 0, 0, 0, 0, null, -255917796, 2047);
        // An unchanged merge skips the write, so the file is not rewritten.
        if (!copy.equals(current)) {
            AudioExporter.writeRecording(store, file, PhoneIconCache.serialize(copy));
        }
        return copy;
    }
}
