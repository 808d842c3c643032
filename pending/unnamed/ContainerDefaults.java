/*
 * Holds one shared ContentLambda built from NodeLambda.DEFAULT_CONTENT, a fixed integer and false.
 */
package unnamed;

public abstract class ContainerDefaults {
    public static final ContentLambda CONTENT;

    static {
        NodeLambda content = NodeLambda.DEFAULT_CONTENT;
        CONTENT = new ContentLambda(-1131826196, content, false);
    }
}
