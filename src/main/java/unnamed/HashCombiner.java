package unnamed;

/**
 * Shared string and hash helpers.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    /** Appends text and then the closing character to builder, and returns the whole string. */
    public static String concat(StringBuilder builder, String text, char closing) {
        builder.append(text);
        builder.append(closing);
        return builder.toString();
    }

    /**
     * (hash + value.hashCode()) * multiplier: adds a string to a running hash.
     */
    public static int hashWith(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
