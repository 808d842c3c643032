/*
 * Static helpers that throw at once, plus an instance form that carries only a public kind field.
 * The helpers split into NoSuchElementException, IllegalArgumentException and
 * IllegalStateException throwers. The IllegalArgumentException throwers build their message by
 * joining their parts. Every helper throws unconditionally, so code after a call to one never
 * runs.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * Merged helper class; here Kotlin's outlined NoSuchElementException throws (k, failNoElement), Room's
 * outlined IllegalArgumentException throws (missingValue, unexpectedValue), the shrunk code's throw
 * where removed library code would have run (fail), and (its instance) WorkManager's WORK_INFO_MAPPER.
 */
public final class ErrorUtils {
    /**
     * The instance is WorkManager's WORK_INFO_MAPPER (WorkerInfo.MAPPER), which the shrinker merged
     * into this class; its callers map the rows themselves.
     */
    ErrorUtils() {
    }

    /**
     * Throws NoSuchElementException with the message, as Kotlin's removeLast does on an empty
     * list.
     */
    public static void k(String message) {
        throw new NoSuchElementException(message);
    }

    /** Throws NoSuchElementException with the message, as Kotlin's single() does on an empty array. */
    public static void failNoElement(String message) {
        throw new NoSuchElementException(message);
    }

    /** Room's missing-value failure: throws IllegalArgumentException with the three parts joined. */
    public static void missingValue(String prefix, String value, String suffix) {
        // Plain concatenation of prefix, value and suffix: "Missing column ", "id" and "." give
        // "Missing column id.". A null value is joined as the text null.
        throw new IllegalArgumentException(prefix + value + suffix);
    }

    /** Room's unexpected-value failure: throws IllegalArgumentException with the value between the two texts. */
    public static void unexpectedValue(String prefix, Object value, String suffix) {
        // value becomes text through its toString, or the word null when it is null, and sits
        // between the two texts.
        throw new IllegalArgumentException(prefix + value + suffix);
    }

    /**
     * Throws: the shrunk code calls it where the library code it stood for went on with an element
     * that the app never adds (a notification action, a transition listener), code that the
     * shrinker removed.
     */
    public static void fail() {
        throw new IllegalStateException();
    }

    // DispatchLambda2 case 2 reads a kind from the object it captured under this name (a merged rect-matcher
    // lambda: kind 11 is overlap, any other containment of the centre); nothing in the build sets it.
    public int kind;
}
