/*
 * String and hash steps of the kind a Kotlin data class's toString and hashCode are built from:
 * joining parts, appending to a StringBuilder and folding one field into a running hash as (hash +
 * fieldHash) * multiplier. Several methods are other names that forward to one body (o, c, n, w,
 * finishWith, combineBoolean), so changing a body changes every alias. updateKeyHash alone sets
 * Compose node state instead of building text.
 */
package unnamed;

/**
 * Merged helper class; here string concatenation.
 */
public final class JsonPartBuilder {
    private JsonPartBuilder() {
    }

    public static String joinThree(String first, String second, String third) {
        // Plain + concatenation, so a null part is written as "null".
        return first + second + third;
    }

    /** (hash + value) * multiplier: adds an int field to a running hash. */
    public static int hashInt(int value, int hash, int multiplier) {
        // Integer.hashCode(value) is the value itself, so hashInt(5, 3, 31) gives (3 + 5) * 31 =
        // 248; overflow wraps as int arithmetic does.
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** Appends the number and then the closing character to builder, and returns the whole string. */
    public static String finishWith(StringBuilder builder, int value, char closing) {
        // closing is a char, so the char overload appends the character, not its code; a builder
        // holding "Foo(x=" with 7 and ')' returns "Foo(x=7)", and the builder keeps the text.
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    /** Appends the number and then the closing character to builder, and returns the whole string. */
    public static String appendIntAndClose(StringBuilder builder, int value, char closing) {
        return finishWith(builder, value, closing);
    }

    /** (hash + Boolean.hashCode(value)) * multiplier: adds a boolean field to a running hash. */
    public static int combineBoolean(int hash, int multiplier, boolean value) {
        // Boolean.hashCode is 1231 for true and 1237 for false, so combineBoolean(0, 31, true)
        // gives 1231 * 31 = 38161.
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** (hash + Long.hashCode(value)) * multiplier: adds a long field to a running hash. */
    public static int c(int hash, int multiplier, long value) {
        // Long.hashCode XORs the high and low halves, so a non-negative value below 2^31 hashes to
        // itself and -1L hashes to 0; c(1, 31, 10L) gives 11 * 31 = 341.
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** (hash + Long.hashCode(value)) * multiplier: adds a long field to a running hash. */
    public static int combineLong(int hash, int multiplier, long value) {
        return c(hash, multiplier, value);
    }

    /** (hash + Boolean.hashCode(value)) * multiplier: adds a boolean field to a running hash. */
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return combineBoolean(hash, multiplier, value);
    }

    /** Appends text and then the closing text to builder, and returns the whole string. */
    public static String n(StringBuilder builder, String text, String closing) {
        // Both strings go through append(String), so a null text or closing is written as "null".
        builder.append(text);
        builder.append(closing);
        return builder.toString();
    }

    /** A builder that starts with the five parts in order (a data class's toString). */
    public static StringBuilder o(String first, String second, String third, String fourth, String fifth) {
        // The builder is created from first, so a null first throws NullPointerException, while
        // null later parts are written as "null".
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

    /** A builder that starts with the five parts in order (a data class's toString). */
    public static StringBuilder builderOf(String first, String second, String third, String fourth, String fifth) {
        return o(first, second, third, fourth, fifth);
    }

    /** A builder that starts with the five parts in order (a data class's toString). */
    public static StringBuilder newBuilder(String first, String second, String third, String fourth, String fifth) {
        return o(first, second, third, fourth, fifth);
    }

    /** Appends the four parts to builder in order. */
    public static void w(StringBuilder builder, String first, String second, String third, String fourth) {
        // Returns nothing: the caller keeps its builder and carries on; the parts ", b=", "x", ",
        // c=", "y" add ", b=x, c=y".
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    /** Appends the four parts to builder in order. */
    public static void appendFields(StringBuilder builder, String first, String second, String third, String fourth) {
        w(builder, first, second, third, fourth);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** A builder that starts with the five parts in order (a data class's toString). */
    public static StringBuilder start(String first, String second, String third, String fourth, String fifth) {
        return o(first, second, third, fourth, fifth);
    }

    /** Appends text and then the closing text to builder, and returns the whole string. */
    public static String finish(StringBuilder builder, String text, String closing) {
        return n(builder, text, closing);
    }

    /** (hash + Long.hashCode(value)) * multiplier: adds a long field to a running hash. */
    public static int hashLong(int hash, int multiplier, long value) {
        return c(hash, multiplier, value);
    }

    /** Appends the label, the number and the next label to builder. */
    public static void appendLong(StringBuilder builder, String label, long value, String next) {
        // The long is written in decimal through append(long): "(id=", 42L, ", " appends "(id=42,
        // ".
        builder.append(label);
        builder.append(value);
        builder.append(next);
    }

    // A layout node's composite key hash as the long-image preview's inlined layouts (ResultPreviewContent)
    // set it: Updater.set of the hash, then the node's apply block; hands on to NodeUpdater.
    public static void updateKeyHash(int hash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setKey,
            androidx.compose.runtime.Composer applyComposer, kotlin.jvm.functions.Function1 applyKey) {
        // The key hash is set before the apply block runs, and each of the two calls goes to its
        // own composer argument.
        NodeUpdater.set(setKey, composer, hash);
        NodeUpdater.apply(applyComposer, applyKey);
    }

    // the long-field hash step under the name ColorPalette's copy calls it by.
    /** (hash + Long.hashCode(value)) * multiplier: adds a long field to a running hash. */
    public static int combine(int hash, int multiplier, long value) {
        return c(hash, multiplier, value);
    }
}
