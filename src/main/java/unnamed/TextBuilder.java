/*
 * Stateless string-joining helpers that each return a new String. appendAndBuild also changes its
 * argument, because it appends to the builder it is given.
 */
package unnamed;

/**
 * String concatenations that the shrinker outlined into shared helpers: three texts, a text and a
 * value, and a builder finished with a number and a text.
 */
public final class TextBuilder {
    private TextBuilder() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concatValue(String prefix, Object value) {
        return prefix + value;
    }

    /**
     * Appends to the caller's builder and returns the builder's whole contents. For example, a
     * builder holding "n=" with 3 and "!" gives "n=3!".
     */
    public static String appendAndBuild(StringBuilder builder, int number, String suffix) {
        return builder.append(number).append(suffix).toString();
    }
}
