/*
 * Immutable value describing a long-recording capability: policy version, a state string, an
 * enabled flag, accepted media types, a maximum duration in milliseconds, and segment and
 * processing settings. Equality, hashing and toString all cover the same seven fields, so two
 * instances built from equal inputs compare and hash alike.
 */
package unnamed;

import java.util.Set;

public final class LongRecordingCapability {
    public final Set acceptedMediaTypes;
    public final boolean enabled;
    public final long maxRecordingDurationMs;
    public final LongRecordingProcessingCapability processing;
    public final String policyVersion;
    public final LongRecordingSegment segment;
    public final String state;

    public LongRecordingCapability(String policyVersion, String state, boolean enabled, Set acceptedMediaTypes, long maxRecordingDurationMs, LongRecordingSegment segment, LongRecordingProcessingCapability processing) {
        // getClass on acceptedMediaTypes throws on null, so a missing set fails at construction.
        acceptedMediaTypes.getClass();
        this.policyVersion = policyVersion;
        this.state = state;
        this.enabled = enabled;
        this.acceptedMediaTypes = acceptedMediaTypes;
        this.maxRecordingDurationMs = maxRecordingDurationMs;
        this.segment = segment;
        this.processing = processing;
    }

    /**
     * equals dereferences policyVersion, state, segment and processing on this instance, so those
     * must be non-null; the sets are compared through ColorFactory.equalSets, strings and nested
     * values with equals, and primitives with ==.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LongRecordingCapability) {
                LongRecordingCapability longRecordingCapability = (LongRecordingCapability) obj;
                if (this.policyVersion.equals(longRecordingCapability.policyVersion) && this.state.equals(longRecordingCapability.state) && this.enabled == longRecordingCapability.enabled && ColorFactory.equalSets(this.acceptedMediaTypes, longRecordingCapability.acceptedMediaTypes) && this.maxRecordingDurationMs == longRecordingCapability.maxRecordingDurationMs && this.segment.equals(longRecordingCapability.segment) && this.processing.equals(longRecordingCapability.processing)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals, passing 31 to each helper, and finishes as
     * processing.hashCode() + (segment.hashCode() + rest) * 31.
     */
    public final int hashCode() {
        return this.processing.hashCode() + ((this.segment.hashCode() + JsonPartBuilder.combineLong(StringHelper.combineObjectHash(this.acceptedMediaTypes, JsonPartBuilder.hashBoolean(HashCombiner.combine(this.state, this.policyVersion.hashCode() * 31, 31), 31, this.enabled), 31), 31, this.maxRecordingDurationMs)) * 31);
    }

    public final String toString() {
        // builderOf seeds the builder with the first five fragments; the remaining fields are
        // appended in constructor order.
        StringBuilder beginString = JsonPartBuilder.builderOf("LongRecordingCapability(policyVersion=", this.policyVersion, ", state=", this.state, ", enabled=");
        beginString.append(this.enabled);
        beginString.append(", acceptedMediaTypes=");
        beginString.append(this.acceptedMediaTypes);
        beginString.append(", maxRecordingDurationMs=");
        beginString.append(this.maxRecordingDurationMs);
        beginString.append(", segment=");
        beginString.append(this.segment);
        beginString.append(", processing=");
        beginString.append(this.processing);
        beginString.append(")");
        return beginString.toString();
    }
}
