/*
 * Static helpers with no state of their own: a shared empty stack-trace array, an undispatched
 * context switch for coroutine code, thin forwards to material3's Button, OutlinedButton and
 * TextButton, and CAM16 viewing constants with a middle-grey luminance. The button wrappers come
 * in three shapes matching their targets. Several names share one shape and body, so a caller's
 * choice of name changes nothing. Each wrapper passes composer, changed and defaults through
 * untouched and fills the slots it does not take with null. The bits a caller sets must therefore
 * line up with the target's parameter list, not the wrapper's.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.internal.ChannelFlowKt;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines; and material3's buttons, each shrunk to the parameters that the app passes, handing on to
 * Button (nine kept), OutlinedButton (eight) and TextButton (seven).
 */
public final class StackTraceHolder {
    /** The empty trace that cheap cancellation exceptions carry in place of a captured one. */
    public static final StackTraceElement[] STACK_TRACE = new StackTraceElement[0];

    private StackTraceHolder() {
    }

    /** Runs {@code block(value)} in {@code newContext} without dispatching: {@code ChannelFlowKt.withContextUndispatched}. */
    public static <T, V> Object withContext(CoroutineContext newContext, V value, Object countOrElement,
            Function2<? super V, ? super Continuation<? super T>, ?> block, Continuation<? super T> continuation) {
        // Returns COROUTINE_SUSPENDED if block suspends, and otherwise its result. countOrElement
        // is handed on unchanged for the thread-context elements.
        return ChannelFlowKt.withContextUndispatched(newContext, value, countOrElement, block, continuation);
    }

