/*
 * Groups three shared Filter constants: EMPTY, VERBOSE and DEBUG.
 */
package unnamed;

public abstract class LogLevels {
    public static final Filter primaryLevel = Filter.EMPTY;
    public static final Filter secondaryLevel = Filter.VERBOSE;
    public static final Filter fallbackLevel = Filter.DEBUG;
}
