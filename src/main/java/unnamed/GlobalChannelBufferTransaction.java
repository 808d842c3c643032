package unnamed;

/**
 * Copy of kotlin.jvm.internal.Reflection's static side, under the name the callable references
 * use: the reflection factory.
 */
public final class GlobalChannelBufferTransaction {
    public static final ReflectionFactory FACTORY = ReflectionFactory.INSTANCE;

    private GlobalChannelBufferTransaction() {
    }
}
