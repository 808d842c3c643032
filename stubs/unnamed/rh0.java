// Stand-in for the shrunk merged class rh0 (Compose functions and others): r, the suspend function whose frame is
// ContinuationState3 (its body is not in the first commit); and Compose's effects: z is rememberCoroutineScope's scope
// (createCompositionCoroutineScope, remembered by the caller; a RememberObserver that cancels it when forgotten), d
// DisposableEffect(key1, key2, effect), f LaunchedEffect(key, block); material3's Button (b) and OutlinedButton (h, with
// the parameters of Dispatcher.textButton), handed on through Dispatcher.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class rh0 {
    private rh0() {
    }

    /**
     * The popup position helper RecorderAdapter.kt's kind of PopupPositionProvider calls for each axis;
     * plain (its body is not in the first commit): the position as given.
     */
    public static int o(int position, int contentSize, int windowSize, boolean leftToRight) {
        return position;
    }

    public static Object r(yd3 source, jg2 collector, af0 continuation) {
        throw new UnsupportedOperationException("rh0.r: the suspend function's body is not in the first commit");
    }

    public static CoroutineScope z(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    public static void d(Object key1, Object key2, jz0 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }

    public static void f(xz0 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void b(Function0<Unit> onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
            Function3 content, Composer composer, int changed, int defaults) {
        Dispatcher.button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed,
                defaults);
    }

    public static void h(Function0<Unit> onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            BorderStroke border, PaddingValues contentPadding, Function3 content,
            Composer composer, int changed, int defaults) {
        Dispatcher.textButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content, composer, changed, defaults);
    }

    /**
     * material3's AlertDialog, shrunk: dismiss callback, confirm button, modifier, dismiss button, title, text,
     * shape, the four colours and the dialog properties (VoiceScreenCalls.kt's alertDialog; the shape, colours and
     * properties are material3's defaults there).
     */
    @SuppressWarnings("unchecked")
    public static void a(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton,
            Function2 title, Function2 text, Shape shape, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, Object properties, Composer composer, int changed) {
        // The shape, the four colours and the properties are dropped here, and changed goes on as
        // 0; material3's AlertDialog draws with the shape and colours it is given.
        VoiceScreenCallsKt.alertDialog((Function0<Unit>) onDismissRequest, (Function2<Composer, Integer, Unit>) confirmButton, modifier,
                (Function2<Composer, Integer, Unit>) dismissButton, (Function2<Composer, Integer, Unit>) title,
                (Function2<Composer, Integer, Unit>) text, composer, 0);
    }
}