    /** material3's TextButton (elevation, border and interactionSource dropped; the masks count its own parameters). */
    public static void textButton(Function0<Unit> onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            PaddingValues contentPadding, Function3<? super RowScope, ? super Composer, ? super Integer, Unit> content, Composer composer,
            int changed, int defaults) {
        // TextButton's elevation and border slots get null, and so does interactionSource after
        // contentPadding. Every other argument keeps its position.
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, null, null, contentPadding, null, content,
                composer, changed, defaults);
    }

    /** material3's OutlinedButton (elevation and interactionSource dropped; the masks count its own parameters). */
    public static void textButton(Function0<Unit> onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            BorderStroke border, PaddingValues contentPadding, Function3<? super RowScope, ? super Composer, ? super Integer, Unit> content,
            Composer composer, int changed, int defaults) {
        // The same forward as button, plainButton, secondaryButton, display and filledButton.
        // Elevation and interactionSource get null, and the border comes from the caller.
        ButtonKt.OutlinedButton(onClick, modifier, enabled, shape, colors, null, border, contentPadding, null, content,
                composer, changed, defaults);
    }

    /** material3's Button (interactionSource dropped; the masks count Button's own parameters). */
    public static void actionButton(Function0<Unit> onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
            Function3<? super RowScope, ? super Composer, ? super Integer, Unit> content, Composer composer, int changed, int defaults) {
        // Only interactionSource is filled with null. Elevation and border come from the caller,
        // as in button, primaryButton and displayButton.
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, null, content,
                composer, changed, defaults);
    }

    /** material3's OutlinedButton (elevation and interactionSource dropped; the masks count its own parameters). */
    public static void button(Function0<Unit> onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            BorderStroke border, PaddingValues contentPadding, Function3<? super RowScope, ? super Composer, ? super Integer, Unit> content,
            Composer composer, int changed, int defaults) {
        // No argument is read here, and a null border goes on to OutlinedButton as it is.
        ButtonKt.OutlinedButton(onClick, modifier, enabled, shape, colors, null, border, contentPadding, null, content,
                composer, changed, defaults);
    }

    /** material3's Button (interactionSource dropped; the masks count Button's own parameters). */
    public static void button(Function0<Unit> onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
            Function3<? super RowScope, ? super Composer, ? super Integer, Unit> content, Composer composer, int changed, int defaults) {
        // The defaults bits decide inside Button whether a passed value or Button's own default is
        // used. This body never reads them.
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, null, content,
                composer, changed, defaults);
    }

    /** material3's Button (interactionSource dropped; the masks count Button's own parameters). */
    public static void primaryButton(Function0<Unit> onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
            Function3<? super RowScope, ? super Composer, ? super Integer, Unit> content, Composer composer, int changed, int defaults) {
        // This body is the same as button's and displayButton's; only the name differs, so
        // changing one leaves the others as they were.
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, null, content,
                composer, changed, defaults);
    }

    /** material3's OutlinedButton (elevation and interactionSource dropped; the masks count its own parameters). */
    public static void plainButton(Function0<Unit> onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            BorderStroke border, PaddingValues contentPadding, Function3<? super RowScope, ? super Composer, ? super Integer, Unit> content,
            Composer composer, int changed, int defaults) {
        // Forwards like the other outlined wrappers, and the caller's content lambda runs inside
        // OutlinedButton's row.
        ButtonKt.OutlinedButton(onClick, modifier, enabled, shape, colors, null, border, contentPadding, null, content,
                composer, changed, defaults);
    }

    /** material3's TextButton (elevation, border and interactionSource dropped; the masks count its own parameters). */
    public static void compactButton(Function0<Unit> onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            PaddingValues contentPadding, Function3<? super RowScope, ? super Composer, ? super Integer, Unit> content, Composer composer,
            int changed, int defaults) {
        // No elevation or border is taken from the caller, so nulls fill both slots, and the
        // defaults bits decide whether material3 keeps them.
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, null, null, contentPadding, null, content,
                composer, changed, defaults);
    }

    /** material3's OutlinedButton (elevation and interactionSource dropped; the masks count its own parameters). */
    public static void secondaryButton(Function0<Unit> onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            BorderStroke border, PaddingValues contentPadding, Function3<? super RowScope, ? super Composer, ? super Integer, Unit> content,
            Composer composer, int changed, int defaults) {
        // enabled is passed as given, and while it is false OutlinedButton does not respond to
        // clicks.
        ButtonKt.OutlinedButton(onClick, modifier, enabled, shape, colors, null, border, contentPadding, null, content,
                composer, changed, defaults);
    }

    /** material3's OutlinedButton (elevation and interactionSource dropped; the masks count its own parameters). */
    public static void display(Function0<Unit> onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            BorderStroke border, PaddingValues contentPadding, Function3<? super RowScope, ? super Composer, ? super Integer, Unit> content,
            Composer composer, int changed, int defaults) {
        // Draws the same OutlinedButton as secondaryButton, and onClick runs on each press while
        // it is enabled.
        ButtonKt.OutlinedButton(onClick, modifier, enabled, shape, colors, null, border, contentPadding, null, content,
                composer, changed, defaults);
    }

    /** material3's Button (interactionSource dropped; the masks count Button's own parameters). */
    public static void displayButton(Function0<Unit> onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
            Function3<? super RowScope, ? super Composer, ? super Integer, Unit> content, Composer composer, int changed, int defaults) {
        // Button receives the caller's elevation here, as it does only in button and primaryButton
        // besides.
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, null, content,
                composer, changed, defaults);
    }

    /** material3's OutlinedButton (elevation and interactionSource dropped; the masks count its own parameters). */
    public static void filledButton(Function0<Unit> onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            BorderStroke border, PaddingValues contentPadding, Function3<? super RowScope, ? super Composer, ? super Integer, Unit> content,
            Composer composer, int changed, int defaults) {
        // Draws an OutlinedButton like the other outlined wrappers, and its colours come only from
        // the colors argument.
        ButtonKt.OutlinedButton(onClick, modifier, enabled, shape, colors, null, border, contentPadding, null, content,
                composer, changed, defaults);
    }

    // androidx.core's CamUtils constants, which ViewingConditions' DEFAULT reads (the core library isn't served).

    /** CamUtils.WHITE_POINT_D65: the standard white point, in XYZ. */
    public static final float[] whitePoint = {95.047f, 100.0f, 108.883f};

    /** CamUtils.XYZ_TO_CAM16RGB: the matrix from XYZ to CAM16's RGB cone responses. */
    public static final float[][] conversionMatrix = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}};

    /** CamUtils.yFromLStar(50): the relative luminance Y of the middle grey (L* 50). */
    public static float defaultLuminance() {
        // Inverts the cube branch of the L* formula, which holds above L* 8: ((50 + 16) / 116)^3 *
        // 100 = 0.569^3 * 100 ≈ 18.42. The pow runs in double and is narrowed to float before the
        // multiply by 100, and it is recomputed on each call.
        return (float) Math.pow((50.0 + 16.0) / 116.0, 3.0) * 100.0f;
    }
}
