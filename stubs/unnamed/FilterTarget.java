// Stand-in, unidentified: the argument type of MultiPurposeHandler's shouldSkip/shouldInclude (TargetFilter);
// nothing constructs one and no line calls those methods: plain.
package unnamed;

public final class FilterTarget {
    private FilterTarget() {
    }
}
