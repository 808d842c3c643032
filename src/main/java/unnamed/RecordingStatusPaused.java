/*
 * Value type for a paused phone recording. outputFile is required; equality and hash cover the
 * file and the banked duration.
 */
package unnamed;

import java.io.File;

/**
 * Paused phone recording: the output file and the banked, no longer running duration.
 */
public final class RecordingStatusPaused implements Recording2 {
    public final File outputFile;
    public final RecordingDuration duration;

    public RecordingStatusPaused(File outputFile, RecordingDuration duration) {
        // A null outputFile throws NullPointerException at construction, so equals, hashCode and
        // toString can use it unchecked.
        outputFile.getClass();
        this.outputFile = outputFile;
        this.duration = duration;
    }

    @Override
    public final RecordingDuration getDuration() {
        // Returned as stored; applyRecordingState in the view model takes it as the banked time
        // when this status arrives.
        return this.duration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordingStatusPaused)) {
            return false;
        }
        RecordingStatusPaused other = (RecordingStatusPaused) obj;
        return this.outputFile.equals(other.outputFile) && this.duration.equals(other.duration);
    }

    @Override
    public final int hashCode() {
        // The file's hash times 31 plus the duration's hash: the same two fields that equals
        // compares.
        return this.duration.hashCode() + (this.outputFile.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Paused(outputFile=" + this.outputFile + ", duration=" + this.duration + ')';
    }
}
