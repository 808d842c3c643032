// Stand-in, unidentified: the value StateHolder3 makes once with its no-argument constructor and holds; no file
// shows a member of it: plain.
package unnamed;

public final class StateValue {
    public StateValue() {
    }
}
