// Stand-in, unidentified: the effect that DensityUtil.rememberBooleanState launches, kind 26 of a merged suspend
// lambda class, given the key and the remembered Boolean state (the shape of Compose foundation's
// collectIs...AsState(interactionSource), but no line tells which). No line calls rememberBooleanState: running throws.
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PermissionCallbackCoroutine implements Function2<Object, Object, Object> {
    public final Object key;
    public final MutableState state;
    public final int kind;

    /**
     * The continuation is dropped, while a Kotlin suspend lambda keeps it as its completion.
     */
    public PermissionCallbackCoroutine(Object key, MutableState state, Continuation continuation, int kind) {
        this.key = key;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("unidentified");
    }
}
