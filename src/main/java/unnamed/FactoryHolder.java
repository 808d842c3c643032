/*
 * Interface for types that expose a Factory through getFactory.
 */
package unnamed;

public interface FactoryHolder {
    Factory getFactory();
}
