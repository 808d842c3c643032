/*
 * Static forwarders to the Kotlin and Compose runtimes, plus shared content lambdas for the
 * recording screens. The three close methods behave the same, so callers may use any of them. The
 * lambda fields are read once at class initialisation, and every caller shares those instances.
 * The class is not final and its constructor is protected, so subclasses can supply align.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.io.Closeable;

import kotlin.ExceptionsKt;
import kotlin.io.CloseableKt;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines (composableLambda to the Compose runtime).
 */
public class StreamUtils {
    /** material3's default icon size in dp (IconButtonTokens.IconSize), which ImageKt's default size modifier takes. */
    public static final float DEFAULT_ALIGNMENT = 24.0f;

    protected StreamUtils() {
    }

    /** Closes after a {@code use} block, adding a close failure to {@code cause}: {@code CloseableKt.closeFinally}. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        // A null cause just closes the resource. Otherwise close runs, and its failure, if any,
        // goes to cause as suppressed rather than being thrown, so the block's exception stays
        // primary.
        CloseableKt.closeFinally(closeable, cause);
    }

    /** Closes after a {@code use} block, adding a close failure to {@code cause}: {@code CloseableKt.closeFinally}. */
    public static void closeWithSuppressed(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** Closes after a {@code use} block, adding a close failure to {@code cause}: {@code CloseableKt.closeFinally}. */
    public static void j(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void addSuppressed(Throwable exception, Throwable suppressed) {
        // Kotlin's version does nothing when both arguments are the same throwable, a case
        // Throwable.addSuppressed itself would reject.
        ExceptionsKt.addSuppressed(exception, suppressed);
    }

    /**
     * A remembered composable lambda of the block, keyed (tracked): Compose's {@code rememberComposableLambda}. Typed by
     * the caller's target (a composable's content parameter, a Function2 or Function3), as ComposableLambda is all of
     * them with an Object result.
     */
    @SuppressWarnings("unchecked")
    public static <T> T composableLambda(int key, Object block, Composer composer) {
        // Keep the key the same at a call site across recompositions: the same key returns the
        // remembered lambda with its block updated. A wrong target type fails with
        // ClassCastException where the caller uses the result.
        return (T) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** The same rememberComposableLambda, under the name the recording panels call it by. */
    public static <T> T rememberContent(int key, Object block, Composer composer) {
        // The same key rule as composableLambda applies, since this only forwards to it.
        return composableLambda(key, block, composer);
    }

    /** The recording screens' button labels (RecordingButtonLabels.kt). */
    public static final kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, Composer, Integer, kotlin.Unit> manageContent = RecordingButtonLabelsKt.getManageLabel();
    public static final kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, Composer, Integer, kotlin.Unit> doneContent = RecordingButtonLabelsKt.getDoneLabel();
    public static final kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, Composer, Integer, kotlin.Unit> cancelText = RecordingButtonLabelsKt.getCancelLabel();
    public static final kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, Composer, Integer, kotlin.Unit> selectAllText = RecordingButtonLabelsKt.getSelectAllLabel();

    /** The recording screens' icon buttons' content (RecordingScreenParts.kt): close and refresh. */
    public static final kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> closeContent = RecordingScreenPartsKt.getCloseIconContent();
    public static final kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> refreshContent = RecordingScreenPartsKt.getRefreshIconContent();

    /** Lazy list items of ActionLambda's lists (ListRows.kt): the local audio page's empty state and heading, the agents' refresh. */
    public static final kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, Composer, Integer, kotlin.Unit> EMPTY_STATE = ListRowsKt.getEmptyStateItem();
    public static final kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, Composer, Integer, kotlin.Unit> LIST_STATE = ListRowsKt.getListStateItem();
    public static final kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, Composer, Integer, kotlin.Unit> ACTIVE_STATE = ListRowsKt.getActiveStateItem();
    /**
     * foundation-layout's CrossAxisAlignment.align, which the shrinker merged here: the base has no alignment of its own
     * (abstract in the library), so only the subclasses (HorizontalCrossAxisAlignment) give one.
     */
    public int align(int space, int size, androidx.compose.ui.unit.LayoutDirection layoutDirection) {
        // Always throws here; only a subclass that overrides align gives a position.
        throw new UnsupportedOperationException("CrossAxisAlignment.align is abstract");
    }
}
