/*
 * One stateless helper; the int goes after the prefix in decimal, so "n=" with -5 gives "n=-5".
 */
package unnamed;

/**
 * String building helpers that the shrinker outlined: a message prefix with a number after it.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** The prefix followed by the value, as "type=" with 3 gives "type=3". */
    public static String format(int value, String prefix) {
        return prefix + value;
    }
}
