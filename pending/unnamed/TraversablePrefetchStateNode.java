package unnamed;

public final class TraversablePrefetchStateNode extends LayoutModifierBase implements TraversalKeyProvider {
    public LazyLayoutInfo prefetchState;

    @Override
    public final Object getTraversalKey() {
        // This is a fixed key shared by every instance, so traversal finds any node of this class
        // by this string. Changing it breaks those lookups.
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
