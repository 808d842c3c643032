/*
 * A single static step of a running hash, with the same arithmetic as HashCombiner.hashWith.
 */
package unnamed;

/**
 * Merged helper class; here the running hash of Kotlin data classes.
 */
public final class HashSupport {
    private HashSupport() {
    }

    /** (hash + value.hashCode()) * multiplier: adds a non-null String field to a running hash. */
    public static int hashString(String value, int hash, int multiplier) {
        // Example: ("b", 0, 31) gives 98 * 31 = 3038. A null value throws NullPointerException.
        return (hash + value.hashCode()) * multiplier;
    }
}
