/*
 * Adapts one of two owners to the DensityScope queries, choosing by kind. Kind 0 forwards density,
 * font scale, layout direction and parent size to a MeasureScope. Any other kind reads density and
 * font scale from an AndroidComposeView's Density, and parent size from its root node. Alignment
 * resolution splits the same way: kind 0 searches the scope chain for the request and maps the
 * value it finds into this scope's coordinates, while other kinds defer to the superclass.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.unit.LayoutDirection;

public final class LayoutScopeAdapter extends DensityScope {
    // A MeasureScope when kind is 0, otherwise an AndroidComposeView.
    public final Object owner;
    public final int kind;

    /**
     * The caller must pair kind with the matching owner type, because every getter casts owner by
     * kind and a mismatch throws ClassCastException.
     */
    public LayoutScopeAdapter(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final float getDensity() {
        switch (this.kind) {
            case 0:
                return ((MeasureScope) this.owner).getDensity();
            default:
                return ((AndroidComposeView) this.owner).getDensity().getDensity();
        }
    }

    @Override
    public final LayoutDirection getLayoutDirection2() {
        switch (this.kind) {
            case 0:
                return ((MeasureScope) this.owner).getLayoutDirection();
            default:
                return ((AndroidComposeView) this.owner).getLayoutDirection_2();
        }
    }

    @Override
    public final float getFontScale() {
        switch (this.kind) {
            case 0:
                return ((MeasureScope) this.owner).getFontScale();
            default:
                return ((AndroidComposeView) this.owner).getDensity().getFontScale();
        }
    }

    @Override
    public final int getParentSize() {
        switch (this.kind) {
            case 0:
                return ((MeasureScope) this.owner).getParentSize();
            default:
                return ((AndroidComposeView) this.owner).getRoot().getSize();
        }
    }

    @Override
    public float resolveAlignment(MeasureRequest measureRequest) {
        switch (this.kind) {
            case 0:
                // A custom alignment block wins outright: it is called with this scope and NaN as
                // its default, and its result is returned unchanged.
                Function2 function2 = measureRequest.alignmentBlock;
                float f = Float.NaN;
                if (function2 != null) {
                    return ((Number) function2.invoke(this, Float.valueOf(Float.NaN))).floatValue();
                }
                MeasureScope node = (MeasureScope) this.owner;
                // A placed scope returns NaN without searching or recording a read.
                if (node.placed) {
                    return Float.NaN;
                }
                MeasureScope node2 = node;
                // Walk up the scopes until one holds a value for this request.
                while (true) {
                    LayerHolder layerHolder = node2.layerHolder;
                    float f2 = Float.NaN;
                    int index;
                    // indexOf gives -1 when the request is absent, which leaves f2 as NaN so the
                    // loop climbs to the parent.
                    if (layerHolder != null && (index = ArraysKt.indexOf((MeasureRequest[]) layerHolder.keys, measureRequest)) >= 0) {
                        f2 = ((float[]) layerHolder.values)[index];
                    }
                    if (Float.isNaN(f2)) {
                        MeasureScope parentScope = node2.getParentScope();
                        if (parentScope != null) {
                            node2 = parentScope;
                        } else {
                            // At the root with no value, the read is still recorded on that root
                            // scope, then the loop exits and f (NaN) is returned.
                            node2.recordAlignmentRead(node.getLayoutNode(), measureRequest);
                            break;
                        }
                    } else {
                        // The read is recorded on the scope that supplied the value, and the value
                        // is then converted from that scope's coordinates into this one's.
                        node2.recordAlignmentRead(node.getLayoutNode(), measureRequest);
                        NodeCoordinator nodeCoordinator2 = node2.getCoordinator();
                        NodeCoordinator nodeCoordinator = node.getCoordinator();
                        switch (measureRequest.orientation) {
                            case 0: {
                                // Orientation 0 builds the point (half the supplier's width, f2),
                                // x high and y low, transforms it and returns its y; e.g. width
                                // 100 and f2 12 give the point (50, 12).
                                long halfWidthBits = Float.floatToRawIntBits((int) (nodeCoordinator2.getSize() >> 32) / 2.0f);
                                long position = nodeCoordinator.transformFrom(nodeCoordinator2, (Float.floatToRawIntBits(f2) & 4294967295L) | (halfWidthBits << 32));
                                return Float.intBitsToFloat((int) (position & 4294967295L));
                            }
                            default: {
                                // Other orientations swap roles: the point is (f2, half the
                                // supplier's height from the low bits of its size), and the
                                // transformed x is returned.
                                int nK3 = (int) (nodeCoordinator2.getSize() & 4294967295L);
                                float f3 = nK3 / 2.0f;
                                long position = nodeCoordinator.transformFrom(nodeCoordinator2, ((long) Float.floatToRawIntBits(f2) << 32) | (Float.floatToRawIntBits(f3) & 4294967295L));
                                return Float.intBitsToFloat((int) (position >> 32));
                            }
                        }
                    }
                }
                return f;
            default:
                return super.resolveAlignment(measureRequest);
        }
    }
}
