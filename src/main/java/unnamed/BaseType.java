package unnamed;

/**
 * Copy of kotlin.Function: the marker every function type shares; ResultTyped adds the arity.
 */
public interface BaseType extends kotlin.Function {
}
