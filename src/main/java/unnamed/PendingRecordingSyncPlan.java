/*
 * Immutable value of three flags for syncing pending recordings: retry local uploads, retry card
 * recovery, and whether card recovery is already in progress. Equality, hashing and toString cover
 * all three flags.
 */
package unnamed;

public final class PendingRecordingSyncPlan {
    public final boolean retryLocalUploads;
    public final boolean retryCardRecovery;
    public final boolean cardRecoveryInProgress;

    public PendingRecordingSyncPlan(boolean retryLocalUploads, boolean retryCardRecovery, boolean cardRecoveryInProgress) {
        this.retryLocalUploads = retryLocalUploads;
        this.retryCardRecovery = retryCardRecovery;
        this.cardRecoveryInProgress = cardRecoveryInProgress;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is enough here because the class is final.
        if (!(other instanceof PendingRecordingSyncPlan)) return false;
        PendingRecordingSyncPlan it = (PendingRecordingSyncPlan) other;
        if (retryLocalUploads != it.retryLocalUploads) return false;
        if (retryCardRecovery != it.retryCardRecovery) return false;
        return cardRecoveryInProgress == it.cardRecoveryInProgress;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false; retryLocalUploads times 31 is
        // combined with retryCardRecovery through StringHelper.combineBooleanHash, and
        // cardRecoveryInProgress is added afterwards.
        int hash = StringHelper.combineBooleanHash(Boolean.hashCode(retryLocalUploads) * 31, 31, retryCardRecovery);
        return Boolean.hashCode(cardRecoveryInProgress) + hash;
    }

    @Override
    public final String toString() {
        return "PendingRecordingSyncPlan(retryLocalUploads=" + retryLocalUploads + ", retryCardRecovery=" + retryCardRecovery + ", cardRecoveryInProgress=" + cardRecoveryInProgress + ")";
    }
}
