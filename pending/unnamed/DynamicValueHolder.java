/*
 * Supplies a value lazily: each resolve ignores the given scope and reads the current value of the
 * wrapped MessageIdState, so callers see later changes.
 */
package unnamed;

public final class DynamicValueHolder implements ValueSource {
    public final MessageIdState state;

    public DynamicValueHolder(MessageIdState state) {
        this.state = state;
    }

    @Override
    public Object resolve(ValueScope scope) {
        return this.state.getValue();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DynamicValueHolder)) {
            return false;
        } else {
            DynamicValueHolder that = (DynamicValueHolder) other;
            // Two holders are equal only when they wrap the very same state object, not merely
            // equal ones.
            return this.state == that.state;
        }
    }

    @Override
    public int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public String toString() {
        return "DynamicValueHolder(state=" + this.state + ")";
    }
}
