/*
 * Every method here always throws, so code after a call is unreachable. Several methods throw the
 * same exception type under different names. failProtocol uses a generic cast to throw a checked
 * IOException without declaring it.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Static helpers that the shrinker merged into this class; here Kotlin's outlined throws.
 */
public final class Logger2 {
    private Logger2() {
    }

    /** Throws IllegalArgumentException with the message, as Kotlin's single() does on more than one element. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Kotlin's failed require: throws IllegalArgumentException with the message. */
    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Kotlin's error()/failed check: throws IllegalStateException with the message. */
    public static void warn(String message) {
        throw new IllegalStateException(message);
    }

    /** Kotlin's failed require: throws IllegalArgumentException with the message. */
    public static void error(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Kotlin's failed check(): throws IllegalStateException with the message. */
    public static void checkFailed(String message) {
        throw new IllegalStateException(message);
    }

    /** A when without a matching branch: throws NoWhenBranchMatchedException. */
    public static void throwNoBranch() {
        throw new NoWhenBranchMatchedException();
    }

    /** A when without a matching branch (the CardSyncHelper name): throws NoWhenBranchMatchedException. */
    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /** Kotlin's error() about a value: throws IllegalStateException with the value followed by the message. */
    public static void failWith(Object value, String message) {
        // The value is joined with no separator: value 42 and message " is bad" give "42 is bad",
        // and a null value gives "null" first.
        throw new IllegalStateException(value + message);
    }

    /** Kotlin's failed require: throws IllegalArgumentException with the message. */
    public static void requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }

    /** first() of an empty collection: throws NoSuchElementException. */
    public static void noSuchElement() {
        // The message is the same text the Kotlin stdlib uses when first() is called on an empty
        // collection.
        throw new java.util.NoSuchElementException("Collection is empty.");
    }

    /** next() past the end of an iterator: throws NoSuchElementException. */
    public static void failNoSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    // Http2ContinuationSource's protocol failure: okhttp's Http2Reader throws an IOException with the message.
    public static void failProtocol(String message) {
        // The type argument fixes T as RuntimeException for the compiler, so no throws clause is
        // needed while the IOException itself is still thrown.
        Logger2.<RuntimeException>throwUnchecked(new java.io.IOException(message));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwUnchecked(Throwable thrown) throws T {
        // Generic casts are erased, so this cast is never checked at run time and any Throwable
        // passes through.
        throw (T) thrown;
    }
}
