/*
 * A property reference for RecordingFile's id: get casts the receiver to RecordingFile and reads
 * its id field, so a receiver of any other type throws ClassCastException.
 */
package unnamed;

public final class IdPropertyReference extends PropertyAccessor {
    public static final IdPropertyReference ID = new IdPropertyReference(RecordingFile.class, "id", "getId()Ljava/lang/String;");

    @Override
    public final Object get(Object receiver) {
        return ((RecordingFile) receiver).id;
    }

    public IdPropertyReference(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
