/*
 * Immutable set of conditions that a piece of work requires. It covers network type, charging,
 * device idle, battery and storage levels, content URI triggers with their delays, and an optional
 * platform NetworkRequest held in a wrapper. Equality and hashing use every field, with the
 * request compared through getNetworkRequest. toString reports every field except that request.
 */
package unnamed;

import android.net.NetworkRequest;

import java.util.Set;
import kotlin.collections.EmptySet;

public final class Constraints {
    /**
     * This is the shared default: network type 1, no device conditions, both delays at -1, an
     * empty trigger set and a holder with a null request.
     */
    public static final Constraints DEFAULT = new Constraints();
    public final long contentTriggerMaxDelayMillis;
    public final long contentTriggerUpdateDelayMillis;
    public final Set contentUriTriggers;
    public final NetworkRequestHolder networkRequestHolder;
    public final int requiredNetworkType;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresCharging;
    public final boolean requiresDeviceIdle;
    public final boolean requiresStorageNotLow;

    public Constraints() {
        this.requiredNetworkType = 1;
        this.requiresCharging = false;
        this.requiresDeviceIdle = false;
        this.requiresBatteryNotLow = false;
        this.requiresStorageNotLow = false;
        // -1 is the value both content trigger delays take when none are given.
        this.contentTriggerUpdateDelayMillis = -1L;
        this.contentTriggerMaxDelayMillis = -1L;
        this.contentUriTriggers = EmptySet.INSTANCE;
        this.networkRequestHolder = new NetworkRequestHolder(null);
    }

    public Constraints(NetworkRequestHolder networkRequestHolder, int requiredNetworkType, boolean requiresCharging, boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis, Set contentUriTriggers) {
        // A requiredNetworkType of 0 is rejected, because throw null raises a
        // NullPointerException, so no instance ever holds 0.
        if (requiredNetworkType != 0) {
            this.requiredNetworkType = requiredNetworkType;
            this.requiresCharging = requiresCharging;
            this.requiresDeviceIdle = requiresDeviceIdle;
            this.requiresBatteryNotLow = requiresBatteryNotLow;
            this.requiresStorageNotLow = requiresStorageNotLow;
            this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis;
            this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis;
            this.contentUriTriggers = contentUriTriggers;
            this.networkRequestHolder = networkRequestHolder;
            return;
        }
        throw null;
    }

    /**
     * Copies every field from other, sharing its holder and trigger set by reference; a null other
     * fails at other.getClass() before any field is read.
     */
    public Constraints(Constraints other) {
        other.getClass();
        this.requiresCharging = other.requiresCharging;
        this.requiresDeviceIdle = other.requiresDeviceIdle;
        this.networkRequestHolder = other.networkRequestHolder;
        this.requiredNetworkType = other.requiredNetworkType;
        this.requiresBatteryNotLow = other.requiresBatteryNotLow;
        this.requiresStorageNotLow = other.requiresStorageNotLow;
        this.contentUriTriggers = other.contentUriTriggers;
        this.contentTriggerUpdateDelayMillis = other.contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = other.contentTriggerMaxDelayMillis;
    }

    /**
     * Unwraps the holder's request; for the default holder this is null.
     */
    public final NetworkRequest getNetworkRequest() {
        return (NetworkRequest) this.networkRequestHolder.request;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only the exact Constraints class qualifies, since the comparison is on getClass.
        if (other != null && Constraints.class.equals(other.getClass())) {
            Constraints constraints = (Constraints) other;
            // Any differing flag, delay or network request makes the two unequal; the network type
            // and trigger set are checked last.
            if (this.requiresCharging != constraints.requiresCharging || this.requiresDeviceIdle != constraints.requiresDeviceIdle || this.requiresBatteryNotLow != constraints.requiresBatteryNotLow || this.requiresStorageNotLow != constraints.requiresStorageNotLow || this.contentTriggerUpdateDelayMillis != constraints.contentTriggerUpdateDelayMillis || this.contentTriggerMaxDelayMillis != constraints.contentTriggerMaxDelayMillis || !ColorFactory.areEqual(getNetworkRequest(), constraints.getNetworkRequest())) {
                return false;
            }
            return this.requiredNetworkType == constraints.requiredNetworkType && ColorFactory.areEqual(this.contentUriTriggers, constraints.contentUriTriggers);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // This is a multiplier-31 chain starting from StringHelper.ordinalOf(requiredNetworkType),
        // adding 1 or 0 per flag; for example, ordinal 0 with only requiresCharging set gives 31^4
        // = 923521 before the delays are folded in.
        int i = ((((StringHelper.ordinalOf(this.requiredNetworkType) * 31 + (this.requiresCharging ? 1 : 0)) * 31 + (this.requiresDeviceIdle ? 1 : 0)) * 31 + (this.requiresBatteryNotLow ? 1 : 0)) * 31 + (this.requiresStorageNotLow ? 1 : 0)) * 31;
        // Each long delay is folded to an int by XORing its high and low halves, as Long.hashCode
        // does; -1 folds to 0 because both halves are all ones.
        long j = this.contentTriggerUpdateDelayMillis;
        long j2 = this.contentTriggerMaxDelayMillis;
        int f2 = StringHelper.combineObjectHash(this.contentUriTriggers, ((i + ((int) (j ^ (j >>> 32)))) * 31 + ((int) (j2 ^ (j2 >>> 32)))) * 31, 31);
        NetworkRequest networkRequest = getNetworkRequest();
        // A null request adds 0.
        return f2 + (networkRequest != null ? networkRequest.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The network type is printed by name through HashCombiner.networkTypeName.
        final String p = HashCombiner.networkTypeName(this.requiredNetworkType);
        final boolean requiresCharging = this.requiresCharging;
        final boolean requiresDeviceIdle = this.requiresDeviceIdle;
        final boolean requiresBatteryNotLow = this.requiresBatteryNotLow;
        final boolean requiresStorageNotLow = this.requiresStorageNotLow;
        final long contentTriggerUpdateDelayMillis = this.contentTriggerUpdateDelayMillis;
        final long contentTriggerMaxDelayMillis = this.contentTriggerMaxDelayMillis;
        final Set contentUriTriggers = this.contentUriTriggers;
        return "Constraints{requiredNetworkType=" + p + ", requiresCharging=" + requiresCharging + ", requiresDeviceIdle=" + requiresDeviceIdle + ", requiresBatteryNotLow=" + requiresBatteryNotLow + ", requiresStorageNotLow=" + requiresStorageNotLow + ", contentTriggerUpdateDelayMillis=" + contentTriggerUpdateDelayMillis + ", contentTriggerMaxDelayMillis=" + contentTriggerMaxDelayMillis + ", contentUriTriggers=" + contentUriTriggers + ", }";
    }
}
