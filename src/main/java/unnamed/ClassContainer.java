/*
 * Supplies getJavaClass from jClass, so an implementer only has to return its backing class.
 */
package unnamed;

/**
 * Copy of kotlin.jvm.internal.ClassBasedDeclarationContainer: a declaration container backed by
 * a Java class.
 */
public interface ClassContainer extends KClassLike {
    Class jClass();

    @Override
    default Class getJavaClass() {
        return jClass();
    }
}
