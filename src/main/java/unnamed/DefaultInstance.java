/*
 * Provides one shared instance of a ProcessStability subclass that adds no members.
 */
package unnamed;

public final class DefaultInstance extends ProcessStability {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
