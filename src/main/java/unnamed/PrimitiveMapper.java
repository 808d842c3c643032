/*
 * Converts a Java Class to a Kotlin class object in two ways. kotlinClass goes through
 * GlobalChannelBufferTransaction.classOf and returns a KClassLike, while classOf goes through
 * Kotlin's Reflection and returns a KClass.
 */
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

    // Kotlin's Reflection.getOrCreateKotlinClass, as CardOptions names each transition's event class.
    public static kotlin.reflect.KClass classOf(Class jClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass);
    }
}
