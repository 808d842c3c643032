/*
 * Immutable value holding a device claim status, a recovery reason and the instant it happened;
 * equality, hashing and text are built from all three fields.
 */
package unnamed;

import java.time.Instant;

public final class RecordingSessionRecoveryEvent {
    public final DeviceInfo claimStatus;
    public final RecoveryReason reason;
    public final Instant occurredAt;

    public RecordingSessionRecoveryEvent(DeviceInfo claimStatus, RecoveryReason reason, Instant occurredAt) {
        this.claimStatus = claimStatus;
        this.reason = reason;
        this.occurredAt = occurredAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof RecordingSessionRecoveryEvent) {
            RecordingSessionRecoveryEvent that = (RecordingSessionRecoveryEvent) other;
            // claimStatus and reason are compared by reference and occurredAt by Instant.equals,
            // so events match only with the same status and reason objects and an equal instant.
            return this.claimStatus == that.claimStatus && this.reason == that.reason && this.occurredAt.equals(that.occurredAt);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Combines the three hashes with the multiply-by-31 scheme; each field must be non-null or
        // this throws NullPointerException.
        int result = this.claimStatus.hashCode();
        result = 31 * result + this.reason.hashCode();
        result = 31 * result + this.occurredAt.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "RecordingSessionRecoveryEvent(claimStatus=" + this.claimStatus + ", reason=" + this.reason + ", occurredAt=" + this.occurredAt + ")";
    }
}
