package unnamed;

/**
 * Stands in for Compose foundation's LazyLayoutSemanticState: the lazy layout's scroll state as
 * its semantics see it.
 */
public interface LayoutStateAdapter {
}
