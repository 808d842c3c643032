/*
 * Mutable record pairing a ScopeUpdateScope owner with an int state and a value, both of which can
 * change after construction.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

public final class StateSlot {
    public final ScopeUpdateScope owner;
    public int state;
    public Object value;

    public StateSlot(ScopeUpdateScope owner, int state, Object value) {
        this.owner = owner;
        this.state = state;
        this.value = value;
    }
}
