/*
 * A ClassContainer around a Java Class. jClass returns the wrapped class, equality and hash
 * delegate to it, and toString appends a note that Kotlin reflection is not available.
 */
package unnamed;

public final class JavaClassHolder implements ClassContainer {
    public final Class javaClass;

    public JavaClassHolder(Class javaClass) {
        this.javaClass = javaClass;
    }

    @Override
    public final Class jClass() {
        return this.javaClass;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof JavaClassHolder) {
            JavaClassHolder other = (JavaClassHolder)obj;
            return this.javaClass.equals(other.javaClass);
        }
        return false;
    }

    public final int hashCode() {
        return this.javaClass.hashCode();
    }

    public final String toString() {
        return this.javaClass.toString() + " (Kotlin reflection is not available)";
    }
}
