/*
 * Static helpers for outlined string templates, running hashes and WorkManager names. Several
 * pairs share one body: concat and appendAndClose with a char, appendAndBuild and g, hashWith and
 * combine. Builder-based methods change the caller's StringBuilder as well as returning its full
 * text.
 */
package unnamed;

/**
 * Shared string and hash helpers.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    /** The name of a work's state, as the upload status rows show it (ENQUEUED, RUNNING, ...). */
    public static String stateName(androidx.work.WorkInfo.State state) {
        // Uses the enum's declared name, so an override of toString does not change the result.
        return state.name();
    }

    /** Appends text and then the closing character to builder, and returns the whole string. */
    public static String concat(StringBuilder builder, String text, char closing) {
        // The caller's builder keeps the appended text. Example: a builder holding "a(", text "b"
        // and ')' gives "a(b)".
        builder.append(text);
        builder.append(closing);
        return builder.toString();
    }

    /** Appends the number and then the text to builder, and returns the whole string. */
    public static String appendAndBuild(long value, String text, StringBuilder builder) {
        // Example: 3 and " items" on an empty builder give "3 items".
        builder.append(value);
        builder.append(text);
        return builder.toString();
    }

    /** The text followed by the number: an outlined string template. */
    public static String concat(int value, String text) {
        // The number comes first in the argument list but last in the output: concat(5, "n=")
        // gives "n=5".
        return text + value;
    }

    /**
     * (hash + value.hashCode()) * multiplier: adds a string to a running hash.
     */
    public static int hashWith(String value, int hash, int multiplier) {
        // Example: hashWith("a", 1, 31) is (1 + 97) * 31 = 3038. Overflow wraps silently, as int
        // arithmetic does, and a null value throws NullPointerException.
        return (hash + value.hashCode()) * multiplier;
    }

    /** The name of a WorkManager NetworkType held as ordinal + 1 ("null" for 0). */
    public static String networkTypeName(int value) {
        // Example: 3 gives "UNMETERED". Any value outside 1 to 6 gives the four-letter text
        // "null", never a null reference.
        switch (value) {
            case 1:
                return "NOT_REQUIRED";
            case 2:
                return "CONNECTED";
            case 3:
                return "UNMETERED";
            case 4:
                return "NOT_ROAMING";
            case 5:
                return "METERED";
            case 6:
                return "TEMPORARILY_UNMETERED";
            default:
                return "null";
        }
    }

    /** (hash + value.hashCode()) * multiplier: adds a string to a running hash. */
    public static int combine(String value, int hash, int multiplier) {
        return hashWith(value, hash, multiplier);
    }

    /** Appends the number and then the closing text to builder, and returns the whole string. */
    public static String g(long value, String closing, StringBuilder builder) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    /** Closes the resource; what close throws reaches the caller unchanged. */
    public static void closeResource(AutoCloseable resource) throws Exception {
        // The resource is closed once, with no try or catch around the call.
        resource.close();
    }

    /** The text, the number and the closing text: an outlined string template ("删除 " + n + " 条"). */
    public static String concat(String text, int value, String closing) {
        // Example: concat("删除 ", 3, " 条") gives "删除 3 条".
        return text + value + closing;
    }

    /** Appends text and then the closing character to builder, and returns the whole string. */
    public static String appendAndClose(StringBuilder builder, String text, char closing) {
        builder.append(text);
        builder.append(closing);
        return builder.toString();
    }

    /** (hash + value.hashCode()) * multiplier: adds a list to a running hash. */
    public static int mixHash(java.util.List value, int hash, int multiplier) {
        // The list's hashCode depends on its elements, so a list mutated later hashes differently.
        return (hash + value.hashCode()) * multiplier;
    }

    // Compose's Color.toString appended before the text that follows it (BlendModeColorFilter's toString).
    public static void appendColor(long color, String text, StringBuilder builder) {
        // Returns nothing; only the builder changes, first taking the colour's text and then the
        // trailing text.
        builder.append(ColorValues.colorString(color));
        builder.append(text);
    }
}
