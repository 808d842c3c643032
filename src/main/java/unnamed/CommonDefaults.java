/*
 * Exposes a single static int, defaultValue, fixed at 0.
 */
package unnamed;

public abstract class CommonDefaults extends DefaultsBase {
    public static final int defaultValue;

    static {
        defaultValue = 0;
    }
}
