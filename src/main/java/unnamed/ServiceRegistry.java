/*
 * A singleton log sink that forwards every message and error to a replaceable static delegate,
 * starting with LogSinks.DEFAULT. Any throwable from the delegate is swallowed, so logging never
 * fails the caller.
 */
package unnamed;

public final class ServiceRegistry implements LogSink {
    /**
     * Volatile, so a delegate set on one thread is seen by callers on other threads.
     */
    public static volatile LogSink delegate;
    public static final ServiceRegistry INSTANCE;

    static {
        ServiceRegistry instance = new ServiceRegistry();
        INSTANCE = instance;
        delegate = LogSinks.DEFAULT;
    }

    @Override
    public final void log(String str, String str2) {
        try {
            delegate.log(str, str2);
        } catch (Throwable unused) {
        }
    }

    @Override
    public final void logError(String str, String str2, Throwable th) {
        try {
            delegate.logError(str, str2, th);
        } catch (Throwable unused) {
        }
    }
}
