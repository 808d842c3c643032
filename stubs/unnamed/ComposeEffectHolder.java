// Stand-in for Compose's ImageVector under the copies' name (renamed library code): the fields rememberVectorPainter
// reads. Plain.
package unnamed;

/**
 * These fields can be reassigned, unlike ImageVector's read-only properties.
 */
public final class ComposeEffectHolder {
    public String name;
    public float defaultWidth;
    public float defaultHeight;
    public float viewportWidth;
    public float viewportHeight;
    public LayoutSpec root;
    public long tintColor;
    public int tintBlendMode;
    public boolean autoMirror;
    public float generationId;
}
