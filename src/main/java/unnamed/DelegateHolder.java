/*
 * Immutable holder for one DelegateTarget reference fixed at construction.
 */
package unnamed;

public final class DelegateHolder {
    public final DelegateTarget delegate;

    public DelegateHolder(DelegateTarget delegateTarget) {
        this.delegate = delegateTarget;
    }
}
