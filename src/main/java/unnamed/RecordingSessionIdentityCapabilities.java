/*
 * Value pairing a set of fields with an enabled flag; equality, hashing and text use both.
 */
package unnamed;

import java.util.Set;

public final class RecordingSessionIdentityCapabilities {
    public final Set fields;
    public final boolean enabled;

    public RecordingSessionIdentityCapabilities(Set fields, boolean enabled) {
        this.enabled = enabled;
        this.fields = fields;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordingSessionIdentityCapabilities)) {
            return false;
        }
        RecordingSessionIdentityCapabilities recordingSessionIdentityCapabilities = (RecordingSessionIdentityCapabilities) obj;
        // Compares the cheap flag first, so set equality runs only when the flags match.
        return this.enabled == recordingSessionIdentityCapabilities.enabled && this.fields.equals(recordingSessionIdentityCapabilities.fields);
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode is 1231 for true and 1237 for false; enabled with an empty set hashes
        // to 1231 × 31 = 38161.
        return this.fields.hashCode() + (Boolean.hashCode(this.enabled) * 31);
    }

    @Override
    public final String toString() {
        return "MakiV4RecordingSessionIdentityCapabilities(enabled=" + this.enabled + ", fields=" + this.fields + ")";
    }
}
