// Stand-in for the shrunk class io.sentry.util.b, whose field a holds the JVM's sun.misc.Unsafe.
package io.sentry.util;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

public final class b {
    public static final Unsafe a;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            a = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private b() {
    }
}
