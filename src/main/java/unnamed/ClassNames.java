/*
 * A static forwarder that maps a Java class to its ReflectionHelper through
 * ReflectionHelper.classOf. It holds no state and cannot be instantiated.
 */
package unnamed;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib.
 */
public final class ClassNames {
    private ClassNames() {
    }

    /** {@code Reflection.getOrCreateKotlinClass(jClass)}. */
    public static ReflectionHelper of(Class jClass) {
        return ReflectionHelper.classOf(jClass);
    }
}
