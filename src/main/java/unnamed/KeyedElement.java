/*
 * Exposes ElementKey.INSTANCE as the shared DEFAULT constant.
 */
package unnamed;

public interface KeyedElement {
    ElementKey DEFAULT = ElementKey.INSTANCE;
}
