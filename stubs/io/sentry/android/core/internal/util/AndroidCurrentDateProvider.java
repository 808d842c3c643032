// Stand-in for Sentry Android's AndroidCurrentDateProvider (Sentry's Android part isn't a jar): an io.sentry.transport.ICurrentDateProvider on SystemClock.uptimeMillis.
package io.sentry.android.core.internal.util;

import android.os.SystemClock;

import io.sentry.transport.ICurrentDateProvider;

public final class AndroidCurrentDateProvider implements ICurrentDateProvider {
    private static final ICurrentDateProvider instance = new AndroidCurrentDateProvider();

    private AndroidCurrentDateProvider() {
    }

    public static ICurrentDateProvider getInstance() {
        return instance;
    }

    @Override
    public long getCurrentTimeMillis() {
        return SystemClock.uptimeMillis();
    }
}
