package unnamed;

/**
 * Merged helper class; here the step of a generated hashCode.
 */
public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    /**
     * (hash + value.hashCode()) * multiplier: adds a string to a running hash.
     */
    public static int combineString(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
