package unnamed;

/**
 * Stands in for the type of Alignments.defaultBrush, a library field that the first commit leaves
 * null and nothing reads.
 */
public final class IconAsset {
    private IconAsset() {
    }
}
