// Stand-in for RxJava 2's RxJavaPlugins as the SDK test screen uses it: a settable error handler
// field (the served class keeps it private behind setErrorHandler). Plain: the handler in force
// for the SDK is the one WindBluetoothService sets through yd1, which is installed in RxJava.
package unnamed;

public final class RxJavaPlugins {
    /**
     * onError and N never read this field; the real onError calls the handler set.
     */
    public static volatile ErrorConsumer<Throwable> errorHandler;

    private RxJavaPlugins() {
    }

    /** RxJavaPlugins.onError (MultiPurposeHandler's error-consumer kind): hands on to io.reactivex. */
    public static void N(Throwable error) {
        io.reactivex.plugins.RxJavaPlugins.onError(error);
    }

    // RxJava copies
    /** RxJavaPlugins.onError: hands on to io.reactivex. */
    public static void onError(Throwable error) {
        io.reactivex.plugins.RxJavaPlugins.onError(error);
    }
}
