/*
 * Holds one state value, created anew for each instance.
 */
package unnamed;

public final class StateHolder3 {
    public final StateValue state = new StateValue();

    public StateHolder3() {
    }
}
