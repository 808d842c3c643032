/*
 * Immutable value that combines capture, device and integrity states with display text and an
 * optional action hint, with equality based on those fields. Its hash and string forms also
 * include a constant NOT_STARTED cloud state, which is not a field and is the same for every
 * instance.
 */
package unnamed;

public final class RecordingStatusPresentation {

    public final RecordingState2 capture;
    public final DeviceState device;
    public final LongRecordingState integrity;
    /**
     * Must not be null, because equals calls its equals method directly.
     */
    public final String primaryText;
    /**
     * May be null; hashCode counts a null hint as 0.
     */
    public final String actionHint;

    public RecordingStatusPresentation(
        final RecordingState2 capture,
        final DeviceState device,
        final LongRecordingState integrity,
        final String primaryText,
        final String actionHint) {
        super();
        this.capture = capture;
        this.device = device;
        this.integrity = integrity;
        this.primaryText = primaryText;
        this.actionHint = actionHint;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof RecordingStatusPresentation) {
                final RecordingStatusPresentation recordingStatusPresentation = (RecordingStatusPresentation) o;
                // The three states are compared by identity, which is correct for enum constants.
                // The nullable hint goes through ColorFactory.areEqual, while primaryText is
                // compared directly.
                if (this.capture == recordingStatusPresentation.capture && this.device == recordingStatusPresentation.device && this.integrity == recordingStatusPresentation.integrity && this.primaryText.equals(recordingStatusPresentation.primaryText) && ColorFactory.areEqual(this.actionHint, recordingStatusPresentation.actionHint)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final int hashCode = this.capture.hashCode();
        // Each step multiplies the running total by 31, and overflow wraps silently. For example,
        // with hashes 1, 2 and 3, n is (1*31+2)*31 = 1023 and n2 is (1023+3)*31 = 31806.
        final int n = (hashCode * 31 + this.device.hashCode()) * 31;
        final int n2 = (n + this.integrity.hashCode()) * 31;
        // This term is the same for every instance, so it shifts all hashes equally and never
        // separates two presentations.
        final int hashCode2 = CloudState.NOT_STARTED.hashCode();
        final int combined = HashCombiner.hashWith(this.primaryText, (n2 + hashCode2) * 31, 31);
        final String actionHint = this.actionHint;
        int hashCode3;
        // A null hint adds 0, so two presentations that differ only by having null hints hash
        // alike, which is consistent with equals.
        if (actionHint == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = actionHint.hashCode();
        }
        return combined + hashCode3;
    }

    @Override
    public final String toString() {
        // Always reports cloud=NOT_STARTED, because that value is a constant rather than a field.
        return "RecordingStatusPresentation(capture=" + this.capture + ", device=" + this.device + ", integrity=" + this.integrity + ", cloud=" + CloudState.NOT_STARTED + ", primaryText=" + this.primaryText + ", actionHint=" + this.actionHint + ")";
    }
}
