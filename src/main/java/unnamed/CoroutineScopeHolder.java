/*
 * Supplies a CoroutineContext chosen by kind. Kind 0 treats value as a DeviceMonitor and adds its
 * item source's context element to its parent scope's context, rebuilding the result on every
 * call. Any other kind returns value itself as the context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopeHolder implements CoroutineScope {

    public final int kind;
    public final Object value;

    public CoroutineScopeHolder(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        int i = this.kind;
        Object obj = this.value;
        switch (i) {
            case 0:
                DeviceMonitor deviceMonitor = (DeviceMonitor) obj;
                return ((CoroutineScope) deviceMonitor.parentScope).getCoroutineContext().plus((AppCoroutineContext) ((ItemSource) deviceMonitor.itemSource).contextElement);
            default:
                return (CoroutineContext) obj;
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1:
                return "CoroutineScope(coroutineContext=" + (CoroutineContext) value + ")";
            default:
                return super.toString();
        }
    }
}
