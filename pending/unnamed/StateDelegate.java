/*
 * Holds a value under a key and mirrors writes into the owning StateNode's map, but only when that
 * map already has the key. getValue reads the local copy only.
 */
package unnamed;

public final class StateDelegate extends BaseDelegate implements bf1 {
    public final StateHolder owner;
    public Object value;

    public StateDelegate(StateHolder stateHolder, Object key, Object initialValue) {
        super(0, key, initialValue);
        this.owner = stateHolder;
        this.value = initialValue;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object value) {
        Object oldValue = this.value;
        this.value = value;
        StateNode node = (StateNode) this.owner.g;
        HashMapStorage map = node.i;
        Object key = this.g;
        // Keys absent from the node's map are never added there; only the local value changes.
        if (map.containsKey(key)) {
            if (node.h) {
                if (!node.h) {
                    ErrorReporter.r();
                    return null;
                }
                // When node.h is set, the entry's current value is read before put. Its hash (0
                // for null), the map's g after the write and the value itself then go to node.c.
                NodeEntry entry = node.f[node.g];
                Object currentValue = entry.f[entry.h];
                map.put(key, value);
                int newChecksum = map.g;
                node.c(currentValue != null ? currentValue.hashCode() : 0, newChecksum, currentValue, 0);
            } else {
                map.put(key, value);
            }
            // node.l is refreshed from map.i after either write path.
            node.l = map.i;
        }
        // Returns the previous local value, not the map's.
        return oldValue;
    }
}
