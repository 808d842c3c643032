/*
 * Hash key for a reflected method. Two keys are equal when their method names and stored parameter
 * counts match; declaring class and parameter types are ignored. The constructor also makes the
 * method accessible.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodKey {
    public final int paramCount;
    public final Method method;

    public MethodKey(int i, Method method) {
        this.paramCount = i;
        this.method = method;
        method.setAccessible(true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MethodKey) {
            MethodKey methodKey = (MethodKey) obj;
            return this.paramCount == methodKey.paramCount && this.method.getName().equals(methodKey.method.getName());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (this.paramCount * 31) + this.method.getName().hashCode();
    }
}
