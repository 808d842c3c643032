package unnamed;

/**
 * Merged helper class; here string building.
 */
public final class StringHelper {
    private StringHelper() {
    }

    /**
     * Appends both parts to builder and returns the whole text.
     */
    public static String appendAll(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
