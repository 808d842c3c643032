package unnamed;

/**
 * Copy of kotlin.reflect.KProperty: a callable that is a property.
 */
public interface ReflectedProperty extends ReflectedCallable {
}
