// Stand-in for Compose's vector defaults under the name ContentRenderer reads them by: DEFAULT is VectorKt's
// DefaultFillType (PathFillType.NonZero as its code), as Constants.defaultFillType reads it.
package unnamed;

public final class FillTypes {
    public static final int DEFAULT = Constants.defaultFillType;

    private FillTypes() {
    }
}
