/*
 * Immutable record of a JSON payload, a progress flag and an optional CountDownLatch. It is
 * compared field by field through ObjectsUtil.equal, and a null field contributes 0 to its hash.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

public final class PendingUpdate {
    public final JSONObject json;
    public final boolean progress;
    public final CountDownLatch barrier;

    public PendingUpdate(JSONObject jSONObject, boolean z, CountDownLatch countDownLatch, int i) {
        // Bit 2 of i selects the default false progress and bit 4 a null barrier. So i = 6
        // discards both passed values, while i = 0 keeps them.
        z = (i & 2) != 0 ? false : z;
        countDownLatch = (i & 4) != 0 ? null : countDownLatch;
        this.json = jSONObject;
        this.progress = z;
        this.barrier = countDownLatch;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingUpdate)) {
            return false;
        }
        PendingUpdate other = (PendingUpdate) obj;
        if (!ObjectsUtil.equal(this.json, other.json)) {
            return false;
        }
        if (this.progress != other.progress) {
            return false;
        }
        return ObjectsUtil.equal(this.barrier, other.barrier);
    }

    @Override
    public final int hashCode() {
        JSONObject jSONObject = this.json;
        // The json hash times 31 is combined with progress, then the barrier hash is added, using
        // 0 for either when null.
        int combineHash = StringHelper.combineHash((jSONObject == null ? 0 : jSONObject.hashCode()) * 31, 31, this.progress);
        CountDownLatch countDownLatch = this.barrier;
        return combineHash + (countDownLatch != null ? countDownLatch.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Pending(json=" + this.json + ", progress=" + this.progress + ", barrier=" + this.barrier + ")";
    }
}
