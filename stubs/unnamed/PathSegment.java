// Stand-in for the renamed base of the vector path segment copies (VerticalLineTo, CurveToSegment, PresetPathSegment,
// ...), which Compose's sealed PathNode is; Java can't extend that one. Unidentified: no file shows more than the
// constructor PathSegment(int kind), the kind kept here.
package unnamed;

public abstract class PathSegment {
    public final int kind;

    public PathSegment(int kind) {
        this.kind = kind;
    }
}
