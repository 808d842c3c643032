/*
 * Gathers one-line static forwards to Compose and kotlinx-coroutines so Java callers share one
 * entry point: two layout arrangements and a rectangle shape held as constants, coroutine context
 * merging, a focus lookup, and building or copying a float AnimationState. No method keeps state
 * of its own, and each returns what the library call returns. The constants are read once, when
 * the class is initialised. Both coroutine helpers end in newCoroutineContext.
 */
package unnamed;

import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.AnimationStateKt;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.focus.FocusTraversalKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.Arrangement;

/**
 * Static helpers that the shrinker merged into this class from several libraries; the Kotlin ones
 * hand on to kotlinx-coroutines; rowStart and columnTop are foundation-layout's Arrangement.Start and Top.
 */
public final class SharedHelpers {
    /** foundation-layout's Arrangement.Start, a Row's default arrangement. */
    public static final Arrangement.Horizontal rowStart = Arrangement.INSTANCE.getStart();

    /** foundation-layout's Arrangement.Top, a Column's default arrangement. */
    public static final Arrangement.Vertical columnTop = Arrangement.INSTANCE.getTop();

    private SharedHelpers() {
    }

    /** The context a coroutine launched in scope with the added context runs in. */
    public static CoroutineContext newContext(CoroutineScope scope, CoroutineContext context) {
        // The scope's own context is combined with context, and an element in context replaces the
        // scope's element under the same key. Dispatchers.Default is added when neither names a
        // dispatcher.
        return CoroutineContextKt.newCoroutineContext(scope, context);
    }

    /** withContext's merge of copyable thread-context elements (isNewCoroutine false): newCoroutineContext. */
    public static CoroutineContext foldCopies(CoroutineContext original, CoroutineContext added, boolean isNewCoroutine) {
        // Elements of added replace those of original under the same key.
        return CoroutineContextKt.newCoroutineContext(original, added);
    }

    /** Compose ui's RectangleShape. */
    public static final Shape rectangleShape = RectangleShapeKt.getRectangleShape();

    /** The focused child of a focus target whose state is ActiveParent, or null (Compose ui's activeChild). */
    public static FocusTargetNode activeChild(FocusTargetNode target) {
        return FocusTraversalKt.getActiveChild(target);
    }

    /**
     * AnimationState(initialValue) of animation-core with its other arguments at their defaults (the
     * default mask 30 that the caller passes).
     */
    public static AnimationState<Float, AnimationVector1D> animationStateOf(int defaults, float initialValue) {
        // Velocity 0, both frame times Long.MIN_VALUE and running false give a state at rest at
        // initialValue.
        return AnimationStateKt.AnimationState(initialValue, 0.0F, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    /** AnimationState.copy(velocity = velocity) of animation-core: the state's value and times, the given velocity. */
    public static AnimationState<Float, AnimationVector1D> copyWithVelocity(AnimationState<Float, AnimationVector1D> state, float velocity) {
        // Only the velocity changes. For example, a running state at 0.5 with velocity 2, copied
        // with velocity 0, stays running at 0.5 and keeps both frame times.
        return AnimationStateKt.copy(state, state.getValue().floatValue(), velocity, state.getLastFrameTimeNanos(),
                state.getFinishedTimeNanos(), state.isRunning());
    }
}
