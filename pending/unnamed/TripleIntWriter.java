/*
 * A BaseNode built with counts 3 and 0 and mask 2, whose run copies input ints 0, 1 and 2 into a
 * single output.f call; Default holds one such instance.
 */
package unnamed;

public final class TripleIntWriter extends BaseNode {
    public static final TripleIntWriter Default = new TripleIntWriter(3, 0, 2);

    @Override
    public final void run(o01 input, hn output, r73 slots, ks2 remembers, d92 context) {
        output.f(input.c(0), input.c(1), input.c(2));
    }

    public TripleIntWriter(int intCount, int objectCount, int defaultsMask) {
        super(intCount, objectCount, defaultsMask);
    }
}
