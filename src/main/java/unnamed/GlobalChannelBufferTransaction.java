/*
 * A static-only holder. FACTORY is read from ReflectionFactory.INSTANCE when this class
 * initialises, and classOf wraps a Class in a ReflectClassReference.
 */
package unnamed;

/**
 * Copy of kotlin.jvm.internal.Reflection's static side, under the name the callable references
 * use: the reflection factory, and the class references it makes.
 */
public final class GlobalChannelBufferTransaction {
    public static final ReflectionFactory FACTORY = ReflectionFactory.INSTANCE;

    private GlobalChannelBufferTransaction() {
    }

    /**
     * Reflection.getOrCreateKotlinClass without kotlin-reflect: a class reference over owner.
     */
    public static KClassLike classOf(Class owner) {
        // Nothing is cached, so two calls for one class return two distinct objects.
        return new ReflectClassReference(owner);
    }
}
