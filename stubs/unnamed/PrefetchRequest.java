// Stand-in for foundation's PrefetchHandleProvider.HandleAndRequestImpl as the first commit's MultiStore makes it: the
// item index to prefetch, with its provider, request and item scope, and the constraints to measure it with.
package unnamed;

public final class PrefetchRequest implements LazyItem {
    public final Prefetcher prefetcher;
    public final int index;
    public final ApiRequest request;
    public final ItemScope itemScope;
    public Constraints2 constraints;

    public PrefetchRequest(Prefetcher prefetcher, int index, ApiRequest request, ItemScope itemScope) {
        this.prefetcher = prefetcher;
        this.index = index;
        this.request = request;
        this.itemScope = itemScope;
    }
}
