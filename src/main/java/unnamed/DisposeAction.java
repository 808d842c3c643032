/*
 * invoke ignores its scope and returns a result whose dispose calls holder.release. The release
 * therefore runs when Compose disposes the effect, not when invoke runs.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

import kotlin.jvm.functions.Function1;

/**
 * Disposable effects that release what a screen holds when it leaves the composition. Kind 5 (the
 * only kind the first commit makes) is the detail screen's: it releases the resource holder.
 */
public final class DisposeAction implements Function1 {
    private final int kind;
    private final ResourceHolder holder;

    public DisposeAction(int kind, ResourceHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object scope) {
        return (DisposableEffectResult) holder::release;
    }
}
