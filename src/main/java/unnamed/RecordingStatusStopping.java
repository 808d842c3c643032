/*
 * Value type for a phone recording whose file is being saved. Its fields, equality and hash work
 * just as in the paused status, and only the type tells them apart.
 */
package unnamed;

import java.io.File;

/**
 * Phone recording whose recorder has stopped and whose file is being saved; the duration is frozen.
 */
public final class RecordingStatusStopping implements Recording2 {
    public final File outputFile;
    public final RecordingDuration duration;

    public RecordingStatusStopping(File outputFile, RecordingDuration duration) {
        // A null outputFile throws NullPointerException here, so the other methods dereference it
        // without checks.
        outputFile.getClass();
        this.outputFile = outputFile;
        this.duration = duration;
    }

    @Override
    public final RecordingDuration getDuration() {
        // Returned unchanged; the view model takes it as the frozen time when the status arrives.
        return this.duration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordingStatusStopping)) {
            return false;
        }
        RecordingStatusStopping other = (RecordingStatusStopping) obj;
        return this.outputFile.equals(other.outputFile) && this.duration.equals(other.duration);
    }

    @Override
    public final int hashCode() {
        // Combines the file's hash times 31 with the duration's hash, matching the fields equals
        // compares.
        return this.duration.hashCode() + (this.outputFile.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Stopping(outputFile=" + this.outputFile + ", duration=" + this.duration + ')';
    }
}
