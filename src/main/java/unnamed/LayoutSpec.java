/*
 * Immutable tree node holding a label, seven float values, a constraints list and a list of
 * children, with value equality and a hash over all ten fields. Iteration goes to a ChildIterator
 * built over the node. The accessors at the end return the same fields under vector-group names.
 * The constructor stores both lists as given, so later changes to them show up in equals and
 * hashCode.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class LayoutSpec extends SpecNode implements Iterable, KMappedMarker {

    public final String label;

    public final float width;

    public final float height;

    public final float paddingStart;

    public final float paddingTop;

    public final float paddingEnd;

    public final float offsetX;

    public final float offsetY;

    public final List constraints;

    public final List children;

    public LayoutSpec(String label,
                      float width,
                      float height,
                      float paddingStart,
                      float paddingTop,
                      float paddingEnd,
                      float offsetX,
                      float offsetY,
                      List constraints,
                      ArrayList children) {
        this.label = label;
        this.width = width;
        this.height = height;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.constraints = constraints;
        this.children = children;
    }

    /**
     * Fields are checked in order (label, the seven floats, constraints, children) and the check
     * stops at the first mismatch. Floats use !=, so a NaN field makes two otherwise identical
     * specs unequal, while 0.0F and -0.0F count as equal. The label and both lists go through
     * CompareUtils.areEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && (obj instanceof LayoutSpec)) {
            LayoutSpec temp = (LayoutSpec) obj;
            if (!CompareUtils.areEqual(this.label, temp.label)) {
                return false;
            } else if (this.width != temp.width
                    || this.height != temp.height
                    || this.paddingStart != temp.paddingStart
                    || this.paddingTop != temp.paddingTop
                    || this.paddingEnd != temp.paddingEnd
                    || this.offsetX != temp.offsetX
                    || this.offsetY != temp.offsetY) {
                return false;
            } else if (!CompareUtils.areEqual(this.constraints, temp.constraints)) {
                return false;
            } else {
                return CompareUtils.areEqual(this.children, temp.children);
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order: it starts from label.hashCode() * 31, passes each
        // running value with multiplier 31 into the next StringHelper call, then adds
        // children.hashCode(). label and children are dereferenced directly, so both must be
        // non-null when hashed.
        return this.children.hashCode() + StringHelper.combineObjectHash(this.constraints,
                StringHelper.hashFloat(this.offsetY,
                        StringHelper.hashFloat(this.offsetX,
                                StringHelper.hashFloat(this.paddingEnd,
                                        StringHelper.hashFloat(this.paddingTop,
                                                StringHelper.hashFloat(this.paddingStart,
                                                        StringHelper.hashFloat(this.height,
                                                                StringHelper.hashFloat(this.width,
                                                                        this.label.hashCode() * 31,
                                                                        31),
                                                                31),
                                                        31),
                                                31),
                                        31),
                                31),
                        31),
                31);
    }

    @Override
    public final Iterator iterator() {
        // Each call returns a fresh ChildIterator over this node.
        return new ChildIterator(this);
    }

    // The names CardSyncHelper's copyVectorGroup reads the group by (Compose's VectorGroup): label is the
    // name, width the rotation, height and paddingStart the pivot, paddingTop and paddingEnd the scale, offsetX and
    // offsetY the translation, constraints the clip path.

    public final String getName() {
        return label;
    }

    public final float getRotation() {
        return width;
    }

    public final float getPivotX() {
        return height;
    }

    public final float getPivotY() {
        return paddingStart;
    }

    public final float getScaleX() {
        return paddingTop;
    }

    public final float getScaleY() {
        return paddingEnd;
    }

    public final float getTranslationX() {
        return offsetX;
    }

    public final float getTranslationY() {
        return offsetY;
    }

    public final List getClipPathData() {
        return constraints;
    }
}
