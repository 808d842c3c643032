package unnamed;

/**
 * Holds one LazyState, fixed at construction.
 */
public final class ModifierHolder {
    public final LazyState provider;

    public ModifierHolder(LazyState provider) {
        this.provider = provider;
    }
}
