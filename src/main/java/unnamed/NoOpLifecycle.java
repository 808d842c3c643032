/*
 * Shared singleton LifecycleBase whose onDestroy does nothing.
 */
package unnamed;

public final class NoOpLifecycle extends LifecycleBase {
    public static final NoOpLifecycle INSTANCE;

    static {
        INSTANCE = new NoOpLifecycle();
    }

    @Override
    public final void onDestroy() {
    }
}
