/*
 * Singleton two-argument function reference whose descriptor names the createSegment function of
 * kotlinx.coroutines semaphore segments.
 */
package unnamed;

public final class CreateSegmentReference extends i01 implements xz0 {
    public static final CreateSegmentReference CREATE_SEGMENT = new CreateSegmentReference(2, j33.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public CreateSegmentReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object h(Object value, Object value2) {
        // h takes the segment id and the previous segment, and builds a new k33 from them with 0
        // as its third argument.
        long id = ((Number) value).longValue();
        k33 previous = (k33) value2;
        int unused = j33.a;
        return new k33(id, previous, 0);
    }
}
