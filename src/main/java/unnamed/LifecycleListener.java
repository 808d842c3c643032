/*
 * Empty default hooks, so implementers override only reset or finish.
 */
package unnamed;

public interface LifecycleListener {
    default void onReset() {
    }

    default void onFinish() {
    }

}
