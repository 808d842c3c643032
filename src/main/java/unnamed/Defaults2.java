/*
 * Holds a zero constant and wraps it in an IntHolder when the class loads.
 */
package unnamed;

public abstract class Defaults2 {

    public static final int DEFAULT_ZERO = 0;

    static {
        new IntHolder(DEFAULT_ZERO);
    }
}
