// Stand-in for Sentry Android's SentryAndroid (shrunk name io.sentry.android.core.u1; Sentry's Android part isn't a jar): init hands on to io.sentry.Sentry.init of the JVM jar 7.14.0.
package io.sentry.android.core;

import android.content.Context;

import io.sentry.ILogger;
import io.sentry.Sentry;
import io.sentry.SentryOptions;

public final class u1 {
    private u1() {
    }

    /** init(context, logger, configuration): the logger is set on the options before the app's configuration runs. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(Context context, ILogger logger, Sentry.OptionsConfiguration configuration) {
        Sentry.init((SentryOptions options) -> {
            options.setLogger(logger);
            configuration.configure(options);
        });
    }
}
