// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under a copy's names (value is its element): a mutable cell that lambdas share.
package unnamed;

import java.io.Serializable;

public final class BooleanHolder implements Serializable {
    public boolean value;
}
