// Stand-in for foundation's LazyLayoutPrefetchState.PrefetchHandle under the name the first commit's MultiStore
// (scheduleLazyPrefetch) returns it by: a scheduled prefetch, or the shared empty one (Alignments2.EMPTY).
package unnamed;

public interface LazyItem {
}
