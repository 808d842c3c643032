/*
 * Loading this class runs WindowInsetsCompat.CONSUMED.toWindowInsets() once, as a side effect.
 */
package unnamed;

public abstract class StartupInit {
    public static final int INIT_MARKER;

    static {
        INIT_MARKER = 0;
        WindowInsetsCompat.CONSUMED.toWindowInsets();
    }
}
