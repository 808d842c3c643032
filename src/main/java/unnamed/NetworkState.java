/*
 * Immutable snapshot of four network conditions (connected, validated, metered and not roaming),
 * with value equality, hashing and text.
 */
package unnamed;

public final class NetworkState {
    public final boolean isConnected;
    public final boolean isMetered;
    public final boolean isNotRoaming;
    public final boolean isValidated;

    /**
     * Arguments run connected, validated, metered, not roaming, which differs from the field
     * declaration order. For example, (true, false, true, true) is a connected, unvalidated,
     * metered, non-roaming network.
     */
    public NetworkState(boolean z, boolean z2, boolean z3, boolean z4) {
        this.isConnected = z;
        this.isValidated = z2;
        this.isMetered = z3;
        this.isNotRoaming = z4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NetworkState)) {
                return false;
            }
            NetworkState networkState = (NetworkState) obj;
            if (this.isConnected != networkState.isConnected) {
                return false;
            }
            if (this.isValidated != networkState.isValidated) {
                return false;
            }
            if (this.isMetered != networkState.isMetered) {
                return false;
            }
            return this.isNotRoaming == networkState.isNotRoaming;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the flags in constructor order through JsonPartBuilder.combineBoolean with the 31
        // multiplier, adding isNotRoaming's hash last.
        return Boolean.hashCode(this.isNotRoaming) + JsonPartBuilder.combineBoolean(JsonPartBuilder.combineBoolean(Boolean.hashCode(this.isConnected) * 31, 31, this.isValidated), 31, this.isMetered);
    }

    @Override
    public final String toString() {
        return "NetworkState(isConnected=" + this.isConnected + ", isValidated=" + this.isValidated + ", isMetered=" + this.isMetered + ", isNotRoaming=" + this.isNotRoaming + ")";
    }
}
