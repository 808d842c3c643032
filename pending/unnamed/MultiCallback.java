/*
 * Kotlin one-argument lambda whose behaviour depends on the kind fixed at construction. Each
 * branch casts the argument and the captured object to the types that branch needs. The branches
 * collect alignment lines, provide inset rulers, convert colors, walk focus nodes, draw layers,
 * close pooled connections, set layer properties or fail pending requests. Most branches return
 * Unit; some return a converted value, a traversal action or Boolean.TRUE.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.os.CancellationSignal;

import androidx.compose.ui.platform.AndroidComposeView;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class MultiCallback extends Lambda implements CoroutineCallback {
    /**
     * Selects the branch invoke runs; any value outside 0 to 21 reaches the default branch.
     */
    public final int kind;
    /**
     * The single captured object; each branch casts it to a different type.
     */
    public final Object captured;

    public MultiCallback(int kind, Object captured) {
        // Arity 1, matching the one-parameter invoke.
        super(1);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0: {
                LayoutOwner owner = (LayoutOwner) value;
                AlignmentCollector collector = (AlignmentCollector) captured;

                // Lines are only collected when the measured width is not Integer.MAX_VALUE.
                if (owner.getMeasuredWidth() != Integer.MAX_VALUE) {
                    // Layout is invalidated first when the root node is dirty, so the lines read
                    // next come from a fresh layout.
                    if (owner.getRootNode().dirty) {
                        owner.invalidateLayout();
                    }

                    for (Map.Entry entry : (Set<Map.Entry>) owner.getRootNode().lines.entrySet()) {
                        AlignmentCollector.addLine(collector, (AlignmentKey) entry.getKey(), ((Number) entry.getValue()).intValue(), owner.getLayoutState());
                    }

                    LayoutCoordinator coordinator = owner.getLayoutState().wrappedBy;

                    // Follows the wrappedBy chain from the owner's wrapper until it reaches the
                    // collector's own layout state, which is excluded. Each coordinator's lines
                    // are added at the positions the collector computes for them.
                    for (; !coordinator.equals(collector.layoutOwner.getLayoutState()); coordinator = coordinator.wrappedBy) {
                        for (AlignmentKey key : (Set<AlignmentKey>) collector.linesOf(coordinator).keySet()) {
                            AlignmentCollector.addLine(collector, key, collector.positionOf(coordinator, key), coordinator);
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            case 1: {
                ScaleScope scaleScope = (ScaleScope) value;
                DimensionValue dimension = (DimensionValue) captured;

                return scaleScope.toPixels(dimension.value);
            }
            case 2: {
                InsetRulerScope scope = (InsetRulerScope) value;
                ComposeViewHolder holder = (ComposeViewHolder) captured;

                AndroidComposeView view = holder.view;
                // Rulers are only provided while the insets listener has at least one observer.
                if (view.getInsetsListener().observers.count() > 0) {
                    RulerSet rulers = InsetRulers.RULER_SET;
                    scope.active = true;
                    NodeLayer node = scope.node;
                    Coordinates coordinates = node.coordinates();
                    // While the stored offset still equals this packed marker, the root offset and
                    // size are computed once and cached on the scope.
                    if (PackedLongs.equal(scope.offset, 9223372034707292159L)) {
                        scope.offset = GeometryUtil.roundToOffset(coordinates.toRoot(0L));
                        scope.size = coordinates.getSize();
                    }

                    node.layoutNode().delegate.invalidate();
                    long size = coordinates.getSize();
                    KeyedMap rulersByType = view.getInsetsListener().rulersByType;
                    // The packed size holds the width in its high 32 bits and the height in its
                    // low 32 bits.
                    int width = (int) (size >> 32);
                    int height = (int) (4294967295L & size);
                    // Every inset type gets its current and maximum rulers; the source and target
                    // rulers are added only while that type is animating.
                    for (InsetType type : InsetRulers.TYPES) {
                        InsetValues values = (InsetValues) rulersByType.get(type);
                        InsetRulers.applyRuler(scope, ((InsetTypeImpl) type).rulers, values.current, width, height);
                        if ((Boolean) values.animating.getValue()) {
                            InsetRulers.applyRuler(scope, values.sourceRulers, values.source, width, height);
                            InsetRulers.applyRuler(scope, values.targetRulers, values.target, width, height);
                        }

                        InsetRulers.applyRuler(scope, ((InsetTypeImpl) type).maxRulers, values.maximum, width, height);
                    }

                    StateList rectStates = view.getInsetsListener().rectStates;
                    if (rectStates.isNotEmpty()) {
                        IndexedList rectRulers = view.getInsetsListener().rectRulers;
                        Object[] items = rectStates.items;
                        int count = rectStates.size;

                        // rectRulers is indexed in step with rectStates, so entry i of one pairs
                        // with entry i of the other.
                        for (int i = 0; i < count; ++i) {
                            ValueState state = (MutableValueState) items[i];
                            RectRulers ruler = (RectRulers) rectRulers.get(i);
                            Rect rect = (Rect) state.getValue();
                            scope.provide(ruler.left(), rect.left);
                            scope.provide(ruler.top(), rect.top);
                            scope.provide(ruler.right(), rect.right);
                            scope.provide(ruler.bottom(), rect.bottom);
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            case 3: {
                ThemeEntry entry = (ThemeEntry) value;
                StyleResolver resolver = (StyleResolver) captured;

                return resolver.resolve(entry.attributes);
            }
            case 4: {
                ThemeEntry entry = (ThemeEntry) value;
                Resources resources = (Resources) captured;

                return ResourceUtil.load(entry, resources);
            }
            case 5: {
                DrawTarget target = (DrawTarget) value;
                ((DrawCallback) captured).draw(target);
                // finish runs only after the captured callback has drawn, and it is skipped if
                // draw throws.
                target.finish();
                return Unit.INSTANCE;
            }
            case 6: {
                LabColor color = (LabColor) value;
                ColorSpec spec = (ColorSpec) captured;

                // Lightness and alpha are clamped to 0 through 1, and both color axes to -0.5
                // through 0.5, before an OKLab color is built and converted to the captured spec.
                // Example: lightness 1.2 and greenRed -0.7 become 1.0 and -0.5.
                float f = color.lightness;
                if (f < 0.0f) {
                    f = 0.0f;
                }

                if (f > 1.0f) {
                    f = 1.0f;
                }

                float f2 = color.greenRed;
                if (f2 < -0.5f) {
                    f2 = -0.5f;
                }

                if (f2 > 0.5f) {
                    f2 = 0.5f;
                }

                float f4 = color.blueYellow;
                if (f4 < -0.5f) {
                    f4 = -0.5f;
                }

                if (f4 > 0.5f) {
                    f4 = 0.5f;
                }

                float f5 = color.alpha;
                if (f5 < 0.0f) {
                    f5 = 0.0f;
                }

                if (f5 > 1.0f) {
                    f5 = 1.0f;
                }

                long packed = ColorValues.convert(ColorFactory.color(f, f2, f4, f5, ColorSpaceSet.OKLAB), spec);
                return new ColorValues(packed);
            }
            case 7: {
                Throwable throwable = (Throwable) value;
                CancellationSignal cancellationSignal = (CancellationSignal) captured;

                // The signal is cancelled only when a throwable is passed; a null value leaves it
                // alone.
                if (throwable != null) {
                    cancellationSignal.cancel();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                EffectScope effectScope = (EffectScope) value;
                EffectTarget target = (EffectTarget) captured;

                // Returns a fresh IndexedAction of kind 8 holding the captured target.
                return new IndexedAction(8, target);
            }
            case 9: {
                FocusNode node = (FocusNode) value;
                MultiStore store = (MultiStore) captured;

                TraversalAction action;
                // A detached node's subtree is skipped.
                if (!node.attachedNode.isAttached) {
                    action = TraversalAction.SkipSubtreeAndContinueTraversal;
                } else {
                    FocusNode child = node.childLink;
                    action = TraversalAction.ContinueTraversal;
                    if (child != null) {
                        // Otherwise the child is visited with a new visitor of this kind, its
                        // children are visited only if that returns ContinueTraversal, and the
                        // node's child link and state are then cleared.
                        MultiCallback visitor = new MultiCallback(9, store);
                        if (visitor.invoke(child) == action) {
                            TreeTraversal.visitChildren(child, visitor);
                        }
                    }

                    node.childLink = null;
                    node.childState = null;
                }

                return action;
            }
            case 10: {
                // StartGuard.started is static, so across all instances the continuation is
                // resumed only by the first call that flips it.
                if (StartGuard.started.compareAndSet(false, true)) {
                    ((Continuation) captured).resumeWith(Unit.INSTANCE);
                }

                return Unit.INSTANCE;
            }
            case 11: {
                PaintScope paintScope = (PaintScope) value;
                LayerDrawer drawer = (LayerDrawer) captured;

                PathShape clipPath = drawer.clipPath;
                // Clipping happens only when clipping is enabled, path clipping is set and a clip
                // path exists; otherwise content is drawn unclipped.
                if (drawer.clipEnabled && drawer.pathClip && clipPath != null) {
                    ScopeHandle context = paintScope.getDrawContext();
                    long size = context.getSize();
                    context.getCanvas().save();
                    try {
                        ((ScopeHandle) ((RecorderAdapter) context.owner).target).getCanvas().clip(clipPath);
                        drawer.drawContent(paintScope);
                    } finally {
                        // Runs even if drawing throws, so the canvas saved above is always
                        // restored with the size read before clipping.
                        StringHelper.restore(context, size);
                    }
                } else {
                    drawer.drawContent(paintScope);
                }

                return Unit.INSTANCE;
            }
            case 12: {
                PaintScope paintScope = (PaintScope) value;
                LayerHost host = (LayerHost) captured;

                DrawCanvas canvas = paintScope.getDrawContext().getCanvas();
                CanvasDrawer drawer = host.drawer;
                // With no drawer nothing is drawn.
                if (drawer != null) {
                    drawer.draw(canvas, (LayerDrawer) paintScope.getDrawContext().layer);
                }

                return Unit.INSTANCE;
            }
            case 13: {
                UserInput input = (UserInput) value;
                InputHandler handler = (InputHandler) captured;
                // The handler sees the input before the optional listener does.
                handler.handle(input);
                CoroutineCallback listener = handler.listener;
                if (listener != null) {
                    listener.invoke(input);
                }

                return Unit.INSTANCE;
            }
            case 14: {
                ConnectionEntry entry = (ConnectionEntry) value;
                ConnectionPool pool = (ConnectionPool) captured;

                // The entry's connection is closed and cleared before the entry is removed from
                // the pool.
                ConnectionHandle connection = entry.connection;
                if (connection != null) {
                    connection.closeConnection();
                    entry.connection = null;
                }

                ItemList entries = pool.entries;
                Object[] items = entries.content;
                int count = entries.size;
                int index = -1;
                for (int i = 0; i < count; ++i) {
                    // Only the first entry equal to this one is removed; when none matches, the
                    // list is left as it was.
                    if (ColorFactory.areEqual((PoolEntry) items[i], entry)) {
                        index = i;
                        break;
                    }
                }

                if (index >= 0) {
                    entries.removeAt(index);
                }

                // The idle listener is notified whenever the pool ends up empty, even when this
                // entry was not found in it.
                if (entries.size == 0) {
                    pool.idleListener.notifyIdle();
                }

                return Unit.INSTANCE;
            }
            case 15: {
                Throwable throwable1 = (Throwable) value;
                ListenableFutureLike future = (ListenableFutureLike) captured;
                // The future is cancelled without interrupting, whatever throwable is passed,
                // including null.
                future.cancel(false);
                return Unit.INSTANCE;
            }
            case 16: {
                PendingItem item = (PendingItem) value;
                ItemList list = (ItemList) captured;

                list.add(item);
                // Always reports success to the caller once the item is added.
                return Boolean.TRUE;
            }
            case 17: {
                PropertyReceiver receiver = (PropertyReceiver) value;
                TextLabel label = (TextLabel) captured;

                PropertySetters.setLabel(receiver, label.text);
                return Unit.INSTANCE;
            }
            case 18: {
                PropertyReceiver receiver = (PropertyReceiver) value;
                PropertySetters.setTag(receiver, (String) captured);
                return Unit.INSTANCE;
            }
            case 19: {
                List list = (List) value;
                FloatSupplier supplier = (FloatSupplier) captured;

                list.add(((Float) supplier.get()));
                return true;
            }
            case 20: {
                LayerScope layer = (LayerScope) value;
                ShadowSpec shadow = (ShadowSpec) captured;

                // Elevation is three times the layer's density; for example, a density of 2.0
                // gives 6.0.
                layer.setShadowElevation(layer.densitySource.getDensity() * 3.0f);
                layer.setShape(shadow.shape);
                boolean clip = shadow.clip;
                // The clip change bit is set only when the value actually changes, so an unchanged
                // clip adds no flag.
                if (layer.clip != clip) {
                    layer.changedFlags |= 0x4000;
                    layer.clip = clip;
                }

                layer.setAmbientShadowColor(shadow.ambientColor);
                layer.setSpotShadowColor(shadow.spotColor);
                return Unit.INSTANCE;
            }
            case 21: {
                LayerScope layer = (LayerScope) value;
                LayerParams params = (LayerParams) captured;

                layer.setScaleX(params.scaleX);
                layer.setScaleY(params.scaleY);
                layer.setAlpha(params.alpha);
                layer.setShadowElevation(params.shadowElevation);
                float rotationZ = params.rotationZ;
                // Rotation, camera distance, clip and compositing mode are compared and flagged
                // here by hand. Each sets its own change bit only when its value differs; for
                // example, equal rotations leave bit 1024 unset.
                if (layer.rotationZ != rotationZ) {
                    layer.changedFlags |= 1024;
                    layer.rotationZ = rotationZ;
                }

                float cameraDistance = params.cameraDistance;
                if (layer.cameraDistance != cameraDistance) {
                    layer.changedFlags |= 2048;
                    layer.cameraDistance = cameraDistance;
                }

                layer.setTransformOrigin(params.transformOrigin);
                layer.setShape(params.shape);
                boolean clip = params.clip;
                if (layer.clip != clip) {
                    layer.changedFlags |= 0x4000;
                    layer.clip = clip;
                }

                layer.setAmbientShadowColor(params.ambientShadowColor);
                layer.setSpotShadowColor(params.spotShadowColor);
                int mode = params.compositingMode;
                if (layer.compositingMode != mode) {
                    layer.changedFlags |= 0x80000;
                    layer.compositingMode = mode;
                }

                return Unit.INSTANCE;
            }
            // Passes the throwable to the callback at most once, because the callback is cleared
            // afterwards and later calls find it null.
            default: {
                Throwable throwable2 = (Throwable) value;
                PendingRequest request = (PendingRequest) captured;

                FailureSink callback = request.callback;
                if (callback != null) {
                    callback.fail(throwable2);
                }

                request.callback = null;
                return Unit.INSTANCE;
            }
        }
    }
}
