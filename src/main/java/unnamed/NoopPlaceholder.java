/*
 * Stateless Marker implementation exposed as one shared INSTANCE.
 */
package unnamed;

public final class NoopPlaceholder implements Marker {
    public static final NoopPlaceholder INSTANCE = new NoopPlaceholder();
}
