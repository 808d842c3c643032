/*
 * Static helpers for a Compose-based Android app: cached vector icons, modifier and padding
 * builders whose int mask picks default values, focus-tree queries, 4x4 float matrix products,
 * coroutine launch and context switching, a TLS handshake reader, and transcript and status-map
 * conversions. Each composable here follows the Compose compiler's calling convention. It opens a
 * restart group and packs per-argument change flags into a dirty int. It skips its body when every
 * compared flag says unchanged, caches objects in remembered slots, and registers a restart lambda
 * on exit. detailScreen drives most of the rest: it cleans an item's summary with
 * stripSegmentTags, keeps dialog and sheet visibility in remembered states, and shows
 * editTextDialog, actionSheet and bitmapPreviewDialog (built on dialog) while those states are
 * true. The only non-final statics are the two icon caches and defaultBrush.
 */
package unnamed;

import kotlin.collections.EmptyList;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.Composer;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Pair;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.gestures.Orientation;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.regex.Pattern;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import okhttp3.CipherSuite;
import okhttp3.Handshake;
import okhttp3.TlsVersion;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Abstract and never instantiated in this class; every member is static and is called through the
 * class name.
 */
public abstract class Alignments {
    /**
     * Cache for getCloseIcon: null until the first call builds the vector, after which that same
     * instance is handed back on each call.
     */
    public static ImageVector closeIcon = null;
    /**
     * Cache for getCopyIcon, filled the same way as closeIcon.
     */
    public static ImageVector copyIcon = null;
    /**
     * Lowercase hexadecimal digits. Index n, for n from 0 to 15, gives the character for a 4-bit
     * value: hexDigits[10] is 'a' and hexDigits[15] is 'f'.
     */
    public static final char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    public static final MediaTranscoder sharedBuffer = new MediaTranscoder(11);
    /**
     * Composable lambda singletons created once at class load, each with its own fixed group key
     * and the tracking flag false. Each one wraps a single content object built with its own int
     * argument.
     */
    public static final ComposableLambda composableLambda0 = ComposableLambdaKt.composableLambdaInstance(-1592543071, false, new ContentLambdaSet(8, (byte) 0));
    public static final ComposableLambda composableLambda1 = ComposableLambdaKt.composableLambdaInstance(-711237297, false, new IconContentLambda(4));
    public static final ComposableLambda composableLambda2 = ComposableLambdaKt.composableLambdaInstance(-1846213589, false, new ContentLambdaSet(9, (byte) 0));
    public static final ComposableLambda composableLambda3 = ComposableLambdaKt.composableLambdaInstance(-1349406448, false, new ContentLambdaSet(10, (byte) 0));
    public static final ComposableLambda composableLambda4 = ComposableLambdaKt.composableLambdaInstance(279210311, false, new ContentLambdaSet(11, (byte) 0));
    public static final ComposableLambda composableLambda5 = ComposableLambdaKt.composableLambdaInstance(-1709340860, false, new ContentLambdaSet(12, (byte) 0));
    public static final ComposableLambda composableLambda6 = ComposableLambdaKt.composableLambdaInstance(1622156007, false, new ActionHandler(17));
    public static final ComposableLambda composableLambda7 = ComposableLambdaKt.composableLambdaInstance(459867230, false, new ActionHandler(21));
    public static final ComposableLambda composableLambda8 = ComposableLambdaKt.composableLambdaInstance(-757096002, false, new ActionDispatchLambda(26));
    public static final ComposableLambda composableLambda9 = ComposableLambdaKt.composableLambdaInstance(-407040508, false, new ActionDispatchLambda(27));
    public static final ComposableLambda composableLambda10 = ComposableLambdaKt.composableLambdaInstance(168819085, false, new ActionDispatchLambda(17));
    public static final ComposableLambda composableLambda11 = ComposableLambdaKt.composableLambdaInstance(1333915379, false, new ActionDispatchLambda(18));
    public static final ComposableLambda composableLambda12 = ComposableLambdaKt.composableLambdaInstance(874728997, false, new ActionDispatchLambda(19));
    public static final ComposableLambda composableLambda13 = ComposableLambdaKt.composableLambdaInstance(510734824, false, new ActionDispatchLambda(20));
    public static final ComposableLambda composableLambda14 = ComposableLambdaKt.composableLambdaInstance(-1890553442, false, new ActionHandler(18));
    public static final ComposableLambda composableLambda15 = ComposableLambdaKt.composableLambdaInstance(-822431947, false, new ActionDispatchLambda(21));
    public static final ComposableLambda composableLambda16 = ComposableLambdaKt.composableLambdaInstance(-391083963, false, new ActionHandler(19));
    public static final ComposableLambda composableLambda17 = ComposableLambdaKt.composableLambdaInstance(-1466548704, false, new ActionHandler(20));
    public static final ComposableLambda composableLambda18 = ComposableLambdaKt.composableLambdaInstance(-319940959, false, new ActionDispatchLambda(22));
    public static final ComposableLambda composableLambda19 = ComposableLambdaKt.composableLambdaInstance(-2052958834, false, new ActionDispatchLambda(23));
    public static final ComposableLambda composableLambda20 = ComposableLambdaKt.composableLambdaInstance(-18180695, false, new ActionDispatchLambda(24));
    public static final ComposableLambda composableLambda21 = ComposableLambdaKt.composableLambdaInstance(-260026863, false, new ActionDispatchLambda(25));
    /**
     * Colour-scheme tokens, shape tokens and raw float values kept as constants so component
     * styling reads one shared set.
     */
    public static final ColorSchemeKeyTokens outlineVariantColor = ColorSchemeKeyTokens.OutlineVariant;
    public static final float fullAlpha = 1.0f;
    /**
     * Despite the name, this holds the rectangle shape. graphicsLayerScale and graphicsLayerAlpha
     * substitute it when their shape default bit is set.
     */
    public static final Shape defaultAnimation = RectangleShapeKt.getRectangleShape();
    public static final ColorSchemeKeyTokens primaryColor = ColorSchemeKeyTokens.Primary;
    public static final ColorSchemeKeyTokens onSurfaceColor = ColorSchemeKeyTokens.OnSurface;
    /**
     * Alpha fractions: 0.38 for disabled content and disabled containers, 0.12 for a disabled
     * indicator.
     */
    public static final float disabledContentAlpha = 0.38f;
    /**
     * Static initialisers run top to bottom, so onSurfaceColor must stay declared above this line.
     * Through this chain disabledContentColor and disabledContainerColor both resolve to
     * OnSurface, and activeIndicatorColor resolves to Primary.
     */
    public static final ColorSchemeKeyTokens disabledContentColor = onSurfaceColor;
    public static final float disabledContainerAlpha = 0.38f;
    public static final ColorSchemeKeyTokens disabledContainerColor = disabledContentColor;
    public static final float disabledIndicatorAlpha = 0.12f;
    public static final ColorSchemeKeyTokens activeIndicatorColor = primaryColor;
    /**
     * Size values: minTouchSize is 44, smallSpacing and tinySpacing are both 4, and mediumSpacing
     * is 16.
     */
    public static final float minTouchSize = 44.0f;
    public static final ShapeKeyTokens fullRoundedShape = ShapeKeyTokens.CornerFull;
    public static final float smallSpacing = 4.0f;
    public static final ColorSchemeKeyTokens secondaryContainerColor = ColorSchemeKeyTokens.SecondaryContainer;
    public static final float mediumSpacing = 16.0f;
    public static final float tinySpacing = 4.0f;
    public static IconAsset defaultBrush = null;

    /**
     * Dot product of row rowIndex of one row-major 4x4 matrix with column columnIndex of another.
     * The row terms sit at rowIndex*4 through rowIndex*4+3, and the column terms at columnIndex,
     * +4, +8 and +12. Example: rowIndex 1 with columnIndex 2 multiplies row[4..7] by column[2],
     * column[6], column[10] and column[14]. The sum builds from the first term onward, which fixes
     * the float rounding order. Indices past 3 run into other rows or past the array end.
     */
    public static final float multiplyRowByColumn(float[] row, int rowIndex, float[] column, int columnIndex) {
        int start = rowIndex * 4;
        float sum = row[start] * column[columnIndex];
        float sum1 = row[start + 1] * column[4 + columnIndex] + sum;
        float sum2 = row[start + 2] * column[8 + columnIndex] + sum1;
        return row[start + 3] * column[12 + columnIndex] + sum2;
    }

    /**
     * Asks the owner of target's tree for its active focus target. It is returned only while
     * attached; null covers both "nothing focused" and "focused node detached".
     */
    public static final FocusTargetStandIn getFocusedNode(FocusTargetStandIn target) {
        FocusTargetStandIn focused = ((FocusOwnerState) FlowUtils.requireOwner(target).getFocusOwner()).activeFocusTarget();
        if (focused == null || !focused.attached) {
            return null;
        }
        return focused;
    }

    /**
     * Bounds of target relative to the root of its coordinator tree, computed by boundsIn. A
     * detached target, a missing coordinator or an unattached root all yield Rect.Zero instead of
     * null, so callers cannot tell an empty rectangle from an unavailable one.
     */
    public static final Rect focusBounds(FocusTargetStandIn target) {
        if (target.attached) {
            LayoutCoordinator coordinator = target.coordinator;
            if (coordinator != null) {
                LayoutCoords root = CoordUtils.findRoot(coordinator);
                if (!root.isAttached()) {
                    root = null;
                }
                if (root != null) {
                    return target.boundsIn(root);
                }
            }
        }
        return Rect.Companion.getZero();
    }

    /**
     * Builds an okhttp3 Handshake from a finished SSLSession. The checks run in this order: cipher
     * suite present, cipher suite not one of the two NULL-with-NULL suites, protocol present,
     * protocol not NONE. A missing value goes to Errors.stateError and an unusable one to
     * Errors.ioError. Local certificates become an immutable list directly, while the peer list is
     * wrapped in a ListSupplier before it reaches Handshake.
     */
    public static Handshake handshakeOf(SSLSession session) {
        String cipherSuite = session.getCipherSuite();
        if (cipherSuite != null) {
            if (!cipherSuite.equals("TLS_NULL_WITH_NULL_NULL") && !cipherSuite.equals("SSL_NULL_WITH_NULL_NULL")) {
                CipherSuite cipher = CipherSuite.Companion.forJavaName(cipherSuite);
                String protocol = session.getProtocol();
                if (protocol != null) {
                    if (!"NONE".equals(protocol)) {
                        // getClass() here is only a null check on the companion object before
                        // forJavaName maps the protocol name to a TlsVersion.
                        TlsVersion.Companion.getClass();
                        TlsVersion tlsVersion = TlsVersion.Companion.forJavaName(protocol);
                        List peerCertificates;
                        // An unverified peer is not a failure here: SSLPeerUnverifiedException
                        // leaves the peer certificate list empty, so sessions without peer
                        // certificates still produce a Handshake.
                        try {
                            peerCertificates = ListUtils.immutableListOf(session.getPeerCertificates());
                        } catch (SSLPeerUnverifiedException e) {
                            peerCertificates = EmptyList.INSTANCE;
                        }
                        return new Handshake(tlsVersion, cipher, ListUtils.immutableListOf(session.getLocalCertificates()),
                                new ListSupplier(9, peerCertificates));
                    }
                    Errors.ioError("tlsVersion == NONE");
                    return null;
                }
                Errors.stateError("tlsVersion == null");
                return null;
            }
            Errors.ioError("cipherSuite == ".concat(cipherSuite));
            return null;
        }
        Errors.stateError("cipherSuite == null");
        return null;
    }

