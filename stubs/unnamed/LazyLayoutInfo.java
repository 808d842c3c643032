// Stand-in for foundation's LazyLayoutPrefetchState internals as the first commit's MultiStore reads them: the
// prefetcher (null when none is attached) and the request that a new prefetch is made for.
package unnamed;

public class LazyLayoutInfo {
    public Prefetcher prefetcher;
    public ApiRequest request;
}
