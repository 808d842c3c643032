// Stand-in for RxJava 2's RxJavaPlugins under this name: the field b_2 is its error handler, and
// N() onError. The handler set here is installed in io.reactivex's RxJavaPlugins, so errors that
// RxJava can't deliver reach it.
package unnamed;

public final class yd1 {
    public static volatile ce0 b_2;

    static {
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(error -> {
            ce0 handler = b_2;
            if (handler != null) {
                handler.accept(error);
            } else {
                error.printStackTrace();
            }
        });
    }

    private yd1() {
    }

    public static void N(Throwable error) {
        io.reactivex.plugins.RxJavaPlugins.onError(error);
    }
}
