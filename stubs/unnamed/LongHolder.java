// Stand-in for kotlin.jvm.internal.Ref.LongRef under a copy's names (value is its element): a mutable cell that lambdas share.
package unnamed;

import java.io.Serializable;

public final class LongHolder implements Serializable {
    public long value;
}
