package unnamed;

/**
 * Copy of kotlin.reflect.KCallable as AbstractCallableReference sees it: what a callable
 * reference reflects to.
 */
public interface CallableLike {
}
