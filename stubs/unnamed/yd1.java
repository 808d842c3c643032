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
                // With b_2 null the error is only printed, while RxJava also passes it to the
                // thread's uncaught exception handler.
                error.printStackTrace();
            }
        });
    }

    private yd1() {
    }

    public static void N(Throwable error) {
        io.reactivex.plugins.RxJavaPlugins.onError(error);
    }

    /**
     * material3's OutlinedTextField, shrunk (the identity screen's name field): value, change callback,
     * modifier, enabled, text style, label, placeholder, leading and trailing icons, supporting text,
     * single line, max and min lines, visual transformation, colours, the composer and masks
     * (VoiceScreenCalls.kt's outlinedTextField: the value, callback, modifier, enabled, label and single line).
     */
    @SuppressWarnings("unchecked")
    public static void k(String value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier modifier,
            boolean enabled, Object textStyle, kotlin.jvm.functions.Function2 label, Object placeholder, Object leadingIcon,
            Object trailingIcon, Object supportingText, boolean singleLine, int maxLines, int minLines, Object visualTransformation,
            Object colors, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        // Style, placeholder, icons, supporting text, line limits, transformation and colours are
        // dropped.
        VoiceScreenCallsKt.outlinedTextField(value, (kotlin.jvm.functions.Function1<String, kotlin.Unit>) onValueChange, modifier, enabled,
                (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) label, singleLine, composer, 0);
    }
}