    /**
     * Depth-first search below target for the first attached focus target whose focus-state
     * ordinal is 0, 1 or 2. An unattached target, or a search that runs out of nodes, returns
     * null. A NodeVector is used as a stack: it starts with target's child, or with target's
     * children when it has no child, and each loop takes the most recently added node.
     */
    public static final FocusTargetStandIn findActiveFocusable(FocusTargetStandIn target) {
        boolean attached = target.node.attached;
        if (attached) {
            if (!attached) {
                Checks.fail("visitChildren called on an unattached node");
            }
            NodeVector stack = new NodeVector(new UiNode[16]);
            UiNode self = target.node;
            UiNode child = self.child;
            if (child == null) {
                FlowUtils.addChildren(stack, self);
            } else {
                stack.add(child);
            }
            while (true) {
                int size = stack.size;
                if (size == 0) {
                    return null;
                }
                size--;
                UiNode node = (UiNode) stack.removeAt(size);
                // aggregateChildKindSet summarises the kinds found below a node. Without bit
                // 0x400, nothing in this node's chain can match, so the node is only expanded into
                // its children and the chain walk is skipped.
                if ((node.aggregateChildKindSet & 0x400) == 0) {
                    FlowUtils.addChildren(stack, node);
                    continue;
                }
                // Walks the child chain up to the first node carrying bit 0x400. The break further
                // down ends this walk there, so later nodes in that chain are not examined in this
                // pass.
                for (; node != null; node = node.child) {
                    if ((node.kindSet & 0x400) != 0) {
                        // branches is created lazily, only when a delegating node has more than
                        // one matching delegate. FlowUtils.pop drains it before the stack is
                        // consulted again.
                        NodeVector branches = null;
                        while (node != null) {
                            if (node instanceof FocusTargetStandIn) {
                                FocusTargetStandIn candidate = (FocusTargetStandIn) node;
                                if (candidate.node.attached) {
                                    // Ordinals 0 to 2 end the whole search with this candidate.
                                    // Ordinal 3 passes over it and the search continues. Any other
                                    // ordinal goes to Errors.noBranch and returns null. An
                                    // unattached candidate is passed over without any check of its
                                    // state.
                                    int ordinal = candidate.focusState().ordinal();
                                    if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                        return candidate;
                                    }
                                    if (ordinal != 3) {
                                        Errors.noBranch();
                                        return null;
                                    }
                                }
                            } else if ((node.kindSet & 0x400) != 0 && node instanceof DelegatingUiNode) {
                                // For a delegating node, the delegate chain is scanned for bit
                                // 0x400 matches. With exactly one match, node becomes that
                                // delegate and the while loop re-examines it without popping. With
                                // two or more, the first match already held in node and every
                                // later one go into branches and node is cleared. Example: matches
                                // A, B and C leave branches holding A, B and C and node null.
                                UiNode delegate = ((DelegatingUiNode) node).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x400) != 0) {
                                        if (++count == 1) {
                                            node = delegate;
                                        } else {
                                            if (branches == null) {
                                                branches = new NodeVector(new UiNode[16]);
                                            }
                                            if (node != null) {
                                                branches.add(node);
                                                node = null;
                                            }
                                            branches.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // Reached for non-matching nodes, ordinal-3 targets, unattached
                            // candidates and delegating nodes with zero or several matches. When
                            // the pop yields null, the inner while ends and the outer loop returns
                            // to the stack.
                            node = FlowUtils.pop(branches);
                        }
                        break;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Builds the icon once, stores it in closeIcon and returns the cached instance afterwards. The
     * outline is one closed twelve-point path on a 24 by 24 viewport: two diagonal bars crossing
     * at (12, 12), each end offset 1.41 from the corners 5 and 19, filled with ColorValues.black.
     */
    public static final ImageVector getCloseIcon() {
        ImageVector textLayoutParams = closeIcon;
        if (textLayoutParams != null) {
            return textLayoutParams;
        }
        VectorIconBuilder builder = new VectorIconBuilder("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultTint = VectorKt.getDefaultFillType();
        SolidFill fill = new SolidFill(ColorValues.black);
        PathBuilder path = new PathBuilder();
        path.moveTo(19.0f, 6.41f);
        path.lineTo(17.59f, 5.0f);
        path.lineTo(12.0f, 10.59f);
        path.lineTo(6.41f, 5.0f);
        path.lineTo(5.0f, 6.41f);
        path.lineTo(10.59f, 12.0f);
        path.lineTo(5.0f, 17.59f);
        path.lineTo(6.41f, 19.0f);
        path.lineTo(12.0f, 13.41f);
        path.lineTo(17.59f, 19.0f);
        path.lineTo(19.0f, 17.59f);
        path.lineTo(13.41f, 12.0f);
        path.close();
        VectorIconBuilder.addPath(builder, path.getNodes(), fill);
        ImageVector b = builder.build();
        closeIcon = b;
        return b;
    }

    /**
     * Same lazy pattern as getCloseIcon, cached in copyIcon. There are three closed subpaths. The
     * first is an L-shaped back sheet from (16, 1) down the left edge to y 17, two units thick.
     * The second is a front sheet spanning x 6 to 21 and y 5 to 23, with corners rounded by the
     * relative curves of size 2. The third is an inner rectangle from (8, 7) to (19, 21).
     */
    public static final ImageVector getCopyIcon() {
        ImageVector textLayoutParams = copyIcon;
        if (textLayoutParams != null) {
            return textLayoutParams;
        }
        VectorIconBuilder builder = new VectorIconBuilder("Filled.ContentCopy", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultTint = VectorKt.getDefaultFillType();
        SolidFill fill = new SolidFill(ColorValues.black);
        PathBuilder path = new PathBuilder();
        path.moveTo(16.0f, 1.0f);
        path.lineTo(4.0f, 1.0f);
        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.verticalLineToRelative(14.0f);
        path.horizontalLineToRelative(2.0f);
        path.lineTo(4.0f, 3.0f);
        path.horizontalLineToRelative(12.0f);
        path.lineTo(16.0f, 1.0f);
        path.close();
        path.moveTo(19.0f, 5.0f);
        path.lineTo(8.0f, 5.0f);
        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.verticalLineToRelative(14.0f);
        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.horizontalLineToRelative(11.0f);
        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.lineTo(21.0f, 7.0f);
        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        path.close();
        path.moveTo(19.0f, 21.0f);
        path.lineTo(8.0f, 21.0f);
        path.lineTo(8.0f, 7.0f);
        path.horizontalLineToRelative(11.0f);
        path.verticalLineToRelative(14.0f);
        path.close();
        VectorIconBuilder.addPath(builder, path.getNodes(), fill);
        ImageVector b = builder.build();
        copyIcon = b;
        return b;
    }

    /**
     * Adds a drawBehind modifier, so onDraw paints beneath whatever the modified element draws
     * itself; canvas relies on the same call.
     */
    public static final Modifier appendModifier(Modifier modifier, Function1 onDraw) {
        return DrawModifierKt.drawBehind(modifier, onDraw);
    }

    /**
     * Kotlin default-argument pattern: each set bit in mask replaces one argument with its default
     * before the LayerElement is built. Bit 1 sets scaleX to 1, bit 2 sets scaleY to 1, bit 4 sets
     * alpha to 1, bit 32 sets elevation to 0, and bit 2048 sets the rectangle shape. Rotation is
     * fixed at 0, the origin at the centre, clipping off, and both shadow colours at
     * ShadowColors.DEFAULT. Example: mask 2052 with alpha 0.5 gives alpha 1 and the rectangle
     * shape, and keeps both scales as passed.
     */
    public static Modifier graphicsLayerScale(Modifier modifier, float scaleX, float scaleY, float alpha, float elevation, Shape shape, int mask) {
        if ((mask & 1) != 0) {
            scaleX = 1.0f;
        }
        if ((mask & 2) != 0) {
            scaleY = 1.0f;
        }
        float resolvedAlpha = (mask & 4) != 0 ? 1.0f : alpha;
        if ((mask & 32) != 0) {
            elevation = 0.0f;
        }
        long origin = TransformOrigins.CENTER;
        if ((mask & 2048) != 0) {
            shape = defaultAnimation;
        }
        long shadowColor = ShadowColors.DEFAULT;
        return modifier.then(new LayerElement(scaleX, scaleY, resolvedAlpha, elevation, 0.0f, origin, shape, false, shadowColor, shadowColor));
    }

    /**
     * Mask bits: 4 forces alpha to 1, 0x100 forces rotation to 0, and 0x800 swaps in the rectangle
     * shape. Clip is true unless bit 0x1000 is set. Elevation is fixed at 0 and the origin at the
     * centre.
     */
    public static Modifier graphicsLayerAlpha(Modifier modifier, float alpha, float rotation, Shape shape, int mask) {
        float scaleX = (mask & 1) != 0 ? 1.0f : 0.0f;
        float scaleY = (mask & 2) != 0 ? 1.0f : 0.0f;
        float resolvedAlpha = (mask & 4) != 0 ? 1.0f : alpha;
        float resolvedRotation = (mask & 0x100) != 0 ? 0.0f : rotation;
        long origin = TransformOrigins.CENTER;
        Shape resolvedShape = (mask & 0x800) != 0 ? defaultAnimation : shape;
        boolean clip = (mask & 0x1000) == 0;
        long shadowColor;
        long ambientColor = shadowColor = ShadowColors.DEFAULT;
        return modifier.then(new LayerElement(scaleX, scaleY, resolvedAlpha, 0.0f, resolvedRotation, origin, resolvedShape, clip,
                ambientColor, shadowColor));
    }

    /**
     * Only attached nodes are invalidated. A detached node returns without touching any
     * coordinator; for an attached one, the coordinator requested with kind 1 has its layer
     * invalidated.
     */
    public static final void invalidateLayout(DrawNode drawNode) {
        if (((UiNode) drawNode).node.attached) {
            FlowUtils.requireCoordinator(drawNode, 1).invalidateLayer();
        }
    }

    /**
     * A scope whose context has no Job reports true, because nothing there can cancel it.
     * Otherwise the Job's own isActive decides, and it turns false once the Job is completing,
     * cancelled or done.
     */
    public static final boolean isScopeActive(CoroutineScope scope) {
        Job job = (Job) scope.getCoroutineContext().get(CommonKeys.JOB_KEY);
        if (job != null) {
            return job.isActive();
        }
        return true;
    }

    /**
     * True only when the coordinator exists and its layout node is both placed and attached. Any
     * null along the way gives false.
     */
    public static final boolean isAttachedAndPlaced(FocusTargetStandIn target) {
        LayoutCoordinator coordinator = target.coordinator;
        if (coordinator != null) {
            LayoutNode layoutNode = coordinator.layoutNode;
            if (layoutNode != null && layoutNode.isPlaced()) {
                LayoutCoordinator currentCoordinator = target.coordinator;
                if (currentCoordinator != null) {
                    LayoutNode currentNode = currentCoordinator.layoutNode;
                    if (currentNode != null && currentNode.isAttached()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * A speaker counts as self only if speakerId is among the recording's non-negative segment
     * speaker ids. When speakerIdentity carries confirmedSpeakerIds, that list alone decides. Only
     * without it does the label fallback apply, which needs the label stored under speakerId to
     * end with the fixed suffix literal. Example: id 2 with confirmed ids [1] is false even if its
     * label carries the suffix.
     */
    public static final boolean isSelfSpeaker(RecordingFile recordingFile, int speakerId) {
        recordingFile.getClass();
        if (collectNonNegativeIds(recordingFile).contains(speakerId)) {
            SpeakerIdentity info = recordingFile.speakerIdentity;
            List selfIds;
            boolean contains;
            if (info != null && (selfIds = info.confirmedSpeakerIds) != null) {
                contains = selfIds.contains(speakerId);
            } else {
                String name = (String) recordingFile.speakerLabels.get(speakerId);
                contains = name != null && name.endsWith("\uff08\u672c\u4eba\uff09");
            }
            if (contains) {
                return true;
            }
        }
        return false;
    }

    /**
     * kotlinx.coroutines-style launch driven by a default mask: bit 1 swaps in
     * EmptyCoroutineContext and bit 2 swaps in CoroutineStart.DEFAULT. SharedHelpers.newContext
     * merges the scope's context with the given one. LAZY creates a LazyLaunchedJob that holds the
     * block until something starts it. Any other mode creates an ExceptionHandlingCoroutine, and
     * start runs or schedules the block as the mode directs.
     */
    public static ExceptionHandlingCoroutine launch(CoroutineScope scope, CoroutineContext context, CoroutineStart mode, Function2 block, int defaults) {
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            mode = CoroutineStart.DEFAULT;
        }
        CoroutineContext newContext = SharedHelpers.newContext(scope, context);
        ExceptionHandlingCoroutine job;
        if (mode == CoroutineStart.LAZY) {
            job = new LazyLaunchedJob(newContext, block);
        } else {
            job = new ExceptionHandlingCoroutine(newContext, true);
        }
        job.start(mode, job, block);
        return job;
    }

    /** The same launch, under the name some callers use. */
    public static ExceptionHandlingCoroutine O(CoroutineScope scope, CoroutineContext context, CoroutineStart mode, Function2 block, int defaults) {
        return launch(scope, context, mode, block, defaults);
    }

    /** The same launch, under the name some callers use. */
    public static ExceptionHandlingCoroutine launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart mode, Function2 block, int defaults) {
        return launch(scope, context, mode, block, defaults);
    }

    /** The same launch, under the name some callers use. */
    public static ExceptionHandlingCoroutine launchDeferredState(CoroutineScope scope, CoroutineContext context, CoroutineStart mode, Function2 block, int defaults) {
        return launch(scope, context, mode, block, defaults);
    }

    /** The same launch, under the name some callers use. */
    public static ExceptionHandlingCoroutine launchDeferredState$default(CoroutineScope scope, CoroutineContext context, CoroutineStart mode, Function2 block, int defaults) {
        return launch(scope, context, mode, block, defaults);
    }

    /**
     * Appends one LazyLayoutElement carrying the item provider, state adapter, orientation and
     * reverse flag; the modifier has no other effect.
     */
    public static final Modifier lazyLayoutModifier(Modifier modifier, ItemProvider itemProvider, LayoutStateAdapter state,
            Orientation orientation, boolean reverse) {
        return modifier.then(new LazyLayoutElement(itemProvider, state, orientation, reverse));
    }

    public static final Modifier padding(Modifier modifier, PaddingValues insets) {
        return PaddingKt.padding(modifier, insets);
    }

    /** paddingEachDefaults, under the name some callers use. */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return paddingEachDefaults(modifier, start, top, end, bottom, mask);
    }

    /**
     * foundation-layout's heightIn with its default mask: bit 1 leaves min unspecified, bit 2 max.
     */
    public static Modifier heightIn(Modifier modifier, float min, float max, int mask) {
        return PaddingCalls.heightIn(modifier, (mask & 1) != 0 ? Float.NaN : min, (mask & 2) != 0 ? Float.NaN : max);
    }

    /** The same padding on every side, under the name some callers use. */
    public static final Modifier padding(Modifier modifier, float all) {
        return paddingAll(modifier, all);
    }

    /**
     * Equal padding on every side: paddingAll(m, 8) is the same as PaddingCalls.padding(m, 8, 8,
     * 8, 8).
     */
    public static final Modifier paddingAll(Modifier modifier, float all) {
        return PaddingCalls.padding(modifier, all, all, all, all);
    }

    /**
     * horizontal goes to start and end, vertical to top and bottom. iconRow's call with (14, 12)
     * pads 14 on the sides and 12 above and below.
     */
    public static final Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return PaddingCalls.padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    /**
     * Mask bit 1 zeroes horizontal and bit 2 zeroes vertical. labeledActionRow passes mask 1, so
     * only its vertical 7 reaches paddingSymmetric.
     */
    public static Modifier paddingSymmetricDefaults(Modifier modifier, float horizontal, float vertical, int mask) {
        return paddingSymmetric(modifier, (mask & 1) != 0 ? 0.0f : horizontal, (mask & 2) != 0 ? 0.0f : vertical);
    }

    public static final Modifier paddingEach(Modifier modifier, float start, float top, float end, float bottom) {
        return PaddingCalls.padding(modifier, start, top, end, bottom);
    }

    /**
     * Each bit zeroes one side: 1 is start, 2 is top, 4 is end and 8 is bottom. iconRow passes
     * mask 14 with (10, 0, 0, 0), which keeps 10 at start and 0 elsewhere.
     */
    public static Modifier paddingEachDefaults(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return paddingEach(modifier, (mask & 1) != 0 ? 0.0f : start, (mask & 2) != 0 ? 0.0f : top, (mask & 4) != 0 ? 0.0f : end,
                (mask & 8) != 0 ? 0.0f : bottom);
    }

    // Stores other * matrix (row by column) back into matrix.
    public static final void multiplyInPlace(float[] matrix, float[] other) {
        // Entry (i, j) pairs row i of other with column j of matrix. All sixteen products go into
        // locals before any write, because each one reads a whole column of matrix. Writing
        // matrix[1] early would corrupt the column-1 products for rows 1 to 3.
        float m00 = multiplyRowByColumn(other, 0, matrix, 0);
        float m01 = multiplyRowByColumn(other, 0, matrix, 1);
        float m02 = multiplyRowByColumn(other, 0, matrix, 2);
        float m03 = multiplyRowByColumn(other, 0, matrix, 3);
        float m10 = multiplyRowByColumn(other, 1, matrix, 0);
        float m11 = multiplyRowByColumn(other, 1, matrix, 1);
        float m12 = multiplyRowByColumn(other, 1, matrix, 2);
        float m13 = multiplyRowByColumn(other, 1, matrix, 3);
        float m20 = multiplyRowByColumn(other, 2, matrix, 0);
        float m21 = multiplyRowByColumn(other, 2, matrix, 1);
        float m22 = multiplyRowByColumn(other, 2, matrix, 2);
        float m23 = multiplyRowByColumn(other, 2, matrix, 3);
        float m30 = multiplyRowByColumn(other, 3, matrix, 0);
        float m31 = multiplyRowByColumn(other, 3, matrix, 1);
        float m32 = multiplyRowByColumn(other, 3, matrix, 2);
        float m33 = multiplyRowByColumn(other, 3, matrix, 3);
        matrix[0] = m00;
        matrix[1] = m01;
        matrix[2] = m02;
        matrix[3] = m03;
        matrix[4] = m10;
        matrix[5] = m11;
        matrix[6] = m12;
        matrix[7] = m13;
        matrix[8] = m20;
        matrix[9] = m21;
        matrix[10] = m22;
        matrix[11] = m23;
        matrix[12] = m30;
        matrix[13] = m31;
        matrix[14] = m32;
        matrix[15] = m33;
    }

    /**
     * Converts a kotlinx completion state into a Result-style value: a CompletedExceptionally
     * becomes a failure carrying its cause, and anything else passes through unchanged.
     */
    public static final Object recoverResult(Object value) {
        return value instanceof CompletedExceptionally ? StateUtils.failure(((CompletedExceptionally) value).cause) : value;
    }

    // Binary search for index + 1 in the table keys; returns the match or the insertion point.
    public static final int searchIndex(IndexedTable table, int index) {
        // The search looks for index + 1, so keys hold one-based positions. Its upper bound comes
        // from values.length, so keys must have at least that many sorted entries. Example: with
        // keys [2, 5, 9], index 4 finds 5 at position 1. Index 5 misses: low ends at 2, mid
        // becomes -3, and ~(-3) returns 2, where 6 would be inserted.
        int[] keys = table.keys;
        int target = index + 1;
        int length = table.values.length;
        keys.getClass();
        int high = length - 1;
        int low = 0;
        int mid;
        while (true) {
            if (low > high) {
                mid = -low - 1;
                break;
            }
            // The unsigned shift keeps the midpoint right even if low + high overflows int.
            mid = low + high >>> 1;
            int value = keys[mid];
            if (value < target) {
                low = mid + 1;
                continue;
            }
            if (value <= target) {
                break;
            }
            high = mid - 1;
        }
        if (mid >= 0) {
            return mid;
        }
        return ~mid;
    }

    /**
     * Only VirtualMachineError, ThreadDeath and LinkageError are rethrown. Any other throwable
     * returns normally so the caller can deliver it elsewhere.
     */
    public static void throwIfFatal(Throwable e) {
        if (e instanceof VirtualMachineError) {
            throw (VirtualMachineError) e;
        }
        if (e instanceof ThreadDeath) {
            throw (ThreadDeath) e;
        }
        if (e instanceof LinkageError) {
            throw (LinkageError) e;
        }
    }

    /**
     * Full-width clickable row holding an icon, a label that takes the remaining width, and a
     * trailing glyph in the secondary text colour. Each argument gets a three-bit slot in dirty,
     * where 4 means changed and 2 means unchanged. 146 is 2 + 16 + 128, the unchanged bit of all
     * three slots. The label's slot is not compared here, so its bit comes only from the caller's
     * changed value, and bit 0 forces the body to run.
     */
    public static final void iconRow(ImageVector icon, String label, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1793616594);
        int dirty = changed | (composer.changed(icon) ? 4 : 2) | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier root = Modifier.Companion;
            Modifier modifier = paddingSymmetric(
                    ValueClassCalls.clickable(androidx.compose.foundation.layout.b.b(root, 1.0f), true, null, onClick), 14.0f, 12.0f);
            Alignment.Vertical alignment = CommonKeys.centerVertically;
            MeasurePolicy rowPolicy = RowPolicies.rowPolicy(SharedHelpers.rowStart, alignment, composer, 48);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = SlotKeys.nodeConstructor;
            composer.startReusableNode();
            // While inserting, the slot table has no node yet, so one is created; on later
            // compositions the existing node is reused. The setters then refresh the measure
            // policy, locals, composite hash and modifier. endNode must pair with this
            // startReusableNode.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            StateHelpers.updateNode(SlotKeys.setMeasurePolicy, composer, rowPolicy);
            StateHelpers.updateNode(SlotKeys.setLocalMap, composer, localMap);
            Integer hashValue = hash;
            StateHelpers.updateNode(SlotKeys.setCompositeKeyHash, composer, hashValue);
            StateHelpers.applyKeyHash(composer, SlotKeys.applyCompositeKeyHash);
            StateHelpers.updateNode(SlotKeys.setModifier, composer, materialized);
            // dirty & 0xe passes the icon's slot straight through. 0x1b0 marks the next two
            // arguments as static (slot value 3), since null and the fixed size modifier never
            // change.
            IconView.icon(icon, null, androidx.compose.foundation.layout.b.h(root, 19.0f), 0L, composer, dirty & 0xe | 0x1b0, 8);
            // Weight 1 with fill makes the label take all remaining width, which pushes the
            // trailing glyph to the row's end. Mask 14 keeps only the 10 start padding.
            TextLabel.text(label, paddingEachDefaults(new LayoutWeightElement(1.0f, true), 10.0f, 0.0f, 0.0f, 0.0f, 14), 0L, CoroutineWorkRunner.sp(14), null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262124);
            long arrowSize = CoroutineWorkRunner.sp(23);
            TextLabel.text("\u203a", null, AppColors.secondaryText, arrowSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    24966, 0, 262122);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda reruns this composable with the same arguments when only its own
        // scope is invalidated. A null scope means nothing read here can trigger a restart.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThreeArgRestart(icon, label, onClick, changed, 3));
        }
    }

    /** kotlinx.coroutines' withContext: the same as runWithContext. */
    public static final Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return runWithContext(context, block, continuation);
    }

    /** kotlinx.coroutines' coroutineScope, under the name some callers use. */
    public static final Object withContext(Function2 block, Continuation continuation) {
        return coroutineScope(block, continuation);
    }

    /**
     * Strategy mirrors kotlinx withContext. The new context is computed first, and an already
     * cancelled result fails before the block runs. An unchanged context runs the block directly
     * as a scoped coroutine. A different dispatcher dispatches the block and usually suspends the
     * caller. Other changes run it undispatched with thread-context elements swapped in.
     */
    public static final Object runWithContext(CoroutineContext context, Function2 block, Continuation continuation) {
        try {
            CoroutineContext oldContext = continuation.getContext();
            Boolean initial = Boolean.FALSE;
            CoroutineContext newContext;
            // The fold with ActionHandler(28) starts at false. If it stays false, the contexts
            // merge with plain plus; otherwise foldCopies builds the merged context, with false as
            // its last argument.
            if (!(Boolean) context.fold(initial, new ActionHandler(28))) {
                newContext = oldContext.plus(context);
            } else {
                newContext = SharedHelpers.foldCopies(oldContext, context, false);
            }
            // Fails fast when the merged context's Job is no longer active, before any of the
            // block runs.
            RuntimeHelpers.ensureActive(newContext);
            Object result;
            if (newContext == oldContext) {
                ObserverWrapper coroutine = new ObserverWrapper(continuation, newContext);
                result = UndispatchedStarter.start(coroutine, true, coroutine, block);
            } else {
                ContinuationInterceptor.Key interceptorKey = CommonKeys.INTERCEPTOR_KEY;
                // Different interceptors mean a different dispatcher. The block becomes a
                // coroutine resumed through the new dispatcher, and this call can return
                // synchronously only if the block has already finished.
                if (!CommonOps.areEqual(newContext.get(interceptorKey), oldContext.get(interceptorKey))) {
                    DispatchedBlock dispatched = new DispatchedBlock(continuation, newContext);
                    try {
                        Dispatching.resumeCancellable(Units.intercepted(Units.createCoroutine(dispatched, dispatched, block)),
                                Unit.INSTANCE);
                    } catch (Throwable e) {
                        Throwable cause = e;
                        if (cause instanceof DispatchException) {
                            cause = ((DispatchException) cause).wrapped;
                        }
                        dispatched.resumeWith(StateUtils.failure(cause));
                        throw cause;
                    }
                    // Decision handshake with the completion side. State 0 is undecided, and
                    // winning the CAS to 1 commits this call to returning COROUTINE_SUSPENDED.
                    // State 2 means the block already completed, so its result is unboxed and
                    // returned, or its exception thrown, without suspending. Any other state is
                    // reported as "Already suspended".
                    AtomicIntegerFieldUpdater decision = DispatchedBlock.DECISION;
                    do {
                        int state = decision.get(dispatched);
                        if (state != 0) {
                            if (state == 2) {
                                result = StateBoxes.unbox(dispatched.getState());
                                if (result instanceof CompletedExceptionally) {
                                    throw ((CompletedExceptionally) result).cause;
                                }
                                return result;
                            }
                            Errors.stateError("Already suspended");
                            return null;
                        }
                    } while (!decision.compareAndSet(dispatched, 0, 1));
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                // Same dispatcher but other elements differ, so no dispatch is needed. The block
                // starts undispatched with the new context's thread-context elements installed,
                // and the finally restores the previous values even if the block throws.
                UndispatchedBlock undispatched = new UndispatchedBlock(continuation, newContext);
                CoroutineContext threadContext = undispatched.context;
                Object previous = ThreadContexts.update(threadContext, null);
                try {
                    result = UndispatchedStarter.start(undispatched, true, undispatched, block);
                } finally {
                    ThreadContexts.restore(threadContext, previous);
                }
            }
            return result;
        } catch (Throwable th) {
            // rethrow lets any throwable, checked or not, propagate unwrapped; writing it as a
            // throw only satisfies the compiler.
            throw rethrow(th);
        }
    }

    /**
     * Clickable card: the caller's modifier made clickable, wrapped in a surface with 13-unit
     * rounded corners, the card fill and a 1-unit border, with IconCardContent drawing icon and
     * label inside. The label is compared only when the caller left bits 0x180 clear; otherwise
     * the caller's flag stands. 1170 is 2 + 16 + 128 + 1024, the unchanged pattern for all four
     * slots.
     */
    public static final void iconCard(Modifier modifier, ImageVector icon, String label, Function0 onClick, Composer composer,
            int changed) {
        composer.startRestartGroup(-1842768773);
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed | (composer.changed(icon) ? 32 : 16);
        int dirty1 = ((changed & 0x180) == 0 ? dirty | (composer.changed(label) ? 256 : 128) : dirty)
                | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute((dirty1 & 0x493) != 1170, dirty1 & 1)) {
            Surfaces.surface(
                    ValueClassCalls.clickable(androidx.compose.foundation.layout.b.c(modifier, 72.0f), true, null, onClick),
                    RoundedShapes.rounded(13.0f), Palette.cardFill, 0L, 0.0f, 0.0f, Borders.stroke(1.0f, AppColors.borderColor),
                    StreamUtils.composableLambda(1788278550, new IconCardContent(icon, label, 0, (byte) 0), composer), composer,
                    14156160, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconCardRestart(modifier, icon, label, onClick, changed, 0));
        }
    }

    /**
     * Hosts the preview for a rendered bitmap inside dialog. A remembered coroutine scope, created
     * once, and the Context are passed to the content along with two boolean states and every
     * callback, so the body can run its work off the composition. 9362 is the unchanged pattern
     * for the five argument slots.
     */
    public static final void bitmapPreviewDialog(Bitmap bitmap, String title, Function0 onDismiss, Function0 onShare, Function1 onSave,
            Composer composer, int changed) {
        composer.startRestartGroup(2143533816);
        int dirty = changed | (composer.changedInstance(bitmap) ? 4 : 2) | (composer.changed(title) ? 32 : 16)
                | (composer.changedInstance(onDismiss) ? 256 : 128) | (composer.changedInstance(onShare) ? 2048 : 1024)
                | (composer.changedInstance(onSave) ? 16384 : 8192);
        boolean isTrue = true;
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            Object cached = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (cached == empty) {
                cached = Effects.rememberScope(composer);
                composer.updateRememberedValue(cached);
            }
            CoroutineScope scope = (CoroutineScope) cached;
            // Both boolean states are re-created as false whenever a different bitmap arrives, so
            // a new preview never inherits a true flag set for the previous bitmap.
            boolean bitmapChanged = composer.changed(bitmap);
            Object cached1 = composer.rememberedValue();
            if (bitmapChanged || cached1 == empty) {
                cached1 = StateHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cached1);
            }
            MutableState busyState = (MutableState) cached1;
            boolean bitmapChanged1 = composer.changed(bitmap);
            Object cached2 = composer.rememberedValue();
            if (bitmapChanged1 || cached2 == empty) {
                cached2 = StateHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cached2);
            }
            MutableState pendingState = (MutableState) cached2;
            // (dirty & 0x380) == 256 means the onDismiss slot reports changed. The dismiss action
            // is therefore rebuilt when onDismiss or busyState changes, and reused otherwise.
            boolean dismissChanged = composer.changed(busyState) | ((dirty & 0x380) != 256 ? false : isTrue);
            Object cached3 = composer.rememberedValue();
            if (dismissChanged || cached3 == empty) {
                cached3 = new DismissAction(0, onDismiss, busyState);
                composer.updateRememberedValue(cached3);
            }
            dialog((Function0) cached3, new DialogProps(231, false, false, false),
                    StreamUtils.composableLambda(1508182273,
                            new ResultPreviewContent(onDismiss, busyState, bitmap, scope, context, title, pendingState, onShare, onSave, 0),
                            composer),
                    composer, 432, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new PreviewDialogRestart(bitmap, title, onDismiss, onShare, onSave, changed));
        }
    }

    /**
     * Bottom sheet whose body is ActionSheetContent, which receives pinned and every callback.
     * 599186 (0x92492) is the unchanged pattern for the seven slots. dirty >> 3 & 0xe moves
     * onDismiss's slot from position 1 to position 0, because onDismiss is the sheet's first
     * argument.
     */
    public static final void actionSheet(boolean pinned, Function0 onDismiss, Function0 onRename, Function0 onPrimaryAction,
            Function0 onSecondaryAction, Function0 onShare, Function0 onExport, Composer composer, int changed) {
        composer.startRestartGroup(-789959681);
        int dirty = changed | (composer.changed(pinned) ? 4 : 2) | (composer.changedInstance(onDismiss) ? 32 : 16)
                | (composer.changedInstance(onRename) ? 256 : 128) | (composer.changedInstance(onPrimaryAction) ? 2048 : 1024)
                | (composer.changedInstance(onSecondaryAction) ? 16384 : 8192) | (composer.changedInstance(onShare) ? 131072 : 65536)
                | (composer.changedInstance(onExport) ? 1048576 : 524288);
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            Sheets.sheet(onDismiss, null, null, 0.0f, false, null, AppColors.background, 0L, 0L, null, null, null,
                    StreamUtils.composableLambda(3620321,
                            new ActionSheetContent(onDismiss, onRename, pinned, onPrimaryAction, onSecondaryAction, onShare, onExport),
                            composer),
                    composer, dirty >> 3 & 0xe | 0x180000);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionSheetRestart(pinned, onDismiss, onRename, onPrimaryAction, onSecondaryAction, onShare, onExport,
                    changed));
        }
    }

    /**
     * textState is re-seeded from initialText only when the initialText slot reports changed
     * (value 4); otherwise typed text survives recomposition. The confirm button gets onConfirm
     * and textState, the dismiss button calls onDismiss, and the body is a text field bound to
     * textState. dirty >> 3 & 0xe shifts onDismiss into the dialog's first slot.
     */
    public static final void editTextDialog(String initialText, Function0 onDismiss, Function1 onConfirm, Composer composer,
            int changed) {
        composer.startRestartGroup(-1612936615);
        int dirty = changed | (composer.changed(initialText) ? 4 : 2) | (composer.changedInstance(onDismiss) ? 32 : 16)
                | (composer.changedInstance(onConfirm) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            int textChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object cached = composer.rememberedValue();
            if (textChanged != 0 || cached == EmptyMarker.EMPTY) {
                cached = StateHelpers.mutableStateOf(initialText);
                composer.updateRememberedValue(cached);
            }
            MutableState textState = (MutableState) cached;
            Effects.alertDialog(onDismiss,
                    StreamUtils.composableLambda(-559098719, new DialogConfirmButton(3, onConfirm, textState), composer), null,
                    StreamUtils.composableLambda(-195632221, new DialogDismissButton(1, onDismiss), composer), LambdaFactory.defaultSlot,
                    StreamUtils.composableLambda(349567526, new DialogTextField(textState, 0), composer), null, 0L, 0L, 0L, 0L, null,
                    composer, dirty >> 3 & 0xe | 0x1b0c30);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThreeArgRestart((Object) initialText, (Object) onDismiss, (Object) onConfirm, changed, 2));
        }
    }

