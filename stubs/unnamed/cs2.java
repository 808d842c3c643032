// Stands in for kotlin.jvm.internal.Reflection's factory holder (a).
package unnamed;

public final class cs2 {
    public static final ReflectionFactory a = ReflectionFactory.INSTANCE;

    private cs2() {
    }
}
