/*
 * Immutable value stating whether source artifact identity is enabled, its identity version and
 * two sets, fields and source profiles, with equality, hashing and text form over all four values.
 */
package unnamed;

import java.util.Set;

public final class SourceArtifactIdentityCapability {
    public final boolean enabled;
    public final String identityVersion;
    public final Set fields;
    public final Set sourceProfiles;

    public SourceArtifactIdentityCapability(boolean enabled, String identityVersion, Set fields, Set sourceProfiles) {
        super();
        this.enabled = enabled;
        this.identityVersion = identityVersion;
        this.fields = fields;
        this.sourceProfiles = sourceProfiles;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            // Compares identityVersion, fields and sourceProfiles with equals, so they must be
            // non-null; two sets are equal when they hold the same elements, whatever the order.
            return other instanceof SourceArtifactIdentityCapability ? this.enabled == ((SourceArtifactIdentityCapability)other).enabled && this.identityVersion.equals(((SourceArtifactIdentityCapability)other).identityVersion) && this.fields.equals(((SourceArtifactIdentityCapability)other).fields) && this.sourceProfiles.equals(((SourceArtifactIdentityCapability)other).sourceProfiles) : false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the enabled flag's hash times 31, folds in identityVersion and then fields
        // through helper combiners with multiplier 31, and adds the sourceProfiles hash last.
        return this.sourceProfiles.hashCode() + StringHelper.combineObjectHash(this.fields, HashCombiner.combine(this.identityVersion, Boolean.hashCode(this.enabled) * 0x1F, 0x1F), 0x1F);
    }

    @Override
    public String toString() {
        return "SourceArtifactIdentityCapability(enabled=" + this.enabled + ", identityVersion=" + this.identityVersion + ", fields=" + this.fields + ", sourceProfiles=" + this.sourceProfiles + ")";
    }
}
