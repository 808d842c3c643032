// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under a copy's names (value is its element): a mutable cell that lambdas share.
package unnamed;

import java.io.Serializable;

public final class ObjectHolder implements Serializable {
    public Object value;
}
