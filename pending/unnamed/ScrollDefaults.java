/*
 * Holds one shared ComposableLambdaHolder, built once when the class loads.
 */
package unnamed;

public abstract class ScrollDefaults {
    public static final ComposableLambdaHolder defaultFlingSpec;

    static {
        ComposerKeyGroup group = ComposerKeyGroup.INSTANCE;
        defaultFlingSpec = new ComposableLambdaHolder(210148896, group, false);
    }
}
