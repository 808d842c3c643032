/*
 * A static holder that gives callers the single shared ReflectionFactory. It is never
 * instantiated.
 */
package unnamed;

/**
 * Copy of kotlin.jvm.internal.Reflection: holds the reflection factory.
 */
public final class Reflection {
    public static final ReflectionFactory factory = ReflectionFactory.INSTANCE;

    private Reflection() {
    }
}
