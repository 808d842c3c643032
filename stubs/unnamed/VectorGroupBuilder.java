// Stand-in for Compose's GroupComponent (a vector group's render node; internal to Compose, renamed library code):
// its properties, dirty flags and children. Plain.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VectorGroupBuilder {
    public String name = "";
    public float rotation;
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    public float translationX;
    public float translationY;
    public float pivotX;
    public float pivotY;
    public List<?> clipPathData;
    public boolean isMatrixDirty;
    public boolean isClipPathDirty;
    public final List<Object> children = new ArrayList<>();

    /**
     * Empty; Compose's invalidate calls the node's invalidate listener so the vector redraws.
     */
    public final void invalidate() {
    }

    public final void insertAt(int index, Object node) {
        if (index < children.size()) {
            children.set(index, node);
        } else {
            children.add(node);
        }
    }
}
