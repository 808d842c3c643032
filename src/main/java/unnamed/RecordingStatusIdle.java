/*
 * Value type for no running phone recording; equality and hash depend only on outputFile, which
 * may be null.
 */
package unnamed;

import java.io.File;

/**
 * No phone recording runs; outputFile is the last saved recording, or null.
 */
public final class RecordingStatusIdle implements Recording2 {
    public final File outputFile;

    public RecordingStatusIdle(File outputFile) {
        this.outputFile = outputFile;
    }

    @Override
    public final RecordingDuration getDuration() {
        // Builds a new duration with both parts null on every call, so an idle status never
        // carries time to show.
        return new RecordingDuration((Long) null, (Long) null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof RecordingStatusIdle && ColorFactory.areEqual(this.outputFile, ((RecordingStatusIdle) obj).outputFile);
    }

    @Override
    public final int hashCode() {
        // A null outputFile hashes to 0.
        return this.outputFile == null ? 0 : this.outputFile.hashCode();
    }

    @Override
    public final String toString() {
        return "Idle(outputFile=" + this.outputFile + ')';
    }
}
