// Stand-in for kotlin.jvm.internal.Ref.IntRef under a copy's names (value is its element): a mutable cell that lambdas share; the int constructor is the one Compose's own IntRef copy is built with.
package unnamed;

import java.io.Serializable;

/**
 * Unlike IntRef, there is no toString that prints the value.
 */
public final class IntHolder implements Serializable {
    public int value;

    public IntHolder() {
    }

    public IntHolder(int value) {
        this.value = value;
    }
}
