package unnamed;

/**
 * Base of the reflection references that AbstractReference extends; it adds no state of its own.
 */
public abstract class ReferenceBase {
}
