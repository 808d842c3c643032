/*
 * Offers two shared values: a composable row lambda for the labelled action button, and Compose's
 * converter for animating Float values. It also offers equality, clipping and uncaught-exception
 * shortcuts, each of which passes straight to one library call. The row lambda is created once
 * when the class loads, and every caller reuses that same instance.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.CoroutineExceptionHandlerImpl_commonKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import kotlin.jvm.internal.FloatCompanionObject;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines; floatConverter is Compose animation's Float.VectorConverter.
 */
public final class CommonOps {
    /** Compose animation's Float.VectorConverter. */
    /** The labelled action row's button text (Alignments.labeledActionRow; DetailScreenParts.kt's openButtonContent). */
    public static final kotlin.jvm.functions.Function3 buttonContent =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1946226125, false,
                    (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> {
                        // shouldExecute decides from the changed bits whether the body must run,
                        // with bit 0 forcing a run. When the body need not run, the composer skips
                        // the whole group and keeps what it composed before.
                        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                            composer.skipToGroupEnd();
                            return kotlin.Unit.INSTANCE;
                        }
                        // The RowScope is passed on so the button content lays out inside the row,
                        // and changed flags of 0 leave the callee to make its own skip check.
                        DetailScreenPartsKt.openButtonContent(scope, composer, 0);
                        return kotlin.Unit.INSTANCE;
                    });
    /**
     * Maps a Float to a one-dimensional animation vector and back again, so animations can run on
     * plain float values.
     */
    public static final TwoWayConverter<Float, AnimationVector1D> floatConverter = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);

    private CommonOps() {
    }

    /** Null-safe equality (Kotlin's {@code ==}): {@code Intrinsics.areEqual}. */
    public static boolean areEqual(Object a, Object b) {
        // Two nulls are equal, and one null is unequal to any non-null value; otherwise
        // a.equals(b) decides.
        return Intrinsics.areEqual(a, b);
    }

    /** Modifier.clip(shape) of Compose ui. */
    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /** kotlinx's handleUncaughtCoroutineException: the exception goes to the platform's uncaught handlers. */
    public static void handleUncaughtException(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, exception);
    }
}
