/*
 * A single accessor to the Java Class behind a Kotlin class-based declaration container.
 */
package unnamed;

/**
 * Copy of kotlin.reflect.KDeclarationContainer as a class-based container: the Java class behind
 * a Kotlin class or file facade.
 */
public interface KClassLike {
    Class getJavaClass();
}