    /**
     * Item detail screen. A null current item ends the restart group early, draws nothing and
     * registers restart kind 2 so a later recomposition can try again. Otherwise the summary is
     * rebuilt with segment markers stripped and remembered state is created under explicit keys.
     * The screen then emits, in order: the edit dialog and action sheet when their flags are true,
     * a launched and a disposable effect, a full box with the surface content, and the bitmap
     * preview dialog when a bitmap is set.
     */
    public static final void detailScreen(DetailViewModel viewModel, Composer composer, int changed) {
        viewModel.getClass();
        composer.startRestartGroup(618997405);
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        ScopeUpdateScope scope;
        ScreenRestart restart;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ItemRecord item = viewModel.currentItem();
            if (item == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new ScreenRestart(viewModel, changed, 2);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            ItemDetails details = item.details;
            String itemId = item.id;
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            SummarySource source;
            AnalysisResult summary;
            // The summary's title and text, each section's heading and content, and every bullet
            // pass through stripSegmentTags. The ids, schemaVersion, disclaimer and generatedAt
            // are copied unchanged. The fifth field of each section and of the result becomes an
            // empty list. Without details or a summary source, summary stays null.
            if (details != null && (source = details.summarySource) != null) {
                AnalysisResult original = source.summary();
                String title = stripSegmentTags(original.title);
                String text = stripSegmentTags(original.summary);
                Iterable sections = original.sections;
                ArrayList cleanedSections = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(sections));
                Iterator iterator = sections.iterator();
                EmptyList noItems;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    noItems = EmptyList.INSTANCE;
                    if (!hasNext) {
                        break;
                    }
                    AnalysisSection section = (AnalysisSection) iterator.next();
                    String sectionTitle = stripSegmentTags(section.heading);
                    String sectionText = stripSegmentTags(section.content);
                    Iterable items = section.bullets;
                    ArrayList cleanedItems = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(items));
                    for (String entry : (Iterable<String>) items) {
                        cleanedItems.add(stripSegmentTags(entry));
                    }
                    String sectionId = section.id;
                    // These getClass() calls are null checks on the cleaned strings before the
                    // section is built.
                    sectionTitle.getClass();
                    sectionText.getClass();
                    cleanedSections.add(new AnalysisSection(sectionId, sectionTitle, sectionText, cleanedItems, noItems));
                }
                String summaryId = original.schemaVersion;
                String label = original.disclaimer;
                String extra = original.generatedAt;
                title.getClass();
                text.getClass();
                summary = new AnalysisResult(summaryId, title, text, cleanedSections, noItems, label, extra);
            } else {
                summary = null;
            }
            // Remember keys decide what resets. exportScope and contentScope are made once and
            // shareHelper follows the Context. previewBitmap, holder and loadingState reset when
            // itemId or the cleaned summary changes. selectedIndex, sheetVisible and editVisible
            // reset only when itemId changes.
            Object cached = composer.rememberedValue();
            Object emptyMarker = EmptyMarker.EMPTY;
            if (cached == emptyMarker) {
                cached = Effects.rememberScope(composer);
                composer.updateRememberedValue(cached);
            }
            CoroutineScope exportScope = (CoroutineScope) cached;
            boolean contextChanged = composer.changed(context);
            Object cached1 = composer.rememberedValue();
            if (contextChanged || cached1 == emptyMarker) {
                cached1 = new ShareHelper(context);
                composer.updateRememberedValue(cached1);
            }
            ShareHelper shareHelper = (ShareHelper) cached1;
            boolean bitmapKeyChanged = composer.changed(itemId) | composer.changed(summary);
            Object cached2 = composer.rememberedValue();
            if (bitmapKeyChanged || cached2 == emptyMarker) {
                cached2 = StateHelpers.mutableStateOf(null);
                composer.updateRememberedValue(cached2);
            }
            MutableState previewBitmap = (MutableState) cached2;
            boolean holderKeyChanged = composer.changed(itemId) | composer.changed(summary);
            Object cached3 = composer.rememberedValue();
            if (holderKeyChanged || cached3 == emptyMarker) {
                cached3 = new ResourceHolder();
                composer.updateRememberedValue(cached3);
            }
            ResourceHolder holder = (ResourceHolder) cached3;
            boolean loadingKeyChanged = composer.changed(itemId) | composer.changed(summary);
            Object cached4 = composer.rememberedValue();
            if (loadingKeyChanged || cached4 == emptyMarker) {
                cached4 = StateHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cached4);
            }
            MutableState loadingState = (MutableState) cached4;
            Object cached5 = composer.rememberedValue();
            if (cached5 == emptyMarker) {
                cached5 = Effects.rememberScope(composer);
                composer.updateRememberedValue(cached5);
            }
            CoroutineScope contentScope = (CoroutineScope) cached5;
            boolean indexKeyChanged = composer.changed(itemId);
            Object cached6 = composer.rememberedValue();
            if (indexKeyChanged || cached6 == emptyMarker) {
                cached6 = StateHelpers.mutableStateOf(0);
                composer.updateRememberedValue(cached6);
            }
            MutableState selectedIndex = (MutableState) cached6;
            boolean sheetKeyChanged = composer.changed(itemId);
            Object cached7 = composer.rememberedValue();
            if (sheetKeyChanged || cached7 == emptyMarker) {
                cached7 = StateHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cached7);
            }
            MutableState sheetVisible = (MutableState) cached7;
            boolean editKeyChanged = composer.changed(itemId);
            Object cached8 = composer.rememberedValue();
            if (editKeyChanged || cached8 == emptyMarker) {
                cached8 = StateHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cached8);
            }
            MutableState editVisible = (MutableState) cached8;
            boolean missingSummary;
            // missingSummary is true only when no cleaned summary exists and the item reports no
            // content. It keys the launched effect below and is passed to the content.
            if (summary == null && !item.hasContent()) {
                missingSummary = true;
            } else {
                missingSummary = false;
            }
            if ((Boolean) editVisible.getValue()) {
                // Each branch opens a replace group with its own key, so the slot table stays
                // aligned whether or not the dialog is shown; the shared endReplaceGroup below
                // closes either one.
                composer.startReplaceGroup(-2143887500);
                String name = viewModel.displayName(item);
                boolean editChanged = composer.changed(editVisible);
                Object cached9 = composer.rememberedValue();
                if (editChanged || cached9 == emptyMarker) {
                    cached9 = new StateToggle(editVisible, 5);
                    composer.updateRememberedValue(cached9);
                }
                // Both dialog callbacks are cached and rebuilt only when a value they capture
                // changes, which keeps editTextDialog's onDismiss and onConfirm slots stable
                // between recompositions.
                Function0 closeEdit = (Function0) cached9;
                boolean confirmChanged = composer.changedInstance(viewModel) | composer.changedInstance(item) | composer.changed(editVisible);
                Object cached10 = composer.rememberedValue();
                if (confirmChanged || cached10 == emptyMarker) {
                    cached10 = new ThreeArgEffect(viewModel, item, editVisible, 1);
                    composer.updateRememberedValue(cached10);
                }
                editTextDialog(name, closeEdit, (Function1) cached10, composer, 0);
            } else {
                composer.startReplaceGroup(-2035857947);
            }
            composer.endReplaceGroup();
            if ((Boolean) sheetVisible.getValue()) {
                composer.startReplaceGroup(-2143881706);
                // pinned is false when the item has no details. Each sheet callback below is
                // cached against exactly the values it captures; the export action additionally
                // captures exportScope and shareHelper.
                boolean pinned = details != null && details.pinned;
                boolean sheetChanged = composer.changed(sheetVisible);
                Object cached9 = composer.rememberedValue();
                if (sheetChanged || cached9 == emptyMarker) {
                    cached9 = new StateToggle(sheetVisible, 2);
                    composer.updateRememberedValue(cached9);
                }
                Function0 closeSheet = (Function0) cached9;
                boolean switchChanged = composer.changed(sheetVisible) | composer.changed(editVisible);
                Object cached10 = composer.rememberedValue();
                if (switchChanged || cached10 == emptyMarker) {
                    cached10 = new SwitchDialogs(sheetVisible, editVisible, 0);
                    composer.updateRememberedValue(cached10);
                }
                Function0 openEdit = (Function0) cached10;
                boolean primaryChanged = composer.changed(sheetVisible) | composer.changedInstance(item) | composer.changedInstance(viewModel);
                Object cached11 = composer.rememberedValue();
                if (primaryChanged || cached11 == emptyMarker) {
                    cached11 = new ItemActionHandler(item, viewModel, sheetVisible, 0);
                    composer.updateRememberedValue(cached11);
                }
                Function0 primaryAction = (Function0) cached11;
                boolean secondaryChanged = composer.changed(sheetVisible) | composer.changedInstance(item) | composer.changedInstance(viewModel);
                Object cached12 = composer.rememberedValue();
                if (secondaryChanged || cached12 == emptyMarker) {
                    cached12 = new ItemActionHandler(item, viewModel, sheetVisible, 1);
                    composer.updateRememberedValue(cached12);
                }
                Function0 secondaryAction = (Function0) cached12;
                boolean shareChanged = composer.changed(sheetVisible) | composer.changedInstance(summary) | composer.changedInstance(viewModel)
                        | composer.changedInstance(context);
                Object cached13 = composer.rememberedValue();
                if (shareChanged || cached13 == emptyMarker) {
                    cached13 = new ShareAction(sheetVisible, summary, viewModel, context, 0);
                    composer.updateRememberedValue(cached13);
                }
                Function0 shareAction = (Function0) cached13;
                boolean exportChanged = composer.changed(sheetVisible) | composer.changedInstance(summary) | composer.changedInstance(viewModel)
                        | composer.changedInstance(item) | composer.changedInstance(exportScope) | composer.changedInstance(shareHelper);
                Object cached14 = composer.rememberedValue();
                if (exportChanged || cached14 == emptyMarker) {
                    ExportAction exportAction = new ExportAction(sheetVisible, summary, viewModel, item, exportScope, shareHelper, 0);
                    composer.updateRememberedValue(exportAction);
                    cached14 = exportAction;
                }
                actionSheet(pinned, closeSheet, openEdit, primaryAction, secondaryAction, shareAction, (Function0) cached14, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2035338139);
                composer.endReplaceGroup();
            }
            // IndexResetEffect is launched under the keys itemId and missingFlag, so it restarts
            // when either changes. The cached instance itself is rebuilt when missingSummary or
            // the selectedIndex state changes.
            Boolean missingFlag = missingSummary;
            boolean indexChanged = composer.changed(missingSummary) | composer.changed(selectedIndex);
            Object cached9 = composer.rememberedValue();
            if (indexChanged || cached9 == emptyMarker) {
                cached9 = new IndexResetEffect(missingSummary, selectedIndex, null);
                composer.updateRememberedValue(cached9);
            }
            Effects.launchedEffect(itemId, missingFlag, (Function2) cached9, composer);
            boolean holderChanged = composer.changedInstance(holder);
            Object cached10 = composer.rememberedValue();
            if (holderChanged || cached10 == emptyMarker) {
                cached10 = new DisposeAction(5, holder);
                composer.updateRememberedValue(cached10);
            }
            // The disposable effect is keyed on holder, and a new holder is remembered whenever
            // itemId or the summary changes, so DisposeAction is tied to the current holder.
            Effects.disposableEffect(holder, (Function1) cached10, composer);
            Modifier fill = androidx.compose.foundation.layout.b.c;
            MeasurePolicy boxPolicy = BoxPolicies.boxPolicy(CommonKeys.topStart, false);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fill);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = SlotKeys.nodeConstructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            StateHelpers.updateNode(SlotKeys.setMeasurePolicy, composer, boxPolicy);
            StateHelpers.updateNode(SlotKeys.setLocalMap, composer, localMap);
            Integer hashValue = hash;
            StateHelpers.updateNode(SlotKeys.setCompositeKeyHash, composer, hashValue);
            StateHelpers.applyKeyHash(composer, SlotKeys.applyCompositeKeyHash);
            StateHelpers.updateNode(SlotKeys.setModifier, composer, materialized);
            AnalysisResult shownSummary = summary;
            // The content lambda receives the same state objects the dialogs and sheet use, so a
            // change made in the body, such as setting previewBitmap, shows up in this composable
            // on the next recomposition.
            Surfaces.surface(fill, null, AppColors.background, 0L, 0.0f, 0.0f, null,
                    StreamUtils.composableLambda(-879671140, new DetailContent(shownSummary, holder, viewModel, contentScope, sheetVisible,
                            selectedIndex, loadingState, previewBitmap, item, missingSummary), composer),
                    composer, 12583302, 122);
            // The preview dialog appears while previewBitmap holds a bitmap. Its title falls back
            // to an empty string when there is no summary or the summary's title is null. Closing
            // goes through a StateToggle on previewBitmap, and share and save are cached viewModel
            // callbacks.
            Bitmap value = (Bitmap) previewBitmap.getValue();
            if (value == null) {
                composer.startReplaceGroup(-1537362981);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1537362980);
                String summaryTitle;
                if (shownSummary != null) {
                    summaryTitle = shownSummary.title;
                } else {
                    summaryTitle = null;
                }
                String dialogTitle = summaryTitle == null ? "" : summaryTitle;
                boolean bitmapChanged = composer.changed(previewBitmap);
                Object cached11 = composer.rememberedValue();
                if (bitmapChanged || cached11 == emptyMarker) {
                    cached11 = new StateToggle(previewBitmap, 4);
                    composer.updateRememberedValue(cached11);
                }
                Function0 closePreview = (Function0) cached11;
                boolean shareChanged = composer.changedInstance(viewModel);
                Object cached12 = composer.rememberedValue();
                if (shareChanged || cached12 == emptyMarker) {
                    cached12 = new ViewModelAction(viewModel, 0);
                    composer.updateRememberedValue(cached12);
                }
                Function0 sharePreview = (Function0) cached12;
                boolean saveChanged = composer.changedInstance(viewModel);
                Object cached13 = composer.rememberedValue();
                if (saveChanged || cached13 == emptyMarker) {
                    cached13 = new ViewModelCallback(viewModel, 2);
                    composer.updateRememberedValue(cached13);
                }
                bitmapPreviewDialog(value, dialogTitle, closePreview, sharePreview, (Function1) cached13, composer, 0);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Normal exit registers restart kind 3; the early null-item exit uses kind 2 with the same
        // viewModel and changed.
        restart = new ScreenRestart(viewModel, changed, 3);
        scope.updateScope(restart);
    }

    /**
     * Float animation state starting at value 0, where mask bit 2 forces the initial velocity to
     * 0. Long.MIN_VALUE for both times marks them unspecified, and running starts false.
     */
    public static AnimationState animationState(int mask, float velocity) {
        float initialVelocity = (mask & 2) != 0 ? 0.0f : velocity;
        return new AnimationState(CommonOps.floatConverter, Float.valueOf(0.0f), new AnimationVector1D(initialVelocity), Long.MIN_VALUE,
                Long.MIN_VALUE, false);
    }

    /**
     * Back-press handling. A BackCallback remembered once holds enabled and the latest onBack, and
     * an effect keeps its enabled flag current. A back-dispatcher owner is then located, and a
     * disposable effect tied to the lifecycle owner and the dispatcher installs the callback.
     * Unlike the other composables here, the skip test uses composer.getSkipping() directly.
     */
    public static final void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-361453782);
        int enabledDefault = defaults & 1;
        // With defaults bit 1, the enabled slot is forced to 6, the static flag, because the
        // default true never changes; otherwise enabled is compared normally.
        int dirty = (enabledDefault != 0 ? changed | 6 : (composer.changed(enabled) ? 4 : 2) | changed)
                | (composer.changedInstance(onBack) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean isTrue = true;
            if (enabledDefault != 0) {
                enabled = true;
            }
            // rememberUpdatedState keeps the newest onBack in a state that the callback holds, so
            // the callback can be remembered once and still call the latest lambda.
            MutableState currentOnBack = (MutableState) SnapshotStateKt.rememberUpdatedState(onBack, composer, 0);
            Object cached = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (cached == empty) {
                cached = new BackCallback(enabled, currentOnBack);
                composer.updateRememberedValue(cached);
            }
            BackCallback callback = (BackCallback) cached;
            // BackEnabledUpdater copies the current enabled value into the callback through
            // Effects.sideEffect. It is rebuilt when enabled reports changed (slot value 4) or the
            // callback instance changes.
            boolean callbackChanged = composer.changedInstance(callback) | ((dirty & 0xe) != 4 ? false : isTrue);
            Object cached1 = composer.rememberedValue();
            if (callbackChanged || cached1 == empty) {
                cached1 = new BackEnabledUpdater(callback, enabled);
                composer.updateRememberedValue(cached1);
            }
            Effects.sideEffect((Function0) cached1, composer);
            BackDispatcherOwner owner = (BackDispatcherOwner) composer.consume(BackDispatcherLocals.localOwner);
            Context ownerContext = null;
            // Owner lookup order: first the composition local, then view tags walking up the
            // parent chain from the View read from the composition, then the Context and its base
            // contexts. The first hit wins.
            if (owner == null) {
                composer.startReplaceGroup(1208426157);
                View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
                view.getClass();
                while (true) {
                    if (view != null) {
                        // A view whose tag under that id is a BackDispatcherOwner ends the walk.
                        // Otherwise the parent is tried, and a parent that is not a View ends the
                        // walk with no owner.
                        Object tag = view.getTag(2131230986);
                        if (tag instanceof BackDispatcherOwner) {
                            owner = (BackDispatcherOwner) tag;
                        } else {
                            owner = null;
                        }
                        if (owner == null) {
                            ViewParent parent = RuntimeHelpers.parentOf(view);
                            if (parent instanceof View) {
                                view = (View) parent;
                                continue;
                            }
                            view = null;
                            continue;
                        }
                    } else {
                        owner = null;
                    }
                    composer.endReplaceGroup();
                    break;
                }
            } else {
                composer.startReplaceGroup(1208423708);
                composer.endReplaceGroup();
            }
            if (owner == null) {
                composer.startReplaceGroup(1208428160);
                // Only ContextWrapper instances are inspected, so the loop stops at the first
                // context that is not a wrapper, whether or not it is an owner.
                for (Context candidate = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
                        candidate instanceof ContextWrapper; candidate = ((ContextWrapper) candidate).getBaseContext()) {
                    if (candidate instanceof BackDispatcherOwner) {
                        ownerContext = candidate;
                        break;
                    }
                }
                owner = (BackDispatcherOwner) ownerContext;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1208423789);
                composer.endReplaceGroup();
            }
            if (owner == null) {
                Errors.stateError("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner");
                return;
            }
            BackDispatcher onBackPressedDispatcher = owner.getOnBackPressedDispatcher();
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            // The install effect runs under the keys lifecycleOwner and dispatcher. Its cached
            // lambda is rebuilt when either of them or the callback instance changes.
            boolean dispatcherChanged = composer.changedInstance(onBackPressedDispatcher) | composer.changedInstance(lifecycleOwner)
                    | composer.changedInstance(callback);
            Object cached2 = composer.rememberedValue();
            if (dispatcherChanged || cached2 == empty) {
                cached2 = new ThreeArgEffect(onBackPressedDispatcher, lifecycleOwner, callback, 2);
                composer.updateRememberedValue(cached2);
            }
            Effects.disposableEffect2(lifecycleOwner, onBackPressedDispatcher, (Function1) cached2, composer);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MeasureCallbackAction(enabled, onBack, changed, defaults));
        }
    }

    /**
     * Emits a spacer whose only content is the drawBehind painting, so the canvas takes its whole
     * size from modifier.
     */
    public static final void canvas(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        composer.startRestartGroup(-932836462);
        int dirty = ((changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed)
                | (composer.changedInstance(onDraw) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ComposeHelpers.spacer(composer, DrawModifierKt.drawBehind(modifier, onDraw));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CanvasRestart(modifier, onDraw, changed, 0));
        }
    }

    /**
     * The returned scope always has a Job. A context without one gets a fresh Job added, so
     * cancelScope and isScopeActive act on a real Job; a context that already has one is used as
     * is.
     */
    public static final CoroutineScopeHolder scopeOf(CoroutineContext context) {
        return new CoroutineScopeHolder(1, context.get(CommonKeys.JOB_KEY) == null ? context.plus(RuntimeHelpers.newJob()) : context);
    }

    /**
     * Platform dialog host. Defaults bit 2 replaces props with DialogProps(7, false) inside the
     * body; in that case the props slot is flagged as static (0x30) rather than compared.
     */
    public static final void dialog(Function0 onDismiss, DialogProps props, ComposableLambda content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(826668973);
        int dirty = changed | (composer.changedInstance(onDismiss) ? 4 : 2);
        int propsDefault = defaults & 2;
        DialogProps resolvedProps;
        if (propsDefault != 0) {
            dirty |= 0x30;
            resolvedProps = props;
        } else if ((changed & 0x30) == 0) {
            resolvedProps = props;
            dirty |= composer.changed(props) ? 32 : 16;
        } else {
            resolvedProps = props;
        }
        boolean isTrue = true;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (propsDefault != 0) {
                resolvedProps = new DialogProps(7, false);
            }
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection direction = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            CompositionContext parentContext = ComposablesKt.rememberCompositionContext(composer, 0);
            MutableState currentContent = (MutableState) SnapshotStateKt.rememberUpdatedState(content, composer, 0);
            // The dialog id is kept with rememberSaveable, created by UuidSupplier.randomUuid on
            // first use and restored after that, so it stays stable across host recreation. The
            // empty inputs array means no value ever forces a new id.
            Object[] inputs = new Object[0];
            Object cached = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (cached == empty) {
                cached = UuidSupplier.randomUuid;
                composer.updateRememberedValue(cached);
            }
            UUID dialogId = (UUID) RememberSaveableKt.rememberSaveable(inputs, (Function0) cached, composer, 0);
            int policy = resolvedProps.policy;
            // The wrapper is rebuilt only when the view, density or props.policy changes. Changes
            // to onDismiss, props and direction are applied by DialogUpdater instead, and content
            // changes reach the window through currentContent, which the wrapped lambda reads.
            boolean wrapperChanged = composer.changed(view) | composer.changed(density) | composer.changed(policy) | composer.changed(null);
            Object cached1 = composer.rememberedValue();
            if (wrapperChanged || cached1 == empty) {
                DialogWrapper created = new DialogWrapper(onDismiss, resolvedProps, view, direction, density, dialogId);
                DialogContentWrapper body = new DialogContentWrapper(1, currentContent);
                ComposableLambda wrappedContent = ComposableLambdaKt.composableLambdaInstance(-1338939603, true, body);
                DialogLayout layout = created.layout;
                // The parent composition context and content are set, and shouldCreate raised,
                // before create(), which therefore sees them when the window's composition is
                // made.
                layout.setParentCompositionContext(parentContext);
                layout.content.setValue(wrappedContent);
                layout.shouldCreate = true;
                layout.create();
                composer.updateRememberedValue(created);
                cached1 = created;
            }
            DialogWrapper wrapper = (DialogWrapper) cached1;
            boolean disposeChanged = composer.changedInstance(wrapper);
            Object cached2 = composer.rememberedValue();
            if (disposeChanged || cached2 == empty) {
                cached2 = new DialogDisposer(wrapper, 0);
                composer.updateRememberedValue(cached2);
            }
            // DialogDisposer is tied to the wrapper instance; a rebuilt wrapper restarts the
            // effect with the new one.
            Effects.disposableEffect(wrapper, (Function1) cached2, composer);
            // The updater is rebuilt when the wrapper, onDismiss (slot value 4), props (slot value
            // 32) or the direction's ordinal changes. Effects.sideEffect then applies those values
            // to the live window.
            boolean updateChanged = composer.changedInstance(wrapper) | (dirty & 0xe) == 4 | ((dirty & 0x70) != 32 ? false : isTrue)
                    | composer.changed(direction.ordinal());
            Object cached3 = composer.rememberedValue();
            if (updateChanged || cached3 == empty) {
                cached3 = new DialogUpdater(wrapper, onDismiss, resolvedProps, direction);
                composer.updateRememberedValue(cached3);
            }
            Effects.sideEffect((Function0) cached3, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DialogRestart(onDismiss, resolvedProps, content, changed, defaults));
        }
    }

    /**
     * Row holding a column with a 12-unit semibold title over a 10-unit secondary subtitle, which
     * takes the remaining width, followed by a compact button that calls onClick. All three
     * arguments are null-checked up front. The row gets 7 units of vertical padding and none
     * horizontally.
     */
    public static final void labeledActionRow(String title, String subtitle, Function0 onClick, Composer composer, int changed) {
        title.getClass();
        subtitle.getClass();
        onClick.getClass();
        composer.startRestartGroup(1063687721);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier modifier = paddingSymmetricDefaults(androidx.compose.foundation.layout.b.b(Modifier.Companion, 1.0f), 0.0f, 7.0f, 1);
            Alignment.Vertical alignment = CommonKeys.centerVertically;
            MeasurePolicy rowPolicy = RowPolicies.rowPolicy(SharedHelpers.rowStart, alignment, composer, 48);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = SlotKeys.nodeConstructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = SlotKeys.setMeasurePolicy;
            StateHelpers.updateNode(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocalMap = SlotKeys.setLocalMap;
            StateHelpers.updateNode(setLocalMap, composer, localMap);
            Integer hashValue = hash;
            Function2 setCompositeHash = SlotKeys.setCompositeKeyHash;
            StateHelpers.updateNode(setCompositeHash, composer, hashValue);
            Function1 applyCompositeHash = SlotKeys.applyCompositeKeyHash;
            StateHelpers.applyKeyHash(composer, applyCompositeHash);
            Function2 setModifier = SlotKeys.setModifier;
            StateHelpers.updateNode(setModifier, composer, materialized);
            LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
            MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(SharedHelpers.columnTop, CommonKeys.alignStart, composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            StateHelpers.updateNode(setMeasurePolicy, composer, columnPolicy);
            StateHelpers.updateNode(setLocalMap, composer, columnLocalMap);
            // setHashIfChanged performs the composite-hash update for the inner column node in one
            // call, matching the separate calls used for the row.
            StringHelper.setHashIfChanged(columnHash, composer, setCompositeHash, composer, applyCompositeHash);
            StateHelpers.updateNode(setModifier, composer, columnModifier);
            androidx.compose.ui.text.font.FontWeight emphasis = IconTint.semiBold;
            // dirty & 0xe passes the title's slot to the first text; dirty >> 3 & 0xe shifts the
            // subtitle's slot into position for the second.
            TextLabel.text(title, null, 0L, CoroutineWorkRunner.sp(12), emphasis, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    dirty & 0xe | 0x186000, 0, 262062);
            TextLabel.text(subtitle, null, AppColors.secondaryText, CoroutineWorkRunner.sp(10), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    dirty >> 3 & 0xe | 0x6180, 0, 262122);
            composer.endNode();
            // dirty >> 6 & 0xe moves onClick's slot into the button's first argument position; the
            // padding is 13 horizontally and 6 vertically.
            Effects.button(onClick, null, false, null, null, null, null, PaddingCalls.paddingValues(13.0f, 6.0f, 13.0f, 6.0f), CommonOps.buttonContent,
                    composer, dirty >> 6 & 0xe | 0x30c00000, 382);
            // The second endNode closes the row, matching the first startReusableNode; the earlier
            // one closed the column.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThreeArgRestart(title, subtitle, onClick, changed, 7));
        }
    }

    /**
     * Mask bit 1 gives zero padding; otherwise 12 on start and end. Top and bottom are always 0.
     */
    public static PaddingValues horizontalPaddingValues(int mask) {
        float horizontal;
        if ((mask & 1) != 0) {
            horizontal = 0.0f;
        } else {
            horizontal = 12.0f;
        }
        return PaddingCalls.paddingValues(horizontal, 0.0f, horizontal, 0.0f);
    }

    public static final PaddingValues paddingValues(float start, float top, float end, float bottom) {
        return PaddingCalls.paddingValues(start, top, end, bottom);
    }

    public static PaddingValues bottomPaddingValues(float bottom) {
        return PaddingCalls.paddingValues(0.0f, 0.0f, 0.0f, bottom);
    }

    /**
     * Box with the empty-box measure policy, remembered once; content is invoked inside the node.
     * The nodeChanged arithmetic reduces to ((dirty >> 3 & 0xe) << 6) | 6, and the call undoes the
     * shift, so content receives exactly its own slot. Example: a changed content sets 32 in
     * dirty; 32 >> 3 is 4, so content is called with 4.
     */
    public static final void box(Modifier modifier, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(1090521195);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Object cached = composer.rememberedValue();
            if (cached == EmptyMarker.EMPTY) {
                cached = BoxKt.getEmptyBoxMeasurePolicy();
                composer.updateRememberedValue(cached);
            }
            MeasurePolicy policy = (MeasurePolicy) cached;
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = SlotKeys.nodeConstructor;
            int nodeChanged = (dirty << 3 & 0x70 | (dirty >> 3 & 0xe | 0x180)) << 6 & 0x380 | 6;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            StateHelpers.updateNode(SlotKeys.setMeasurePolicy, composer, policy);
            StateHelpers.updateNode(SlotKeys.setLocalMap, composer, localMap);
            Integer hashValue = hash;
            StateHelpers.updateNode(SlotKeys.setCompositeKeyHash, composer, hashValue);
            StateHelpers.applyKeyHash(composer, SlotKeys.applyCompositeKeyHash);
            StateHelpers.updateNode(SlotKeys.setModifier, composer, materialized);
            content.invoke(composer, nodeChanged >> 6 & 0xe);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BoxRestart(modifier, content, changed));
        }
    }

    /**
     * Two passes. The first keeps non-null speaker ids from every segment, in segment order. The
     * second drops negative ones, and the result goes through r70.Y and then r70.q0 before it is
     * returned. Example: ids 3, null, -1 and 3 give [3, 3] before those calls.
     */
    public static final List collectNonNegativeIds(RecordingFile recordingFile) {
        recordingFile.getClass();
        Iterable segments = recordingFile.segments;
        Collection services = new ArrayList();
        Iterator it = segments.iterator();
        while (it.hasNext()) {
            Integer num = ((TranscriptSegment) it.next()).getSpeakerId();
            if (num != null) {
                services.add(num);
            }
        }
        Collection speakerByServiceId = new ArrayList();
        for (Object obj : (Iterable<Object>) services) {
            if (((Number) obj).intValue() >= 0) {
                speakerByServiceId.add(obj);
            }
        }
        return r70.q0(r70.Y(speakerByServiceId));
    }

    /**
     * Appends a LayoutElement holding the measure function; no other modifier is added.
     */
    public static final Modifier layout(Modifier modifier, Function2 measure) {
        return modifier.then(new LayoutElement(measure));
    }

    /**
     * Deferred counterpart of launch, always in the scope's context plus an empty context. The
     * start mode is DEFAULT only when defaults bit 2 is set, and LAZY otherwise. In the lazy case
     * a LazyDeferredJob keeps the block until something starts or awaits it; otherwise a
     * DeferredJob begins at once.
     */
    public static DeferredJob async(CoroutineScope scope, Function2 block, int defaults) {
        CoroutineStart lazy = CoroutineStart.LAZY;
        CoroutineStart mode;
        if ((defaults & 2) != 0) {
            mode = CoroutineStart.DEFAULT;
        } else {
            mode = lazy;
        }
        CoroutineContext context = SharedHelpers.newContext(scope, EmptyCoroutineContext.INSTANCE);
        DeferredJob job;
        if (mode == lazy) {
            job = new LazyDeferredJob(context, block);
        } else {
            job = new DeferredJob(context, true);
        }
        job.start(mode, job, block);
        return job;
    }

    /**
     * End follows the reading direction: the right padding in left-to-right layouts and the left
     * padding in right-to-left ones.
     */
    public static final float endPadding(PaddingValues insets, LayoutDirection direction) {
        if (direction == LayoutDirection.Ltr) {
            return PaddingCalls.rightPadding(insets, direction);
        }
        return PaddingCalls.leftPadding(insets, direction);
    }

    /**
     * Mirror of endPadding: the left padding in left-to-right layouts, the right padding
     * otherwise.
     */
    public static final float startPadding(PaddingValues insets, LayoutDirection direction) {
        if (direction == LayoutDirection.Ltr) {
            return PaddingCalls.leftPadding(insets, direction);
        }
        return PaddingCalls.rightPadding(insets, direction);
    }

    /**
     * Cancels the scope's Job with e as the cause. A scope without a Job goes to
     * Errors.stateErrorFor, whereas isScopeActive treats such a scope as active.
     */
    public static final void cancelScope(CoroutineScope scope, CancellationException e) {
        Job job = (Job) scope.getCoroutineContext().get(CommonKeys.JOB_KEY);
        if (job != null) {
            job.cancel(e);
            return;
        }
        Errors.stateErrorFor(scope, "Scope cannot be cancelled because it does not have a job: ");
    }

    /**
     * Flattens a CardSyncSnapshot into 28 string-keyed entries. The timestamps stageEnteredAt and
     * updatedAt are always present and stringified directly; the optional timestamps become null
     * when absent. Enums are stored by name, and deviceKnown reports only whether cardSerialNumber
     * is set, never its value. Counters, codes and artifactPath are stored as they are.
     */
    public static final Map toStatusMap(CardSyncSnapshot export) {
        Pair[] entries = new Pair[28];
        entries[0] = new Pair("state", export.state.name());
        entries[1] = new Pair("stageEnteredAt", export.stageEnteredAt.toString());
        Boolean deviceKnown = export.cardSerialNumber != null;
        entries[2] = new Pair("deviceKnown", deviceKnown);
        entries[3] = new Pair("downloadedBytes", export.downloadedBytes);
        entries[4] = new Pair("expectedBytes", export.expectedBytes);
        entries[5] = new Pair("requestGeneration", export.requestGeneration);
        entries[6] = new Pair("updatedAt", export.updatedAt.toString());
        entries[7] = new Pair("lastEffectiveProgressAt",
                export.lastEffectiveProgressAt != null ? export.lastEffectiveProgressAt.toString() : null);
        entries[8] = new Pair("downloadCompletedAt",
                export.downloadCompletedAt != null ? export.downloadCompletedAt.toString() : null);
        entries[9] = new Pair("packagingQueuedAt", export.packagingQueuedAt != null ? export.packagingQueuedAt.toString() : null);
        entries[10] = new Pair("packagingStartedAt",
                export.packagingStartedAt != null ? export.packagingStartedAt.toString() : null);
        entries[11] = new Pair("artifactReadyAt", export.artifactReadyAt != null ? export.artifactReadyAt.toString() : null);
        entries[12] = new Pair("processedPackets", export.processedPackets);
        entries[13] = new Pair("totalPackets", export.totalPackets);
        entries[14] = new Pair("framesPerSecond", export.framesPerSecond);
        entries[15] = new Pair("etaSeconds", export.etaSeconds);
        entries[16] = new Pair("outputBytes", export.outputBytes);
        entries[17] = new Pair("errorCode", export.errorCode);
        ArtifactKind artifactKind = export.artifactKind;
        entries[18] = new Pair("artifactKind", artifactKind != null ? artifactKind.name() : null);
        SyncTrigger recoveryReason = export.recoveryReason;
        entries[19] = new Pair("recoveryReason", recoveryReason != null ? recoveryReason.name() : null);
        entries[20] = new Pair("verificationStartedAt",
                export.verificationStartedAt != null ? export.verificationStartedAt.toString() : null);
        entries[21] = new Pair("verificationCompletedAt",
                export.verificationCompletedAt != null ? export.verificationCompletedAt.toString() : null);
        entries[22] = new Pair("artifactPath", export.artifactPath);
        entries[23] = new Pair("compatibilityReasonCode", export.compatibilityReasonCode);
        entries[24] = new Pair("compatibilityAttemptCount", export.compatibilityAttemptCount);
        entries[25] = new Pair("pcmFileCount", export.pcmFileCount);
        entries[26] = new Pair("opusDecoderCallCount", export.opusDecoderCallCount);
        entries[27] = new Pair("aacEncoderCallCount", export.aacEncoderCallCount);
        return Maps.mapOf(entries);
    }

    // Removes "(seg-N)" markers (ASCII or full-width brackets) and collapses repeated whitespace.
    public static final String stripSegmentTags(String text) {
        // The flag expression always evaluates to CASE_INSENSITIVE | UNICODE_CASE (2 | 64), so
        // "SEG-4" is matched as well. Spaces are allowed just inside the brackets, as in "( seg-12
        // )".
        Pattern pattern = Pattern.compile("[\uff08(]\\s*seg-\\d+\\s*[\uff09)]", (2 & 2) != 0 ? 2 | 0x40 : 2);
        pattern.getClass();
        text.getClass();
        // Example: "Done (seg-3)  next" loses its marker, leaving "Done   next". The run of three
        // spaces then collapses to one, giving "Done next".
        String withoutTags = pattern.matcher(text).replaceAll("");
        withoutTags.getClass();
        Pattern spaces = Pattern.compile("\\s{2,}");
        spaces.getClass();
        String collapsed = spaces.matcher(withoutTags).replaceAll(" ");
        collapsed.getClass();
        // The final trim removes whitespace left where a marker sat at either edge; a text made
        // only of markers comes back as an empty string.
        return Strings.trim(collapsed).toString();
    }

    /**
     * Copy of state with only the value replaced. Velocity, both frame times, the running flag and
     * the type converter carry over, so an animation resumed from the copy keeps its momentum.
     */
    public static AnimationState copyWithValue(AnimationState state, float value) {
        float velocity = ((AnimationVector1D) state.getVelocityVector()).getValue();
        long lastFrameTime = state.getLastFrameTimeNanos();
        long finishedTime = state.getFinishedTimeNanos();
        boolean running = state.isRunning();
        return new AnimationState(state.getTypeConverter(), Float.valueOf(value), new AnimationVector1D(velocity), lastFrameTime, finishedTime, running);
    }

    /**
     * Runs block undispatched in a scoped coroutine that shares the caller's context. The result
     * is either the block's value or COROUTINE_SUSPENDED; runWithContext's unchanged-context path
     * builds the same ObserverWrapper.
     */
    public static final Object coroutineScope(Function2 block, Continuation continuation) {
        ObserverWrapper coroutine = new ObserverWrapper(continuation, continuation.getContext());
        return UndispatchedStarter.start(coroutine, true, coroutine, block);
    }

    /**
     * A recording's title for screens, exports and notifications: its display name (a file name such as
     * 20260111-152146.opus) without the file extension and surrounding blanks. A name that is only an
     * extension, or blank, is given back trimmed.
     */
    public static final String displayTitle(String displayName) {
        // Example: "  notes.v2.txt " trims to "notes.v2.txt", and lastIndexOf finds the final dot,
        // giving "notes.v2". ".opus" has its dot at index 0, so it returns unchanged. "a .opus"
        // yields "a" after the inner trim.
        String trimmed = displayName.trim();
        int dot = trimmed.lastIndexOf('.');
        if (dot > 0) {
            String title = trimmed.substring(0, dot).trim();
            if (!title.isEmpty()) {
                return title;
            }
        }
        return trimmed;
    }

    /**
     * The agents page's list (MainContentLambda cases 2 and 3; AgentSections.kt's agentsSection).
     */
    public static void AgentsSection(RecordingViewModel viewModel, Composer composer, int changed) {
        AgentSectionsKt.agentsSection(viewModel, composer, changed);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at run time, so this cast never fails and the original throwable propagates
        // untouched. The declared return type lets callers write throw rethrow(th), as
        // runWithContext does, to end a catch path.
        throw (T) thrown;
    }

    // DensityUtil's AGENT_TASK section.
    /** The agent analysis task overlay (OverlaySections.kt's agentTaskSection). */
    public static void agentTaskSection(RecordingViewModel viewModel, androidx.compose.runtime.Composer composer, int changed) {
        OverlaySectionsKt.agentTaskSection(viewModel, composer, changed);
    }

    // Graphics' RectangleShape, as the long-image preview (ResultPreviewContent) reads it.
    public static final androidx.compose.ui.graphics.Shape RECTANGLE = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();

    // RxJava 2's Exceptions.throwIfFatal under the name DistinctUntilChangedSubscriber calls it by.
    public static void rethrowFatal(Throwable e) {
        throwIfFatal(e);
    }

    /** The recording detail's header button content: the share icon (RecordingDetail.kt's moreIconContent). */
    public static final kotlin.jvm.functions.Function2 moreIconContent = RecordingDetailKt.getMoreIconContent();
}
