/*
 * Two stateless joiners that return new Strings. prefixNumber takes the number first but places it
 * last: prefixNumber(3, "n=") gives "n=3".
 */
package unnamed;

/**
 * String concatenations that the shrinker outlined into shared helpers: a number between two texts,
 * and a text followed by a number.
 */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String concatCount(String prefix, int count, String suffix) {
        return prefix + count + suffix;
    }

    public static String prefixNumber(int number, String prefix) {
        return prefix + number;
    }
}
