/*
 * Value object pairing a recording's output file with its RecordingDuration.
 */
package unnamed;

import java.io.File;

public final class Recording implements Recording2 {
    public final RecordingDuration duration;
    public final File outputFile;

    public Recording(File file, RecordingDuration recordingDuration) {
        // The file must be non-null. duration is not checked here, yet equals and hashCode call
        // methods on it.
        file.getClass();
        this.outputFile = file;
        this.duration = recordingDuration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Recording) {
                Recording recording = (Recording) obj;
                if (ColorFactory.areEqual(this.outputFile, recording.outputFile) && this.duration.equals(recording.duration)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final RecordingDuration getDuration() {
        return this.duration;
    }

    @Override
    public final int hashCode() {
        // outputFile's hash times 31 plus duration's hash, matching the two fields equals
        // compares.
        return this.duration.hashCode() + (this.outputFile.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Recording(outputFile=" + this.outputFile + ", duration=" + this.duration + ')';
    }
}
