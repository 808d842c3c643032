/*
 * A three-capture Function1 that serves both as a dialog's confirm callback and as a
 * DisposableEffect body. The kind chosen at construction decides how the untyped captures are cast
 * and what invoke returns.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callbacks of Alignments that capture three values. Kind 1 is the detail screen's
 * rename confirmation (view model, item, the rename dialog's flag): it renames the item and closes
 * the dialog. Kind 2 is BackHandler's registration effect (dispatcher, lifecycle owner, callback):
 * it adds the callback to the dispatcher and takes it off again when the effect is disposed.
 */
public final class ThreeArgEffect implements Function1 {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int kind;

    public ThreeArgEffect(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        // Only kind 1 is tested. Every other kind takes the back-callback path below, where
        // captures of the wrong types fail the casts with ClassCastException.
        if (kind == 1) {
            ((DetailViewModel) first).rename((ItemRecord) second, (String) arg);
            ((MutableState) third).setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
        BackCallback callback = (BackCallback) third;
        ((BackDispatcher) first).addCallback((LifecycleOwner) second, callback);
        // The dispose action removes this same callback instance, so each registration is undone
        // once when the effect leaves composition.
        return (DisposableEffectResult) callback::remove;
    }
}
