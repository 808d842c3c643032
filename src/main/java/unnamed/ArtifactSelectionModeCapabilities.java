/*
 * Value pairing a set of supported artifact selection modes with a default mode; equality and
 * hashing use both.
 */
package unnamed;

import java.util.Set;

public final class ArtifactSelectionModeCapabilities {
    public final Set supportedModes;
    public final ArtifactSelectionMode defaultMode;

    public ArtifactSelectionModeCapabilities(Set supportedModes, ArtifactSelectionMode defaultMode) {
        this.supportedModes = supportedModes;
        this.defaultMode = defaultMode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // The mode sets must be equal as sets. defaultMode is compared by reference, so two
            // null defaults match.
            return (other instanceof ArtifactSelectionModeCapabilities) && this.supportedModes.equals(((ArtifactSelectionModeCapabilities) other).supportedModes) && this.defaultMode == ((ArtifactSelectionModeCapabilities) other).defaultMode;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // supportedModes is dereferenced here and in equals, so it must not be null; a null
        // defaultMode hashes as 0.
        int hashCode = this.supportedModes.hashCode() * 31;
        ArtifactSelectionMode artifactSelectionMode = this.defaultMode;
        return hashCode + (artifactSelectionMode == null ? 0 : artifactSelectionMode.hashCode());
    }

    @Override
    public final String toString() {
        return "MakiArtifactSelectionModeCapabilities(supported=" + this.supportedModes + ", default=" + this.defaultMode + ")";
    }
}
