/*
 * Immutable snapshot of a session's runtime: three optional string ids, two flags and two non-null
 * status values. It has value equality, hashing, text and a bit-mask copy helper.
 */
package unnamed;

public final class SessionRuntime {
    public final String activeSessionId;
    public final String cardSerialSuffix;
    public final DeviceInfo claimStatus;
    public final boolean captureActive;
    public final String pendingCardOriginalSessionId;
    public final CardError pauseReason;
    public final boolean stopConfirmationPending;

    /**
     * The two status arguments must be non-null (getClass fails fast on null), while the three
     * strings may be null.
     */
    public SessionRuntime(String str, String str2, String str3, boolean z, boolean z2, DeviceInfo deviceInfo, CardError cardError) {
        deviceInfo.getClass();
        cardError.getClass();
        this.activeSessionId = str;
        this.pendingCardOriginalSessionId = str2;
        this.cardSerialSuffix = str3;
        this.captureActive = z;
        this.stopConfirmationPending = z2;
        this.claimStatus = deviceInfo;
        this.pauseReason = cardError;
    }

    /**
     * A set bit in i replaces its argument by a default: 1, 2 and 4 null the three strings, 16
     * makes stopConfirmationPending false, and 32 and 64 pick DeviceInfo.NONE and CardError.NONE.
     * captureActive always starts false, and z feeds stopConfirmationPending. Example: i = 0x61
     * gives a null active id, the given other two strings, z as the stop flag and both NONE
     * statuses.
     */
    public SessionRuntime(String str, String str2, String str3, boolean z, DeviceInfo deviceInfo, CardError cardError, int i) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3, false, (i & 16) != 0 ? false : z, (i & 32) != 0 ? DeviceInfo.NONE : deviceInfo, (i & 64) != 0 ? CardError.NONE : cardError);
    }

    /**
     * Here a set bit keeps the current value instead. Bit 1 keeps activeSessionId (clear gives
     * null), 2 the pending id, 8 captureActive, 16 stopConfirmationPending (clear gives false), 32
     * claimStatus and 64 pauseReason; cardSerialSuffix is always kept. Example: i = 113 keeps the
     * active id, the stop flag and both statuses, sets the pending id to str and captureActive to
     * z.
     */
    public static SessionRuntime copy(SessionRuntime sessionRuntime, String str, boolean z, DeviceInfo deviceInfo, CardError cardError, int i) {
        String str2 = (i & 1) != 0 ? sessionRuntime.activeSessionId : null;
        String str3 = (i & 2) != 0 ? sessionRuntime.pendingCardOriginalSessionId : str;
        String str4 = sessionRuntime.cardSerialSuffix;
        boolean z2 = (i & 8) != 0 ? sessionRuntime.captureActive : z;
        boolean z3 = (i & 16) != 0 ? sessionRuntime.stopConfirmationPending : false;
        DeviceInfo deviceInfo2 = (i & 32) != 0 ? sessionRuntime.claimStatus : deviceInfo;
        CardError cardError2 = (i & 64) != 0 ? sessionRuntime.pauseReason : cardError;
        sessionRuntime.getClass();
        deviceInfo2.getClass();
        cardError2.getClass();
        return new SessionRuntime(str2, str3, str4, z2, z3, deviceInfo2, cardError2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionRuntime)) {
            return false;
        }
        SessionRuntime sessionRuntime = (SessionRuntime) obj;
        if (!Page.areEqual(this.activeSessionId, sessionRuntime.activeSessionId)) {
            return false;
        }
        if (!Page.areEqual(this.pendingCardOriginalSessionId, sessionRuntime.pendingCardOriginalSessionId)) {
            return false;
        }
        if (!Page.areEqual(this.cardSerialSuffix, sessionRuntime.cardSerialSuffix)) {
            return false;
        }
        if (this.captureActive != sessionRuntime.captureActive) {
            return false;
        }
        if (this.stopConfirmationPending != sessionRuntime.stopConfirmationPending) {
            return false;
        }
        // The two status values are compared by identity.
        return this.claimStatus == sessionRuntime.claimStatus && this.pauseReason == sessionRuntime.pauseReason;
    }

    @Override
    public final int hashCode() {
        String str = this.activeSessionId;
        // Null strings hash as 0; the fields fold in constructor order with the 31 multiplier,
        // with the two status hashes added last.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.pendingCardOriginalSessionId;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.cardSerialSuffix;
        return this.pauseReason.hashCode() + ((this.claimStatus.hashCode() + JsonPartBuilder.combineBoolean(JsonPartBuilder.combineBoolean((iHashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31, 31, this.captureActive), 31, this.stopConfirmationPending)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CardRealtimeSessionRuntime(activeSessionId=");
        sb.append(this.activeSessionId);
        sb.append(", pendingCardOriginalSessionId=");
        sb.append(this.pendingCardOriginalSessionId);
        sb.append(", cardSerialSuffix=");
        sb.append(this.cardSerialSuffix);
        sb.append(", captureActive=");
        sb.append(this.captureActive);
        sb.append(", stopConfirmationPending=");
        sb.append(this.stopConfirmationPending);
        sb.append(", claimStatus=");
        sb.append(this.claimStatus);
        sb.append(", pauseReason=");
        sb.append(this.pauseReason);
        sb.append(")");
        return sb.toString();
    }
}
