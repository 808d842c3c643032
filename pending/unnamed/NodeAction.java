/*
 * Provides thirty shared one-argument actions, ACTION_0 to ACTION_28 and ACTION_DEFAULT. Each is a
 * Kotlin Lambda of arity 1 whose invoke dispatches on kind and casts its argument to the type that
 * branch expects. The branches cover semantics lookups and setters, color conversion into a
 * Vector4, debug string formatting, a rectangle fill, layer updates on attached nodes, and guarded
 * calls on LayoutNode. Several branches only cast the argument and return Unit or Boolean.TRUE,
 * acting as no-op callbacks. Each instance holds no state besides its final kind.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Arrays;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;

public final class NodeAction extends Lambda implements Consumer2 {
    public static final NodeAction ACTION_0 = new NodeAction(1, 0);
    public static final NodeAction ACTION_1 = new NodeAction(1, 1);
    public static final NodeAction ACTION_2 = new NodeAction(1, 2);
    public static final NodeAction ACTION_3 = new NodeAction(1, 3);
    public static final NodeAction ACTION_4 = new NodeAction(1, 4);
    public static final NodeAction ACTION_5 = new NodeAction(1, 5);
    public static final NodeAction ACTION_6 = new NodeAction(1, 6);
    public static final NodeAction ACTION_7 = new NodeAction(1, 7);
    public static final NodeAction ACTION_8 = new NodeAction(1, 8);
    public static final NodeAction ACTION_9 = new NodeAction(1, 9);
    public static final NodeAction ACTION_10 = new NodeAction(1, 10);
    public static final NodeAction ACTION_11 = new NodeAction(1, 11);
    public static final NodeAction ACTION_12 = new NodeAction(1, 12);
    public static final NodeAction ACTION_13 = new NodeAction(1, 13);
    public static final NodeAction ACTION_14 = new NodeAction(1, 14);
    public static final NodeAction ACTION_15 = new NodeAction(1, 15);
    public static final NodeAction ACTION_16 = new NodeAction(1, 16);
    public static final NodeAction ACTION_17 = new NodeAction(1, 17);
    public static final NodeAction ACTION_18 = new NodeAction(1, 18);
    public static final NodeAction ACTION_19 = new NodeAction(1, 19);
    public static final NodeAction ACTION_20 = new NodeAction(1, 20);
    public static final NodeAction ACTION_21 = new NodeAction(1, 21);
    public static final NodeAction ACTION_22 = new NodeAction(1, 22);
    public static final NodeAction ACTION_23 = new NodeAction(1, 23);
    public static final NodeAction ACTION_24 = new NodeAction(1, 24);
    public static final NodeAction ACTION_25 = new NodeAction(1, 25);
    public static final NodeAction ACTION_26 = new NodeAction(1, 26);
    public static final NodeAction ACTION_27 = new NodeAction(1, 27);
    public static final NodeAction ACTION_28 = new NodeAction(1, 28);
    /**
     * Kind 29 matches no case, so this instance runs the default branch, as would any kind outside
     * 0 to 28.
     */
    public static final NodeAction ACTION_DEFAULT = new NodeAction(1, 29);
    public final int kind;

    /**
     * Every shared instance passes 1 as the Lambda arity, matching the single argument of invoke.
     */
    public NodeAction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        LayoutNode node = null;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // Accepts any NodeModifier and answers true without inspecting it.
                NodeModifier modifier = (NodeModifier) object;
                return Boolean.TRUE;
            }
            case 1: {
                // Looks up QUERY_KEY in the entry's semantics properties, and case 3 performs the
                // same lookup.
                SemanticsConfig config = ((SemanticsEntry) object).config();
                SemanticsKey key = SemanticsKeys.QUERY_KEY;
                return config.props.lookup(key);
            }
            case 2: {
                LocalScope scope = (LocalScope) object;
                // Reads local a first and discards the result. It then reads local b as a Context
                // and returns its Resources.
                CompositionLocalRef local = AndroidCompositionLocals_androidKt.a;
                scope.getClass();
                AppIcons.current(scope, local);
                return ((Context) AppIcons.current(scope, AndroidCompositionLocals_androidKt.b)).getResources();
            }
            case 3: {
                SemanticsConfig config = ((SemanticsEntry) object).config();
                SemanticsKey key = SemanticsKeys.QUERY_KEY;
                return config.props.lookup(key);
            }
            case 4: {
                SemanticsReceiver receiver = (SemanticsReceiver) object;
                KProperty[] properties = SemanticsSetters.properties;
                // Sets SECONDARY_FLAG on the receiver with Unit as the value, and case 7 sets
                // PRIMARY_FLAG the same way.
                receiver.set(SemanticsKeys.SECONDARY_FLAG, unit);
                return unit;
            }
            case 5: {
                ((Number) object).longValue();
                return unit;
            }
            case 6: {
                PlacementScope scope = (PlacementScope) object;
                return unit;
            }
            case 7: {
                SemanticsReceiver receiver = (SemanticsReceiver) object;
                KProperty[] properties = SemanticsSetters.properties;
                receiver.set(SemanticsKeys.PRIMARY_FLAG, unit);
                return unit;
            }
            case 8: {
                PlacementScope scope = (PlacementScope) object;
                return unit;
            }
            case 9: {
                // Converts the packed color into ColorSpaces.TARGET and returns its channels in
                // alpha, red, green, blue order, so readers of the Vector4 must expect alpha
                // first.
                long converted = ColorValue.convert(((ColorValue) object).packed, ColorSpaces.TARGET);
                float red = ColorValue.red(converted);
                float green = ColorValue.green(converted);
                float blue = ColorValue.blue(converted);
                float alpha = ColorValue.alpha(converted);
                return new Vector4(alpha, red, green, blue);
            }
            case 10: {
                ((Number) object).longValue();
                return unit;
            }
            case 11: {
                UiNode uiNode = (UiNode) object;
                // Only LayoutNode arguments are checked, and any other UiNode passes through
                // untouched.
                if (uiNode instanceof LayoutNode) {
                    node = (LayoutNode) uiNode;
                }
                // A LayoutNode whose S flag is set fails through Checks.illegalState, with the
                // node in the message.
                if (node != null && node.S) {
                    Checks.illegalState("Apply is called on deactivated node " + uiNode);
                }
                return unit;
            }
            case 12:
                // True for every TreeNode except a RootNode.
                return !((TreeNode) object instanceof RootNode);
            case 13: {
                float[] values = ((MatrixHolder) object).values;
                return unit;
            }
            case 14: {
                float[] values = ((MatrixHolder) object).values;
                return unit;
            }
            case 15: {
                Map.Entry entry = (Map.Entry) object;
                entry.getClass();
                // Keys must be Strings, or this cast fails.
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                StringBuilder stringBuilder = new StringBuilder().append(key).append(" : ");
                // Only an Object[] value is expanded with Arrays.toString, so key ids with {1, 2}
                // gives ids : [1, 2]. Other values, including primitive arrays, are appended as
                // they are.
                if (value instanceof Object[]) {
                    value = Arrays.toString((Object[]) value);
                    value.getClass();
                }
                return stringBuilder.append(value).toString();
            }
            case 16:
                return ValueFormatter.format(object);
            case 17: {
                BoundsScope scope = (BoundsScope) object;
                return unit;
            }
            case 18: {
                BoundsScope scope = (BoundsScope) object;
                return unit;
            }
            case 19: {
                PaintScope scope = (PaintScope) object;
                return unit;
            }
            case 20:
                PaintScope.fillRect((PaintScope) object, ColorValue.BASE, 0L, 0L, 0.0F, 126);
                return unit;
            case 21: {
                // Applies the element's current layer block to an attached node whose host is not
                // released. With no block, every pending layer is removed from the host and the
                // set is cleared. With a block, the host is relaid out for this node and then
                // keeps the block.
                LayerOwnerNode layerNode = (LayerOwnerNode) object;
                if (layerNode.isAttached()) {
                    LayerHost host = layerNode.layerHost;
                    if (!host.released) {
                        Consumer2 block = layerNode.element.layerBlock();
                        LayerSet pending = host.pendingLayers;
                        if (block == null) {
                            if (pending != null) {
                                Object[] elements = pending.elements;
                                long[] metadata = pending.metadata;
                                // last indexes the final metadata group. With fewer than two
                                // metadata words it is negative, so the walk is skipped, although
                                // pending is still cleared.
                                int last = metadata.length - 2;
                                if (last >= 0) {
                                    int index = 0;
                                    // walk the metadata groups and visit every occupied slot
                                    while (true) {
                                        long group = metadata[index];
                                        // A group whose masked test equals the constant is skipped
                                        // without visiting any slot, and otherwise its slots are
                                        // scanned.
                                        if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                                            // count is 8 for every group before the last and 7 for
                                            // the last. For index 0 and last 2, ~(0 - 2) is 1 and
                                            // 1 >>> 31 is 0, giving 8. For index 2, ~0 is -1 and
                                            // -1 >>> 31 is 1, giving 7.
                                            int count = 8 - (~(index - last) >>> 31);
                                            for (int slot = 0; slot < count; slot++) {
                                                // Each slot owns one byte of the group, lowest
                                                // first, and a byte below 128 marks a slot to visit.
                                                // Its element sits at index * 8 + slot, so group 2,
                                                // slot 3 is element 19.
                                                if ((0xffL & group) < 128L) {
                                                    host.removeLayer((LayerEntry) elements[(index << 3) + slot]);
                                                }
                                                group >>= 8;
                                            }
                                            // Only the last group scans fewer than 8 slots, so
                                            // this ends the walk right after it.
                                            if (count != 8) {
                                                break;
                                            }
                                        }
                                        if (index == last) {
                                            break;
                                        }
                                        index++;
                                    }
                                }
                                // Cleared only after the walk, so every visited layer has been
                                // removed before the set empties.
                                pending.clear();
                            }
                        } else {
                            host.relayout(layerNode, 9223372034707292159L, 0L);
                            host.layerBlock = block;
                        }
                    }
                }
                return unit;
            }
            case 22: {
                // Invalidates the layer only when the holder has one.
                LayerHandle handle = ((ConstantsHolder) object).layerHandle;
                if (handle != null) {
                    ((RenderLayer) handle).invalidate();
                }
                return unit;
            }
            case 23: {
                ConstantsHolder constantsHolder = (ConstantsHolder) object;
                LayoutNode layoutNode = constantsHolder.layoutNode;
                try {
                    // Updates the layer only while attached. Any throwable from the update is
                    // handed to the layout node's a0.
                    if (constantsHolder.isAttached()) {
                        constantsHolder.updateLayer(true);
                    }
                    return unit;
                } catch (Throwable throwable) {
                    layoutNode.a0(throwable);
                    throw null;
                }
            }
            case 24: {
                ObserverNode observerNode = (ObserverNode) object;
                // Refreshes the observed target only while the node is attached.
                if (observerNode.isAttached()) {
                    observerNode.target.refresh();
                }
                return unit;
            }
            case 25: {
                LayoutNode layoutNode = (LayoutNode) object;
                // Cases 25 and 26 share this body, calling W(false) when J() is true. Cases 27 and
                // 28 call U(false) instead, and the default calls V with false and 7.
                if (layoutNode.J()) {
                    layoutNode.W(false);
                }
                return unit;
            }
            case 26: {
                LayoutNode layoutNode = (LayoutNode) object;
                if (layoutNode.J()) {
                    layoutNode.W(false);
                }
                return unit;
            }
            case 27: {
                LayoutNode layoutNode = (LayoutNode) object;
                if (layoutNode.J()) {
                    layoutNode.U(false);
                }
                return unit;
            }
            case 28: {
                LayoutNode layoutNode = (LayoutNode) object;
                if (layoutNode.J()) {
                    layoutNode.U(false);
                }
                return unit;
            }
            default: {
                LayoutNode layoutNode = (LayoutNode) object;
                if (layoutNode.J()) {
                    LayoutNode.V(layoutNode, false, 7);
                }
                return unit;
            }
        }
    }
}
