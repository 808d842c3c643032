/*
 * A PathSegment subclass with a shared DEFAULT instance built with 3.
 */
package unnamed;

public final class PresetPathSegment extends PathSegment {
    public static final PresetPathSegment DEFAULT = new PresetPathSegment(3);

    public PresetPathSegment(int n) {
        super(n);
    }
}
