/*
 * Stateless helpers for building text and hash codes, plus one Compose node update step. The
 * builder helpers append in place and return the builder's whole text, so earlier contents are
 * included and the builder stays usable. The hash helpers use int arithmetic that wraps on
 * overflow, which hash codes allow.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Merged helper class; here string building, and the key hash step of a layout node's update (Compose).
 */
public final class StringHelper {
    private StringHelper() {
    }

    /**
     * Appends both parts to builder and returns the whole text.
     */
    public static String appendAll(StringBuilder builder, String first, String second) {
        // A builder holding "x" with "a" and "b" gives "xab", and the builder keeps that text
        // afterwards.
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /**
     * Appends the float and the closing character to builder and returns the whole text.
     */
    public static String finishWithFloat(StringBuilder builder, float value, char end) {
        // The float uses Java's float text: 1.5f and ')' append "1.5)".
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** The ordinal of an enum that the shrinker holds as ordinal + 1 (0 is null and throws). */
    public static int ordinalOf(int value) {
        if (value == 0) {
            // throw null throws NullPointerException, so 0 never gives an ordinal; 3 gives 2.
            throw null;
        }
        return value - 1;
    }

    /** (Float.hashCode(value) + hash) * multiplier: adds a float to a running hash (LayoutSpec's hashCode). */
    public static int hashFloat(float value, int hash, int multiplier) {
        // Example: 0f has hash 0, so hash 5 and multiplier 31 give (0 + 5) * 31 = 155.
        return (Float.hashCode(value) + hash) * multiplier;
    }

    /** hashFloat under the name the padding element and path-node copies call it by. */
    public static int combineFloatHash(float value, int hash, int multiplier) {
        return hashFloat(value, hash, multiplier);
    }

    /** (hash + value.hashCode()) * multiplier: adds an object to a running hash. */
    public static int combineObjectHash(Object value, int hash, int multiplier) {
        // A null value throws NullPointerException when hashCode is called.
        return (hash + value.hashCode()) * multiplier;
    }

    /**
     * Appends the int and the closing character to builder and returns the whole text.
     */
    public static String appendField(StringBuilder builder, int value, char end) {
        // For 42 and ',' the text ends in "42,".
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** The three parts joined: an outlined string template. */
    public static String join(String first, String second, String third) {
        // A null part becomes "null" through Java string concatenation.
        return first + second + third;
    }

    /** A builder that starts with the text, the number and the second text (a data class's toString). */
    public static StringBuilder startWith(String first, long value, String second) {
        // The builder is returned unfinished so the caller can keep appending fields.
        StringBuilder builder = new StringBuilder(first);
        builder.append(value);
        builder.append(second);
        return builder;
    }

    /**
     * A layout node's compound key hash and its deactivation check, as the inlined Layout sets them: Updater.set of the
     * hash, then Updater.reconcile.
     */
    public static void setHashIfChanged(int hash, Composer composer, Function2 setHash, Composer updater, Function1 apply) {
        // The hash is written first and reconcile runs after it; keep that order.
        ValueClassCalls.updaterSet(composer, Integer.valueOf(hash), setHash);
        ValueClassCalls.updaterReconcile(updater, apply);
    }

    /** A builder that starts with the five parts in order (PendingAgentTurn's toString). */
    public static StringBuilder startBuilder(String first, String second, String third, String fourth, String fifth) {
        return JsonPartBuilder.o(first, second, third, fourth, fifth);
    }

    /** Appends text and then the closing text to builder, and returns the whole string. */
    public static String finishWithString(StringBuilder builder, String text, String closing) {
        return JsonPartBuilder.n(builder, text, closing);
    }

    /** (hash + Boolean.hashCode(value)) * multiplier: adds a boolean field to a running hash. */
    public static int combineHash(int hash, int multiplier, boolean value) {
        // Gives the same result as combineBooleanHash, since both forward to one method.
        return JsonPartBuilder.combineBoolean(hash, multiplier, value);
    }

    /** (hash + Boolean.hashCode(value)) * multiplier: adds a boolean field to a running hash. */
    public static int combineBooleanHash(int hash, int multiplier, boolean value) {
        return JsonPartBuilder.combineBoolean(hash, multiplier, value);
    }
}
