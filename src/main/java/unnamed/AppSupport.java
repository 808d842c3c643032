/*
 * Holds a composable lambda that accepts the composer and change flags and returns Unit without
 * emitting anything; the private constructor keeps the class a static holder.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content that MainActivity shows when it doesn't run in the app's own application: a screen with
 * nothing on it, as no service is there to fill it.
 */
public final class AppSupport {
    public static final Function2<Composer, Integer, Unit> fallbackContent = (composer, changed) -> Unit.INSTANCE;

    private AppSupport() {
    }
}
