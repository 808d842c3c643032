package unnamed;

/**
 * Copy of kotlin.reflect.KFunction: what a function reference reflects to.
 */
public interface FunctionReflection {
}
