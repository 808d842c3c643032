package unnamed;

/**
 * Mutable slot holding an owner, an int state and a value.
 */
public final class StateSlot {
    public final ComposeRef owner;
    public int state;
    public Object value;

    public StateSlot(ComposeRef owner, int state, Object value) {
        this.owner = owner;
        this.state = state;
        this.value = value;
    }
}
