package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines. It also holds WindowInsetsSides' side masks (Compose keeps them in a private value).
 */
public final class CoroutineWorkRunner {
    public static final int START = 9;
    public static final int LEFT = 10;
    public static final int END = 6;
    public static final int RIGHT = 5;

    private CoroutineWorkRunner() {
    }

    /** The continuation wrapped by its context's dispatcher: {@code IntrinsicsKt.intercepted}. */
    public static <T> Continuation<T> intercepted(Continuation<? super T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /** WindowInsetsSides' toString step: a "+" before every side but the first. */
    public static void appendSide(StringBuilder builder, String side) {
        if (builder.length() > 0) {
            builder.append('+');
        }
        builder.append(side);
    }
}
