/*
 * Value holder for nine capability fields set once by the constructor. equals compares them field
 * by field, hashCode combines the same fields in the same order, and toString lists them.
 * packagerVersion, maxDurationMs and unavailableReason may be null. state and partialSessions are
 * dereferenced in equals and hashCode, so they must be non-null.
 */
package unnamed;

public final class MakiMaterializationCapabilities {
    public final String packagerVersion;

    public final String state;

    public final int canaryPercent;

    public final boolean available;

    public final boolean productionReady;

    public final boolean supportsLongRecording;

    /**
     * Boxed so it can be null; equals compares it by value through CompareUtils.areEqual, and
     * hashCode counts null as 0.
     */
    public final Long maxDurationMs;

    public final String unavailableReason;

    public final String partialSessions;

    public MakiMaterializationCapabilities(String packagerVersion,
                                    String state,
                                    int canaryPercent,
                                    boolean available,
                                    boolean productionReady,
                                    boolean supportsLongRecording,
                                    Long maxDurationMs,
                                    String unavailableReason,
                                    String partialSessions) {
        this.packagerVersion = packagerVersion;
        this.state = state;
        this.canaryPercent = canaryPercent;
        this.available = available;
        this.productionReady = productionReady;
        this.supportsLongRecording = supportsLongRecording;
        this.maxDurationMs = maxDurationMs;
        this.unavailableReason = unavailableReason;
        this.partialSessions = partialSessions;
    }

    @Override
    public final boolean equals(Object obj) {
        // instanceof also rejects null. The int and boolean fields use ==, and the chain stops at
        // the first field that differs.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MakiMaterializationCapabilities)) {
            return false;
        }
        MakiMaterializationCapabilities other = (MakiMaterializationCapabilities) obj;
        return CompareUtils.areEqual(this.packagerVersion, other.packagerVersion)
                && this.state.equals(other.state)
                && this.canaryPercent == other.canaryPercent
                && this.available == other.available
                && this.productionReady == other.productionReady
                && this.supportsLongRecording == other.supportsLongRecording
                && CompareUtils.areEqual(this.maxDurationMs, other.maxDurationMs)
                && CompareUtils.areEqual(this.unavailableReason, other.unavailableReason)
                && this.partialSessions.equals(other.partialSessions);
    }

    @Override
    public final int hashCode() {
        // Each nullable field counts as 0 when null. Example: with flagsHash 1 and both
        // maxDurationMs and unavailableReason null, hashCode3 is (1 + 0) * 31 = 31, and the result
        // is partialSessions.hashCode() + (0 + 31) * 31, that is 961 plus that hash.
        int hashCode = this.packagerVersion == null ? 0 : this.packagerVersion.hashCode();
        int stateHash = HashSupport.hashString(this.state, hashCode * 31, 31);
        int flagsHash = JsonPartBuilder.hashBoolean(JsonPartBuilder.hashBoolean(JsonPartBuilder.hashBoolean(
                JsonPartBuilder.hashInt(this.canaryPercent, stateHash, 31),
                31, this.available), 31, this.productionReady), 31, this.supportsLongRecording);
        int hashCode2 = this.maxDurationMs == null ? 0 : this.maxDurationMs.hashCode();
        int hashCode3 = (flagsHash + hashCode2) * 31;
        return this.partialSessions.hashCode() + ((this.unavailableReason != null ? this.unavailableReason.hashCode() : 0) + hashCode3) * 31;
    }

    @Override
    public final String toString() {
        // The builder chain names the fields in declaration order; the last field and the closing
        // parenthesis are passed to JsonPartBuilder.n together with the builder.
        return JsonPartBuilder.n(JsonPartBuilder.builderOf("MakiMaterializationCapabilities(packagerVersion=",
                        this.packagerVersion, ", state=", this.state, ", canaryPercent=")
                .append(this.canaryPercent).append(", available=").append(this.available)
                .append(", productionReady=").append(this.productionReady)
                .append(", supportsLongRecording=").append(this.supportsLongRecording)
                .append(", maxDurationMs=").append(this.maxDurationMs)
                .append(", unavailableReason=").append(this.unavailableReason)
                .append(", partialSessions="), this.partialSessions, ")");
    }
}
