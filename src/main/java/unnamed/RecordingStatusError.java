/*
 * Immutable value type for a failed recording command. The fields are set once, equality and hash
 * cover all four, and toString labels it Error. The one-argument constructor builds the
 * unrecoverable form.
 */
package unnamed;

import java.io.File;

/**
 * A failed phone recording command. When the recording is still recoverable it keeps the file,
 * the phase it was in and its duration; otherwise only the message.
 */
public final class RecordingStatusError implements Recording2 {
    public final String message;
    public final File outputFile;
    public final RecordingPhase phase;
    public final RecordingDuration duration;

    public RecordingStatusError(String message, File outputFile, RecordingPhase phase, RecordingDuration duration) {
        // getClass() serves as a null check: a null message or duration throws
        // NullPointerException here, which lets equals and hashCode dereference both without
        // checks. outputFile and phase may be null.
        message.getClass();
        duration.getClass();
        this.message = message;
        this.outputFile = outputFile;
        this.phase = phase;
        this.duration = duration;
    }

    public RecordingStatusError(String message) {
        // The unrecoverable form has no file and no phase, and a duration with both parts null,
        // never a null duration.
        this(message, null, null, new RecordingDuration((Long) null, (Long) null));
    }

    @Override
    public final RecordingDuration getDuration() {
        return this.duration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordingStatusError)) {
            return false;
        }
        RecordingStatusError other = (RecordingStatusError) obj;
        // phase is compared by identity, which is enough for an enum; message and duration use
        // equals.
        return this.message.equals(other.message) && ColorFactory.areEqual(this.outputFile, other.outputFile)
                && this.phase == other.phase && this.duration.equals(other.duration);
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with the factor 31, in order, with a null file or phase counting
        // as 0. equals compares the same four fields, so equal errors give equal hashes.
        int hash = this.message.hashCode() * 31;
        hash = (hash + (this.outputFile == null ? 0 : this.outputFile.hashCode())) * 31;
        hash = (hash + (this.phase == null ? 0 : this.phase.hashCode())) * 31;
        return hash + this.duration.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(message=" + this.message + ", outputFile=" + this.outputFile + ", phase=" + this.phase + ", duration=" + this.duration + ')';
    }
}
