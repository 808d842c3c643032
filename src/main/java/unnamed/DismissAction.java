/*
 * Click callback that dismisses only while the busy state holds false; while it holds true the
 * call does nothing. Busy is read on every call, so once the work clears it, the next dismiss goes
 * through.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The bitmap preview dialog's dismiss request (kind 0): while a save or share is running (busy) the
 * dialog stays; otherwise it hands on to the caller's onDismiss.
 */
public final class DismissAction implements Function0<Unit> {
    private final int kind;
    private final Function0 onDismiss;
    private final MutableState busy;

    public DismissAction(int kind, Function0 onDismiss, MutableState busy) {
        this.kind = kind;
        this.onDismiss = onDismiss;
        this.busy = busy;
    }

    @Override
    public Unit invoke() {
        // busy must hold a non-null Boolean, because unboxing a null throws NullPointerException.
        if (!((Boolean) busy.getValue())) {
            onDismiss.invoke();
        }
        return Unit.INSTANCE;
    }
}
