/*
 * Collects vector paths into a stack of groups that has the root group at the bottom, then turns
 * them into a single immutable result. addPath always appends to the group on top of the stack.
 * build folds any groups still open into their parents, wraps the root together with the size,
 * tint and mirror settings, and marks the builder consumed. Once consumed, any further build or
 * addPath call reaches Checks.fail.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.graphics.Brush;

public final class ImageVectorBuilder {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    public boolean consumed;
    public final ArrayList groupStack = new ArrayList();
    public final StyleParams rootGroup = new StyleParams((String)null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, (List)null, 1023);

    // Bits of the mask select defaults for the name, tint colour and blend mode.
    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        // A mask of 97 (1 + 32 + 64) replaces all three values, while a mask of 0 keeps the
        // arguments as passed.
        if ((mask & 1) != 0) {
            name = "";
        }

        if ((mask & 32) != 0) {
            tintColor = ColorValues.UNSPECIFIED;
        }

        if ((mask & 64) != 0) {
            tintBlendMode = 5;
        }

        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = tintColor;
        this.tintBlendMode = tintBlendMode;
        this.autoMirror = autoMirror;
        this.groupStack.add(this.rootGroup);
    }

    public final TextLayoutParams build() {
        if (this.consumed) {
            Checks.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }

        // With a stack of root, A and B, B is added to A's pending list first and A to root's, so
        // nesting is kept and only the root remains.
        while(this.groupStack.size() > 1) {
            if (this.consumed) {
                Checks.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
            }

            StyleParams group = (StyleParams)this.groupStack.remove(this.groupStack.size() - 1);
            ((StyleParams)this.groupStack.get(this.groupStack.size() - 1)).pending.add(new LayoutSpec(group.label, group.offsetX, group.offsetY, group.blurRadius, group.scaleX, group.scaleY, group.rotation, group.skew, group.items, group.pending));
        }

        LayoutSpec root = new LayoutSpec(this.rootGroup.label, this.rootGroup.offsetX, this.rootGroup.offsetY, this.rootGroup.blurRadius, this.rootGroup.scaleX, this.rootGroup.scaleY, this.rootGroup.rotation, this.rootGroup.skew, this.rootGroup.items, this.rootGroup.pending);
        TextLayoutParams result = new TextLayoutParams(this.name, this.defaultWidth, this.defaultHeight, this.viewportWidth, this.viewportHeight, root, this.tintColor, this.tintBlendMode, this.autoMirror);
        this.consumed = true;
        return result;
    }

    public static void addPath(ImageVectorBuilder builder, ArrayList pathData, Brush fill) {
        if (builder.consumed) {
            Checks.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        // Each path is created with the empty string as its name, the given fill and fixed stroke
        // and trim values.
        VectorPathSpec path=new VectorPathSpec("",pathData,0,fill, 1.0F, null, 1.0F,1.0F, 0,2, 1.0F,
                0.0F, 1.0F,0.0F);
        ((StyleParams)builder.groupStack.get(builder.groupStack.size() - 1)).pending.add(path);

    }
}
