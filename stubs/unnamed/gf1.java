// Stands in for kotlin.reflect.KProperty: a callable that is a property.
package unnamed;

public interface gf1 extends ye1 {
}
