/*
 * Callback taking a SuspendingTask and a Completion, returning an Object.
 */
package unnamed;

public interface ActionHandler3 {
    Object apply2(SuspendingTask task, Completion completion);
}
