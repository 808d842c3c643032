/*
 * Lets transform act on each value, then returns that same instance.
 */
package unnamed;

public final class TransformingModifier extends ModifierNodeBase {
    public Consumer2 transform;

    @Override
    public final ModifierValue modifyValue(ModifierValue value) {
        transform.invoke(value);
        return value;
    }
}
