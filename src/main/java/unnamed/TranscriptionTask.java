/*
 * Rewrites a recording's stored metadata file and returns the resulting RecordingFile, reading it
 * through AudioExporter after prepareFile. Mode 0 marks the recording as transcribing and applies
 * the title, upload id, extra value and file size. Any other mode applies an optional title and
 * favorite flag, bumping the revision and sync markers only on real changes, then merges
 * transcript data from the caller's copy into the result.
 */
package unnamed;

import java.io.File;
import java.time.Instant;
import java.util.Map;

public final class TranscriptionTask implements Thunk {
    public final int mode;
    public final AudioExporter repository;
    public final File file;
    public final String title;
    public final Object payload;
    public final Object extra;

    public TranscriptionTask(AudioExporter repository, File file, String title, Object payload, Object extra, int mode) {
        this.mode = mode;
        this.repository = repository;
        this.file = file;
        this.title = title;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public Object execute() {
        switch (this.mode) {
            case 0: {
                // In this mode payload and extra are strings; a null payload keeps the existing
                // upload id.
                String source = (String) this.payload;
                String extraValue = (String) this.extra;
                AudioExporter.prepareFile(this.repository, this.file);
                RecordingFile existing = AudioExporter.readRecording(this.repository, this.file);
                Map transitions = StatusTransitions.RULES;
                // The stored size is the file length at this moment.
                RecordingFile candidate = RecordingFile.copy$default(StatusTransitions.withStatus(existing, TranscodeStatus.TRANSCRIBING), this.title, null, null, null, 0L, 0L, null, null, null, null, null, null, null, 0L, null, null, source == null ? existing.uploadId : source, extraValue, this.file.length(), 0, null, null, null, null, false, 0L, false, false, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, 0, null, -3604482, 2047);
                // The candidate is always written back, unlike in the other mode.
                AudioExporter.writeRecording(this.repository, this.file, PhoneIconCache.serialize(candidate));
                return candidate;
            }
            default: {
                // Here payload is the favorite override, where null leaves the flag unchanged, and
                // extra is the caller's current RecordingFile.
                Boolean flaggedOverride = (Boolean) this.payload;
                RecordingFile current = (RecordingFile) this.extra;
                AudioExporter.prepareFile(this.repository, this.file);
                RecordingFile existing = AudioExporter.readRecording(this.repository, this.file);
                long revision = existing.contentRevision;
                boolean flagged = existing.isFavorite;
                String oldTitle = existing.displayName;
                String newTitle = this.title;
                String resolvedTitle;
                if (newTitle != null) {
                    // Example: "  Notes  " becomes "Notes", while a title of only spaces falls
                    // back to the old one.
                    String trimmed = TextUtil.trim(newTitle).toString();
                    if (trimmed != null) {
                        // Titles are capped at 120 characters; a blank title keeps the old one.
                        resolvedTitle = TextUtil.take(120, trimmed);
                        if (TextUtil.isBlank(resolvedTitle)) {
                            resolvedTitle = oldTitle;
                        }
                        if (resolvedTitle == null) {
                            resolvedTitle = oldTitle;
                        }
                    } else {
                        resolvedTitle = oldTitle;
                    }
                } else {
                    resolvedTitle = oldTitle;
                }
                boolean resolvedFlag;
                if (flaggedOverride != null) {
                    resolvedFlag = flaggedOverride;
                } else {
                    resolvedFlag = flagged;
                }
                int titleChanged;
                // A change counts only when a value was supplied and differs from what is stored;
                // e.g. passing the current title again counts as no change.
                if (newTitle != null && !ObjectsUtil.areEqual(resolvedTitle, oldTitle)) {
                    titleChanged = 1;
                } else {
                    titleChanged = 0;
                }
                int flagChanged;
                if (flaggedOverride != null && resolvedFlag != flagged) {
                    flagChanged = 1;
                } else {
                    flagChanged = 0;
                }
                // One or both changes bump the revision by exactly one, e.g. 4 to 5; no change
                // keeps 4.
                long newRevision = titleChanged != 0 || flagChanged != 0 ? revision + 1L : revision;
                // Pending sync flags stay set once raised and are newly set by a change here.
                boolean titleEdited = existing.pendingTitleSync || titleChanged != 0;
                boolean flagEdited = existing.pendingFavoriteSync || flagChanged != 0;
                // stateUpdatedAt becomes now only when something changed.
                RecordingFile updated = RecordingFile.copy$default(existing, null, resolvedTitle, null, null, 0L, 0L, null, null, null, null, null, null, null, 0L, null, null, null, null, 0L, 0, null, null, titleChanged == 0 && flagChanged == 0 ? existing.stateUpdatedAt : Instant.now(), null, resolvedFlag, newRevision, titleEdited, flagEdited, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, 0, null, -255852547, 2047);
                // The file is rewritten only when the update differs, so a no-op call leaves it
                // untouched.
                if (!updated.equals(existing)) {
                    AudioExporter.writeRecording(this.repository, this.file, PhoneIconCache.serialize(updated));
                }
                // The returned copy takes transcript, segments, speaker labels and remote audio
                // URL from the caller's object; the file keeps whatever it already held for them.
                return RecordingFile.copy$default(updated, null, null, null, null, 0L, 0L, null, null, null, null, current.transcript, current.segments, current.speakerLabels, 0L, null, current.remoteAudioUrl, null, null, 0L, 0, null, null, null, null, false, 0L, false, false, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, 0, null, -39937, 2047);
            }
        }
    }
}
