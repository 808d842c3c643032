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

    /**
     * Appends the float and the closing character to builder and returns the whole text.
     */
    public static String finishWithFloat(StringBuilder builder, float value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /**
     * Appends the int and the closing character to builder and returns the whole text.
     */
    public static String appendField(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
