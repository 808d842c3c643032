// Stand-in for kotlin.jvm.internal.Ref.FloatRef under a copy's names (value is its element): a mutable cell that lambdas share.
package unnamed;

import java.io.Serializable;

public final class FloatHolder implements Serializable {
    public float value;
}
