package unnamed;

public final class CoroutineScopeHolder implements ScopeOwner {

    public final int kind;
    public final Object value;

    public CoroutineScopeHolder(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    /**
     * For kind 0, value is a DeviceMonitor, and the context is its parent scope's context plus its
     * item source's element. For any other kind, value is the context itself.
     */
    @Override
    public final ExecutionContext getCoroutineContext() {
        int i = this.kind;
        Object obj = this.value;
        switch (i) {
            case 0:
                DeviceMonitor deviceMonitor = (DeviceMonitor) obj;
                return ((ScopeOwner) deviceMonitor.parentScope).getCoroutineContext().plus((AppCoroutineContext) ((ItemSource) deviceMonitor.itemSource).contextElement);
            default:
                return (ExecutionContext) obj;
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1:
                return "CoroutineScope(coroutineContext=" + (ExecutionContext) value + ")";
            default:
                return super.toString();
        }
    }
}
