// Stand-in for a merged holder of the first commit (ConverterHolder and DurationSource use other kinds of it). Here the
// value that MultiStore's lazy prefetch reads from its state's provider: the packed constraints (size) that the
// prefetched item is measured with.
package unnamed;

public class LazyValue {
    public long size;

    /** The factory that ConverterHolder's converter is built from on first use (IndexedLambda kind 13, unwritten). */
    public kotlin.jvm.functions.Function1 factory;

    public LazyValue(kotlin.jvm.functions.Function1 factory) {
        this.factory = factory;
    }
}
