/*
 * Stateless marker. The private constructor leaves INSTANCE as its only value, so callers compare
 * it by identity.
 */
package unnamed;

/**
 * The records list's filter with nothing chosen: ViewModelActionSupplier's kinds 17 and 18 reset the
 * list's filter to it when they switch between all recordings and the favourites.
 */
public final class EmptyFilter {
    public static final EmptyFilter INSTANCE = new EmptyFilter();

    private EmptyFilter() {
    }
}
