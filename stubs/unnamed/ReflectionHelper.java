// Stand-in for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass and the ClassReference it gives, under a copy's names (classOf, simpleName), handing on to the real ones.
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ReflectionHelper {
    private final KClass kClass;

    private ReflectionHelper(KClass kClass) {
        this.kClass = kClass;
    }

    public static ReflectionHelper classOf(Class jClass) {
        return new ReflectionHelper(Reflection.getOrCreateKotlinClass(jClass));
    }

    public String simpleName() {
        return kClass.getSimpleName();
    }
}
