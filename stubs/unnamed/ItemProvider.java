package unnamed;

/**
 * Stands in for Compose foundation's LazyLayoutItemProvider: the items a lazy layout shows.
 */
public interface ItemProvider {
}
