/*
 * One stateless helper; the int is written in decimal between the two texts, and a null text
 * becomes "null".
 */
package unnamed;

/**
 * Merged helper class; here an outlined string template with a number between two texts.
 */
public final class StringTemplates {
    private StringTemplates() {
    }

    /** The first text, the number and the second text, e.g. braledex-minutes-42.apk. */
    public static String format(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
