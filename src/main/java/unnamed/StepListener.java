/*
 * Listener where only onStop must be implemented; the other callbacks default to doing nothing,
 * and priority defaults to 0.
 */
package unnamed;

public interface StepListener {
    void onStop();

    default void onEvent(int variant, long eventBits) {
    }

    default void onMessage(Message message) {
    }

    default int getPriority() {
        return 0;
    }
}
