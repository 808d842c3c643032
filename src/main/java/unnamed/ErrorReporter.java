/*
 * Pairs a Sentry options callback with static helpers that throw or log. Sentry calls configure
 * with its options during init, and the method acts only for kind 9. The throwing helpers each
 * raise one unchecked exception type carrying the message and never return. The logging helpers
 * write to Android's log and return, so the caller continues.
 */
package unnamed;

import android.util.Log;

import io.sentry.Sentry;
import io.sentry.SentryOptions;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Static helpers that the shrinker merged into this class from several libraries and the app; the
 * Kotlin runtime helpers hand on to kotlin-stdlib.
 */
public final class ErrorReporter implements Sentry.OptionsConfiguration<SentryOptions> {
    /**
     * One fixed tag for both warn and error, so filtering the log on it shows every message
     * written here.
     */
    private static final String TAG = "ErrorReporter";

    /** The merged lambda's kind; 9 is the telemetry options set up by BraledexMinutesApplication. */
    public final int kind;

    public ErrorReporter(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 9: the options of the app's Sentry init. The DSN is the one whose blankness the
     * application's flag check tests (blank in this build, so that init does not run).
     */
    @Override
    public void configure(SentryOptions options) {
        // Other kinds return without touching the options, which leaves Sentry's defaults as they
        // were.
        if (kind == 9) {
            options.setDsn("");
        }
    }

    /**
     * Intrinsics throws IllegalArgumentException with the message, so this method never returns
     * normally.
     */
    public static void throwIllegalArgument(String message) {
        Intrinsics.throwIllegalArgument(message);
    }

    /**
     * Intrinsics throws IllegalStateException here, so execution always stops at the call.
     */
    public static void throwIllegalState(String message) {
        Intrinsics.throwIllegalState(message);
    }

    /** A warning: logged under {@link #TAG}; the caller goes on (SuspendBlock's merge then yields null). */
    public static void warn(String message) {
        // Writes only to Android's log; nothing reaches Sentry from this call.
        Log.w(TAG, message);
    }

    /** An error: logged under {@link #TAG}; the caller goes on (SuspendBlock's merge then yields null). */
    public static void error(String message) {
        // Same as warn but at error priority: it writes to the log only and sends nothing to
        // Sentry.
        Log.e(TAG, message);
    }

    /** Kotlin's exhausted {@code when}: throws NoWhenBranchMatchedException. */
    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /** Kotlin's failed require: throws IllegalArgumentException with the message. */
    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Kotlin's require(false) { message }: throws IllegalArgumentException with the message.
     */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Kotlin's require(false): throws IllegalArgumentException with the message. */
    public static void failRequirement(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Kotlin's check(false) { message } and error(message): throws IllegalStateException with the message. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Kotlin's require(false) { message }: throws IllegalArgumentException with the message. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    // persistent vector iterators
    /** next() or previous() past the end of an iterator: throws NoSuchElementException. */
    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    /** next() past the end of an iterator: throws NoSuchElementException. */
    public static void failNoSuchElement() {
        throw new java.util.NoSuchElementException();
    }
}
