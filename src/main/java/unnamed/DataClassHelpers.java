/*
 * Supplies the steps that generated hashCode and toString bodies chain together, each call adding
 * one more field.
 */
package unnamed;

/**
 * Merged helper class; here the steps of a generated hashCode and toString.
 */
public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    /**
     * (hash + value.hashCode()) * multiplier: adds a string to a running hash.
     */
    public static int combineString(String value, int hash, int multiplier) {
        // Example: hash 1, a value whose hashCode is 5 and multiplier 31 give (1 + 5) * 31 = 186.
        // Overflow wraps as in any int arithmetic, and value must not be null.
        return (hash + value.hashCode()) * multiplier;
    }

    /**
     * (hash + Long.hashCode(value)) * multiplier: adds a long to a running hash (HashMixer.mixLong).
     */
    public static int hashWithLong(int hash, int multiplier, long value) {
        return HashMixer.mixLong(hash, multiplier, value);
    }

    /**
     * Appends a generated toString's next two name=value parts (JsonPartBuilder.appendFields).
     */
    public static void appendFields(StringBuilder builder, String firstName, String firstValue, String secondName,
            String secondValue) {
        JsonPartBuilder.appendFields(builder, firstName, firstValue, secondName, secondValue);
    }
}
