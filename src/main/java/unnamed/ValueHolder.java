/*
 * Serializable mutable box whose toString prints its value, or "null" when it holds nothing.
 */
package unnamed;

import java.io.Serializable;

public final class ValueHolder
implements Serializable {
    public Object value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
