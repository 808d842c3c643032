/*
 * A subclass of Kotlin's ReflectionFactory that adds nothing. Its one INSTANCE is created when the
 * class loads.
 */
package unnamed;

/**
 * Copy of kotlin.jvm.internal.ReflectionFactory, the factory Kotlin uses when kotlin-reflect is
 * absent, and the one instance that Reflection hands out.
 */
public class ReflectionFactory extends kotlin.jvm.internal.ReflectionFactory {
    public static final ReflectionFactory INSTANCE = new ReflectionFactory();
}
