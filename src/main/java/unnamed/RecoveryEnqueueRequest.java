/*
 * Value holder for a recovery enqueue request that carries a delay in seconds. Equality, hashing
 * and text depend only on that delay.
 */
package unnamed;

public final class RecoveryEnqueueRequest {
    public final long delaySeconds;

    public RecoveryEnqueueRequest(long delaySeconds) {
        this.delaySeconds = delaySeconds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecoveryEnqueueRequest)) {
            return false;
        }
        RecoveryEnqueueRequest recoveryEnqueue = (RecoveryEnqueueRequest) obj;
        // Two requests with the same delay compare equal and hash alike, so either one finds the
        // other's entry in a hash-based collection.
        return delaySeconds == recoveryEnqueue.delaySeconds;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(delaySeconds);
    }

    @Override
    public final String toString() {
        return "RecoveryEnqueue(delaySeconds=" + delaySeconds + ")";
    }
}
