package unnamed;

/**
 * Copy of kotlin.reflect.KCallable as PropertyReference sees it: what a reference reflects to.
 */
public interface ReflectedCallable {
}
