/*
 * Holds one static SharedState as INSTANCE, created once when the class initializes.
 */
package unnamed;

public abstract class SharedDefaults {

    public static final SharedState INSTANCE = new SharedState();
    public SharedDefaults() { }
}
