package unnamed;

/**
 * Combines ik2 with Disposable and adds nothing more.
 */
public interface LifecycleAwareHost extends ik2, Disposable {
}
