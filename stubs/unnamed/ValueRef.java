// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (a captured var of a lambda) under the copy's name, whose element is named value.
package unnamed;

import java.io.Serializable;

public final class ValueRef implements Serializable {
    public Object value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
