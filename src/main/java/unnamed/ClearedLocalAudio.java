/*
 * Value object pairing a requested recording with its verified cloud counterpart, compared and
 * hashed by both fields.
 */
package unnamed;

public final class ClearedLocalAudio {

    public final RecordingFile requested;

    public final RecordingFile verifiedCloudRecording;

    public ClearedLocalAudio(RecordingFile requested, RecordingFile verifiedCloudRecording) {
        // getClass() throws NullPointerException on null, so both fields are always non-null.
        requested.getClass();
        verifiedCloudRecording.getClass();
        this.requested = requested;
        this.verifiedCloudRecording = verifiedCloudRecording;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClearedLocalAudio)) {
            return false;
        }
        ClearedLocalAudio clearedLocalAudio = (ClearedLocalAudio) obj;
        return ColorFactory.areEqual(this.requested, clearedLocalAudio.requested) && ColorFactory.areEqual(this.verifiedCloudRecording, clearedLocalAudio.verifiedCloudRecording);
    }

    @Override
    public final int hashCode() {
        // 31 × the requested hash plus the verified hash, consistent with equals comparing both
        // fields through ColorFactory.areEqual.
        return this.verifiedCloudRecording.hashCode() + (this.requested.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ClearedLocalAudio(requested=" + this.requested + ", verifiedCloudRecording=" + this.verifiedCloudRecording + ")";
    }
}
