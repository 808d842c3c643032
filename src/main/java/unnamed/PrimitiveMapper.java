package unnamed;

/**
 * Merged helper class; here Kotlin's Class.kotlin.
 */
public final class PrimitiveMapper {
    private PrimitiveMapper() {
    }

    public static KClassLike kotlinClass(Class jClass) {
        return GlobalChannelBufferTransaction.classOf(jClass);
    }
}
