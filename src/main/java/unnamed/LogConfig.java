/*
 * A LogSink that writes every line to LogSinks.DEFAULT first and then to Sentry. log adds an INFO
 * breadcrumb categorized by tag. logError captures the throwable with the tag and message
 * attached, or sends a WARNING message when there is no throwable.
 */
package unnamed;

import io.sentry.Breadcrumb;
import io.sentry.Sentry;
import io.sentry.SentryLevel;

/**
 * The app's merged lambda class by kind. Kind 23 is the log sink put in place once telemetry is
 * set up: every line still goes to the Android log, messages become Sentry breadcrumbs and errors
 * are sent to Sentry.
 */
public final class LogConfig implements LogSink {
    public final int kind;

    public LogConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public void log(String tag, String message) {
        LogSinks.DEFAULT.log(tag, message);
        Breadcrumb breadcrumb = new Breadcrumb();
        breadcrumb.setCategory(tag);
        breadcrumb.setMessage(message);
        breadcrumb.setLevel(SentryLevel.INFO);
        Sentry.addBreadcrumb(breadcrumb);
    }

    @Override
    public void logError(String tag, String message, Throwable throwable) {
        LogSinks.DEFAULT.logError(tag, message, throwable);
        if (throwable != null) {
            // The callback works on the scope of this one capture, so the area tag and detail
            // extra do not stick to later events.
            Sentry.captureException(throwable, scope -> {
                scope.setTag("area", tag);
                scope.setExtra("detail", message);
            });
        } else {
            Sentry.captureMessage(tag + ": " + message, SentryLevel.WARNING);
        }
    }
}
