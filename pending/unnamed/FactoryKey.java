/*
 * Acts as both a factory and a value key. create ignores its extras and builds a CreatorImpl from
 * the stored kind and config, while equals and hashCode compare those same two fields.
 */
package unnamed;

public final class FactoryKey implements CreatorFactory {
    public final int kind;
    public final KeyValue config;

    public FactoryKey(int kind, KeyValue config) {
        this.kind = kind;
        this.config = config;
    }

    @Override
    public final Creator create(CreationContext extras) {
        return new CreatorImpl(kind, config);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof FactoryKey) {
            FactoryKey key = (FactoryKey) other;
            if (key.kind == kind && ColorFactory.areEqual(key.config, config)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // config must be non-null here. Example: kind 2 with a config hash of 5 gives (5 + 62) *
        // 31 = 2077.
        return (config.hashCode() + kind * 31) * 31;
    }
}
