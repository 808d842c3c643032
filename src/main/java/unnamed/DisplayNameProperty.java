/*
 * Singleton property reference for RecordingFile.displayName. get returns that field, and a
 * receiver of any other type raises ClassCastException.
 */
package unnamed;

public final class DisplayNameProperty extends tj2 {
    public static final DisplayNameProperty DISPLAY_NAME_PROPERTY = new DisplayNameProperty(RecordingFile.class, "displayName", "getDisplayName()Ljava/lang/String;");

    public DisplayNameProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

    @Override
    public final Object get(Object receiver) {
        return ((RecordingFile) receiver).displayName;
    }
}
