// Stand-in, unidentified: the interface that declares MultiPurposeHandler's shouldSkip/shouldInclude(FilterTarget)
// (its @Override names no supertype in the build); no line calls either method: plain.
package unnamed;

public interface TargetFilter {
    boolean shouldSkip(FilterTarget target);

    boolean shouldInclude(FilterTarget target);
}
