package unnamed;

/**
 * Forwards each focus event to delegate; delegate must be set before the first dispatch.
 */
public final class DelegatingModifierNode extends ModifierNodeBase implements FocusEventListenerNode {
    public Consumer2 delegate;

    @Override
    public final void dispatch(FocusStatus event) {
        this.delegate.accept(event);
    }
}
