/*
 * A value object naming a stopped card-file source artifact. Its constructor rejects any set of
 * fields that breaks the format or arithmetic rules, checking them in declaration order. equals,
 * hashCode and toString work over all seven fields.
 */
package unnamed;

import java.util.regex.Pattern;

public final class SourceArtifactIdentity {
    public final String identityVersion;
    public final String sourceArtifactId;
    public final String sourceProfile;
    public final long sourceByteLength;
    public final String sourceContentSha256;
    public final long packetCount;
    public final long durationMs;

    public SourceArtifactIdentity(String identityVersion, String sourceArtifactId, String sourceProfile, long sourceByteLength, String sourceContentSha256, long packetCount, long durationMs) {
        this.identityVersion = identityVersion;
        this.sourceArtifactId = sourceArtifactId;
        this.sourceProfile = sourceProfile;
        this.sourceByteLength = sourceByteLength;
        this.sourceContentSha256 = sourceContentSha256;
        this.packetCount = packetCount;
        this.durationMs = durationMs;
        // Each failed check reports "Failed requirement." and then, if report returns, throw null
        // raises a NullPointerException. A null string argument also fails with that exception at
        // its own check.
        if (!identityVersion.equals("pnote-stopped-card-file-v1")) {
            ErrorReporter.report("Failed requirement.");
            throw null;
        }
        // The id must be "cmsa_" followed by exactly 32 lowercase hex digits.
        if (!Pattern.compile("^cmsa_[a-f0-9]{32}$").matcher(sourceArtifactId).matches()) {
            ErrorReporter.report("Failed requirement.");
            throw null;
        }
        if (!sourceProfile.equals("pnote-opus-v1")) {
            ErrorReporter.report("Failed requirement.");
            throw null;
        }
        // The byte length must be positive and a whole multiple of 40; 4,000 passes and 4,010
        // fails.
        if (sourceByteLength <= 0 || sourceByteLength % 40 != 0) {
            ErrorReporter.report("Failed requirement.");
            throw null;
        }
        // The digest must be exactly 64 lowercase hex digits.
        if (!Pattern.compile("^[a-f0-9]{64}$").matcher(sourceContentSha256).matches()) {
            ErrorReporter.report("Failed requirement.");
            throw null;
        }
        // Each packet is 40 bytes, so 4,000 bytes require a packetCount of exactly 100.
        if (packetCount != sourceByteLength / 40) {
            ErrorReporter.report("Failed requirement.");
            throw null;
        }
        // Each packet counts as 20 ms, so 100 packets require 2,000 ms. The total must lie between
        // 1 and 43,200,000 ms, which caps packets at 2,160,000 and bytes at 86,400,000.
        if (durationMs != packetCount * 20 || 1 > durationMs || durationMs >= 43200001) {
            ErrorReporter.report("Failed requirement.");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SourceArtifactIdentity)) return false;
        SourceArtifactIdentity that = (SourceArtifactIdentity) other;
        // Every field must match, with strings compared by content.
        return this.identityVersion.equals(that.identityVersion)
                && this.sourceArtifactId.equals(that.sourceArtifactId)
                && this.sourceProfile.equals(that.sourceProfile)
                && this.sourceByteLength == that.sourceByteLength
                && this.sourceContentSha256.equals(that.sourceContentSha256)
                && this.packetCount == that.packetCount
                && this.durationMs == that.durationMs;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, adding durationMs last.
        int hash = identityVersion.hashCode() * 31;
        hash = HashCombiner.combine(sourceArtifactId, hash, 31);
        hash = JsonPartBuilder.combineLong(HashCombiner.combine(sourceProfile, hash, 31), 31, sourceByteLength);
        hash = JsonPartBuilder.combineLong(HashCombiner.combine(sourceContentSha256, hash, 31), 31, packetCount);
        return Long.hashCode(durationMs) + hash;
    }

    @Override
    public final String toString() {
        // The output lists all seven fields by name, in declaration order, inside
        // SourceArtifactIdentity(...).
        StringBuilder sb = JsonPartBuilder.builderOf("SourceArtifactIdentity(identityVersion=", identityVersion, ", sourceArtifactId=", sourceArtifactId, ", sourceProfile=");
        sb.append(sourceProfile);
        sb.append(", sourceByteLength=");
        sb.append(sourceByteLength);
        sb.append(", sourceContentSha256=");
        sb.append(sourceContentSha256);
        sb.append(", packetCount=");
        sb.append(packetCount);
        sb.append(", durationMs=");
        sb.append(durationMs);
        sb.append(")");
        return sb.toString();
    }
}
