/*
 * Static helpers used across the app. They format identity strings and pointer ids, read bounded
 * numeric system properties, compute the next run time for retried or periodic work, copy streams
 * into temp font files, and decode several protobuf-style messages through a ProtoReader. Four
 * methods are Compose-style functions: each takes a ComposerHandle and a changed bitmask, builds a
 * dirty mask from the parameters that changed, either emits its content or skips the group, and
 * then stores its arguments in a restart block. The decoders nest: parseIndexedEntries calls
 * parseSessionInfo and parseMediaInfo for embedded messages and stores its result in a map the
 * caller supplies. The remaining helpers map error codes or messages to an
 * InsufficientPointsException, check request headers, and report recording and session-link
 * changes as structured log events with aliased or masked identifiers.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import kotlin.coroutines.CoroutineContext;

/**
 * Holds only static methods, and as an abstract class it cannot be instantiated itself.
 */
public abstract class AppUtils {
    /**
     * Builds "Name@hash", where hash is the identity hash code in lowercase hex, zero-padded to at
     * least seven digits, so two objects that are equal by equals() still print differently. An
     * anonymous class has no simple name, so its full binary name is used instead. For example, a
     * Foo instance with identity hash 0x1a2b prints "Foo@0001a2b".
     */
    public static final String identityString(Object value) {
        String className;
        if (value.getClass().isAnonymousClass()) {
            className = value.getClass().getName();
        } else {
            className = value.getClass().getSimpleName();
        }
        // Arrays.copyOf only wraps the boxed hash as the varargs array for String.format. The %07x
        // format pads but never truncates, so a hash longer than seven hex digits prints in full.
        return className + "@" + String.format("%07x", Arrays.copyOf(new Object[]{Integer.valueOf(System.identityHashCode(value))}, 1));
    }

    /**
     * Resolves a child of node that is keyed by key with an EXCLUSIVE owner, and returns it cast
     * to MaybeValue. The getClass() call is an explicit null check, so a null node throws
     * NullPointerException before anything is created. Unlike acquireExclusiveLockPair, it does
     * not lock the recorder.
     */
    public static MaybeValue acquireExclusiveLock(GraphNode node, String key) {
        node.getClass();
        return (MaybeValue) node.resolveChild(new Recorder(key, CardOwner.EXCLUSIVE));
    }

    /**
     * Returns the named system property parsed as a long. It returns defaultValue when the
     * property is absent or a SecurityManager denies access. A value that does not parse, or that
     * parses outside the inclusive range min..max, throws IllegalStateException naming the
     * property; it is not clamped. For example, with min 1 and max 10, "0" throws and "10" is
     * returned. defaultValue itself is never range-checked.
     */
    public static final long getLongSystemProperty(String name, long defaultValue, long min, long max) {
        // Reading the field makes sure its class is initialised first.
        int processorCount = SystemPropertyDefaults.availableProcessors;
        String property = null;
        try {
            // The SecurityException is swallowed so that a restricted environment falls back to
            // the default instead of failing.
            property = System.getProperty(name);
        } catch (SecurityException unused) {
        }
        if (property == null) {
            return defaultValue;
        }
        // A null result is reported as an unrecognized value, with both the property name and the
        // raw text in the message.
        Long parsed = DurationParser.parseLongOrNull(property);
        if (parsed == null) {
            throw new IllegalStateException(("System property '" + name + "' has unrecognized value '" + property + "'").toString());
        }
        long parsedValue = parsed;
        // Both bounds are inclusive: a parsed value equal to min or to max is accepted.
        if (min <= parsedValue && parsedValue <= max) {
            return parsedValue;
        }
        throw new IllegalStateException(("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + parsedValue + '\'').toString());
    }

    /**
     * Narrows getLongSystemProperty to an int with a lower bound of 1. When the bit with value 8
     * is set in flags, the upper bound widens to Integer.MAX_VALUE; otherwise it is 2097150. Both
     * bounds fit in an int, so the cast below cannot overflow. For example, a property of
     * "3000000" throws with flags 0 but is returned with flags 8.
     */
    public static int getIntSystemProperty(String name, int defaultValue, int flags) {
        long max;
        if ((flags & 8) != 0) {
            max = Integer.MAX_VALUE;
        } else {
            max = 2097150;
        }
        long longSystemProperty = getLongSystemProperty(name, (long) defaultValue, 1L, max);
        return (int) longSystemProperty;
    }

    /**
     * Formats a raw pointer id in data-class style; for example, 5 gives "PointerId(value=5)".
     */
    public static String pointerIdToString(long id) {
        return "PointerId(value=" + id + ")";
    }

    /**
     * Feeds the visitor every direct child entry of node first, then every descendant node, each
     * in the iteration order of its collection. Because there are two separate passes, all entries
     * are visited before any node. getClass() makes a null node fail at once.
     */
    public static void collectPointers(NodeVisitor visitor, GraphNode node) {
        node.getClass();
        for (Object entry : node.getChildren()) {
            visitor.visitEntry((NodeEntry) entry);
        }

        for (Object child : node.getDescendants()) {
            visitor.visitNode((GraphNode) child);
        }
    }

    /**
     * Compose function that lays out a padded row containing an inner box tagged "text", and
     * invokes content inside that box. The row uses a SwitchMeasurePolicy that is created once and
     * remembered. The box uses a top-start box policy. Both nodes follow the same
     * create-or-reuse-then-set sequence.
     */
    public static final void renderLabeledRow(ComposableContent content, TextStyleValue style, long firstValue, long secondValue, ComposerHandle composer, int changed) {
        composer.startRestartGroup(-931325388);
        // Each parameter has a two-bit slot in the dirty mask: the higher bit records a change and
        // the lower bit records no change. The two changed(null) calls fill the second and third
        // slots. The caller's changed bits are OR'ed in first.
        int dirty = changed | (composer.changed(content) ? 4 : 2) | (composer.changed(null) ? 32 : 16) | (composer.changed(null) ? 256 : 128)
                | (composer.changedInstance(style) ? 2048 : 1024) | (composer.changedLong(firstValue) ? 16384 : 8192)
                | (composer.changedLong(secondValue) ? 131072 : 65536);
        // The mask 0x12493 keeps bit 0 and the low bit of all six slots (2, 16, 128, 1024, 8192,
        // 65536, which sum to 74898). The body is therefore skipped only when every slot reports
        // no change and bit 0 is clear.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            EmptyModifier rootModifier = EmptyModifier.INSTANCE;
            UiModifier rowModifier = Paddings.padding(rootModifier, 16.0F, 0.0F, 8.0F, 0.0F, 10);
            // The row's measure policy is cached in the composer's remembered slot. EMPTY marks a
            // slot that has never been written, so the policy is built on the first composition
            // and reused on later ones.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerSentinels.EMPTY) {
                remembered = new SwitchMeasurePolicy(8);
                composer.updateRememberedValue(remembered);
            }
            LayoutMeasurePolicy rowPolicy = (LayoutMeasurePolicy) remembered;
            int rowKeyHash = ThemeTokens.currentKeyHash(composer);
            LocalMap rowLocals = composer.currentLocalMap();
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            UiNodeFactory.Companion.getClass();
            NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
            // On the first composition (inserting) a new node is built with the constructor;
            // otherwise the existing node at this position is reused. The setters that follow
            // update it in either case.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = UiNodeSetters.SET_LOCAL_MAP;
            NodeUpdater.set(setLocalMap, composer, rowLocals);
            NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
            // The composite key hash is written when inserting, or when it differs from the
            // remembered value, which avoids a redundant update on recomposition.
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), rowKeyHash)) {
                InlineHelpers.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            // The inner box gets a "text" tag and padding via paddingSymmetric. It then goes
            // through the same create-or-reuse and setter sequence as the row, and it reuses the
            // row's constructor and setters.
            UiModifier textModifier = Paddings.paddingSymmetric(UiHelpers.tag(rootModifier, "text"), 0.0F, 6.0F, 1);
            LayoutMeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments2.topStart, false);
            int boxKeyHash = ThemeTokens.currentKeyHash(composer);
            LocalMap boxLocals = composer.currentLocalMap();
            UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, textModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(setLocalMap, composer, boxLocals);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), boxKeyHash)) {
                InlineHelpers.applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            NodeUpdater.set(setModifier, composer, boxMaterialized);
            // content receives only its own slot bits (dirty & 0xe) from this function's mask.
            content.invoke(composer, dirty & 0xe);
            // The first end(true) closes the box node. Two empty replace groups are then opened
            // and closed, and the last end(true) closes the row node. The ends must pair with the
            // two startReusableNode calls in reverse order.
            composer.end(true);
            composer.startReplaceGroup(-1013852841);
            composer.end(false);
            composer.startReplaceGroup(-1013535401);
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, its restart block stores the arguments and the original
        // changed mask. This lets the scope re-run this function by itself.
        ComposeRef scope = composer.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new ViewInvoker(content, style, firstValue, secondValue, changed);
        }
    }

    /**
     * Runs content with two composition locals overridden. The content color is set to color. The
     * text style is set to the currently provided text style merged with style.
     */
    public static final void provideLocalsContent(long color, TextStyleValue style, ComposableBody content, ComposerHandle composer, int changed) {
        composer.startRestartGroup(-684938728);
        // The color and style slots are always checked against the composer. Only the content slot
        // depends on whether the caller already supplied it.
        int dirty = (composer.changedLong(color) ? 4 : 2) | changed | (composer.changedInstance(style) ? 32 : 16);
        // If the caller's changed mask already holds information in content's slot (bits in 384),
        // that information is kept; only otherwise is the composer asked.
        if ((changed & 384) == 0) {
            dirty |= composer.changed(content) ? 256 : 128;
        }
        // The mask 147 keeps bit 0 and the low bit of the three slots (2, 16 and 128, which sum to
        // 146). The body is skipped only when all three parameters are unchanged and bit 0 is
        // clear.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            ProvidedLocalValue[] values = new ProvidedLocalValue[2];
            ProvidableLocal textStyleLocal = TextStyleLocal.CURRENT;
            // The style consumed from the current local is merged with style before it is provided
            // again, so the new value is derived from the outer one.
            TextStyleValue mergedStyle = ((TextStyleValue) composer.consume(textStyleLocal)).merge(style);
            values[0] = ContentColorLocal.CURRENT.provides(new ColorValue(color));
            values[1] = textStyleLocal.provides(mergedStyle);
            // ((dirty >> 3) & 112) moves content's slot from bits 7–8 down to bits 4–5, which is
            // slot 1 and matches content's position in provideAll. The | 8 sets a fixed bit in
            // slot 0 for the values array.
            LocalProviders.provideAll(values, content, composer, ((dirty >> 3) & 112) | 8);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeRef scope = composer.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new ProvideLocalsRestart(color, style, content, changed, 0);
        }
    }

    /**
     * Draws a Surface with the resolved shape and the two given colors, elevation 0 and the theme
     * shadow elevation. Its content is a lambda remembered under a fixed key, which receives
     * content and the two text colors. Only modifier is compared with the previous composition.
     * The other slots get fixed bits from the constant 0x2402db0 plus whatever the caller passed
     * in changed.
     */
    public static final void renderHeaderBox(UiModifier modifier, ShapeValue shape, long containerColor, long contentColor, long primaryTextColor, long secondaryTextColor, ComposableContent content, ComposerHandle composer, int changed) {
        composer.startRestartGroup(-1218779924);
        int dirty = changed | (composer.changedInstance(modifier) ? 4 : 2) | 0x2402db0;
        ShapeValue resolvedShape;
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            composer.startDefaults();
            int defaultsDirty;
            // This is the defaults block. When bit 0 of changed is set and the defaults are still
            // valid, the group is skipped and shape and both text colors stay as passed.
            // Otherwise, shape comes from the theme shape token, and primaryTextColor and
            // secondaryTextColor are overwritten from theme color tokens, replacing the values
            // that were passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                defaultsDirty = dirty & 0xf03f1fff;
                resolvedShape = shape;
            } else {
                resolvedShape = ShapeTokens.fromToken(ThemeTokens.shapeToken, composer);
                primaryTextColor = ColorResolver.fromToken(ThemeTokens.primaryColorToken, composer);
                secondaryTextColor = ColorResolver.fromToken(ThemeTokens.secondaryColorToken, composer);
                defaultsDirty = dirty & 0xf03f1fff;
            }
            composer.endDefaults();
            // defaultsDirty & 0xe forwards only modifier's slot to surface. The constants 0xc30d80
            // and 80 supply fixed flags for the remaining parameters.
            Surfaces.surface(modifier, resolvedShape, containerColor, contentColor, 0.0F, ThemeTokens.shadowElevation, null,
                    ComposableLambdas.rememberLambda(-1343524879, new HeaderContentLambda(content, primaryTextColor, secondaryTextColor), composer),
                    composer, defaultsDirty & 0xe | 0xc30d80, 80);
        } else {
            // On a skip, shape is kept as passed, so the restart block stores it unchanged.
            composer.skipToGroupEnd();
            resolvedShape = shape;
        }
        ComposeRef scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block receives the shape that was actually used and the text colors
            // after any theme defaults were applied.
            scope.restartBlock = new HeaderBoxRestart(modifier, resolvedShape, containerColor, contentColor, primaryTextColor, secondaryTextColor, content, changed);
        }
    }

    /**
     * Compose function that shows one selection handle for controller's current selection. enabled
     * chooses which end of the selection the handle tracks: the start when true, the end when
     * false. kind is passed through to the handle. Dragging is routed through a remembered
     * observer and a pointer handler keyed on that observer.
     */
    public static final void renderPointerToggle(boolean enabled, HandleKind kind, SelectionController controller, ComposerHandle composer, int changed) {
        composer.startRestartGroup(-1344558920);
        int dirty;
        // Each slot is filled from the composer only when the caller left it empty (masks 6, 0x30
        // and 0x180), so arguments whose state the caller already knows skip the comparison. kind
        // is compared by its ordinal.
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(kind.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(controller) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            int enabledDirty = dirty & 0xe;
            // The drag observer is rebuilt when enabled changed (its slot equals 4) or controller
            // is a different instance. Rebuilding it also forces the pointer handler below to be
            // rebuilt, because that handler is keyed on the observer.
            boolean observerInvalid = enabledDirty == 4 | composer.changedInstance(controller);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerSentinels.EMPTY;
            if (observerInvalid || remembered == empty) {
                remembered = new HandleDragObserver(controller, enabled);
                composer.updateRememberedValue(remembered);
            }
            HandleObserver observer = (HandleObserver) remembered;
            // The position provider is rebuilt when controller changed or enabled changed;
            // otherwise the remembered instance is reused.
            boolean providerInvalid = composer.changed(controller) | enabledDirty == 4;
            Object rememberedProvider = composer.rememberedValue();
            if (providerInvalid || rememberedProvider == empty) {
                rememberedProvider = new HandlePositionProvider(controller, enabled);
                composer.updateRememberedValue(rememberedProvider);
            }
            PositionSource positionSource = (PositionSource) rememberedProvider;
            // collapsed is true when the selection start equals its end. As an offset example, a
            // selection packed as (3L << 32) | 7 gives an offset of 3 when enabled and 7
            // otherwise.
            boolean collapsed = TextRanges.isCollapsed(controller.getValue().selection);
            // The selection packs its start in the upper 32 bits and its end in the lower 32 bits.
            int offset = (int) (enabled ? controller.getValue().selection >> 32 : controller.getValue().selection & 4294967295L);
            FieldLayoutHolder layoutHolder = controller.textState;
            LayoutResultHolder layoutResult;
            float lineHeight;
            // The line height at the handle's offset comes from the current text layout result. It
            // falls back to 0 when there is no layout holder or no layout result yet.
            if (layoutHolder != null && (layoutResult = layoutHolder.getLayoutResult()) != null) {
                lineHeight = TextLayoutHelpers.lineHeight(layoutResult.value, offset);
            } else {
                lineHeight = 0.0F;
            }
            // The pointer handler is replaced whenever the observer instance changes or the slot
            // is still EMPTY.
            boolean handlerInvalid = composer.changed(observer);
            Object rememberedHandler = composer.rememberedValue();
            if (handlerInvalid || rememberedHandler == empty) {
                rememberedHandler = new DragPointerHandler(observer, 1);
                composer.updateRememberedValue(rememberedHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) rememberedHandler;
            // (dirty << 3) & 1008 shifts the enabled and kind slots up one position each (to bits
            // 4–9), because selectionHandle takes positionSource first. The controller slot falls
            // outside the mask.
            UiHelpers.selectionHandle(positionSource, enabled, kind, collapsed, 0L, lineHeight,
                    PointerModifiers.pointerInput(EmptyModifier.INSTANCE, observer, handler), composer, (dirty << 3) & 1008);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeRef scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the original changed mask, not the computed dirty one.
            scope.restartBlock = new PointerToggleRestart(enabled, kind, controller, changed);
        }
    }

    /**
     * Returns the absolute time at which work should next run, measured from lastEnqueueTime. The
     * branches are tried in priority order: a scheduleOverride for periodic work, then backoff,
     * then the periodic schedule, then the one-off initial delay.
     */
    public static long computeNextRetryDelay(boolean backedOff, int attemptCount, int backoffPolicy, long backoffDelay, long lastEnqueueTime, int periodCount, boolean periodic, long initialDelay, long flexDuration, long intervalDuration, long scheduleOverride) {
        long delay;
        long cappedDelay;
        if (backoffPolicy == 0) {
            throw null;
        } else if (scheduleOverride != Long.MAX_VALUE && periodic) {
            if (periodCount != 0) {
                long earliest = lastEnqueueTime + 900000;
                if (scheduleOverride < earliest) {
                    scheduleOverride = earliest;
                }
            }
            return scheduleOverride;
        } else if (backedOff) {
            // In the backoff branch, policy 2 grows linearly (backoffDelay × attemptCount) and
            // other policies grow exponentially (backoffDelay × 2^(attemptCount−1) via
            // Math.scalb). The delay is capped at 18000000 before it is added. For example,
            // backoffDelay 30000 at attempt 3 gives 90000 linearly or 120000 exponentially.
            if (backoffPolicy == 2) {
                delay = backoffDelay * ((long) attemptCount);
            } else {
                delay = (long) Math.scalb(backoffDelay, attemptCount - 1);
            }
            if (delay > 18000000) {
                cappedDelay = 18000000L;
            } else {
                cappedDelay = delay;
            }
            return lastEnqueueTime + cappedDelay;
        } else if (periodic) {
            if (periodCount == 0) {
                lastEnqueueTime += initialDelay;
            } else {
                lastEnqueueTime += intervalDuration;
            }
            return (flexDuration == intervalDuration || periodCount != 0) ? lastEnqueueTime : (intervalDuration - flexDuration) + lastEnqueueTime;
        } else if (lastEnqueueTime == -1) {
            return Long.MAX_VALUE;
        } else {
            return lastEnqueueTime + initialDelay;
        }
    }

    /**
     * Every edge is inclusive, so a point lying exactly on the border counts as inside. If left >
     * right or top > bottom, no point passes.
     */
    public static final boolean isPointInBounds(Rect2 rect, float x, float y) {
        return x <= rect.right && rect.left <= x && y <= rect.bottom && rect.top <= y;
    }

    /**
     * Copies inputStream into file in 1024-byte chunks until read returns -1. Opening with append
     * false truncates any existing content. Returns true on completion and false on an
     * IOException. Disk writes are allowed under StrictMode for the duration, and the previous
     * thread policy is restored on every exit path, including other throwables, which are
     * rethrown. inputStream is never closed here, so the caller keeps ownership of it.
     */
    public static boolean copyStreamToFile(File file, InputStream inputStream) {
        StrictMode.ThreadPolicy initialPolicy = StrictMode.allowThreadDiskWrites();
        FileOutputStream fileOutputStream = null;
        try {
            FileOutputStream openedStream = new FileOutputStream(file, false);
            fileOutputStream = openedStream;
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                if (read != -1) {
                    openedStream.write(buffer, 0, read);
                } else {
                    try {
                        // A failure while closing after a complete copy is ignored, and the result
                        // is still true.
                        openedStream.close();
                    } catch (IOException unused) {
                    }
                    StrictMode.setThreadPolicy(initialPolicy);
                    return true;
                }
            }
        } catch (IOException e) {
            StringBuilder sb = new StringBuilder();
            sb.append("Error copying resource contents to temp file: ");
            sb.append(e.getMessage());
            // On an IOException, the message is logged under "TypefaceCompatUtil" and the output
            // stream is closed if it was opened. The partly written file is not deleted here.
            Log.e("TypefaceCompatUtil", sb.toString());
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException unused2) {
                }
            }
            StrictMode.setThreadPolicy(initialPolicy);
            return false;
        } catch (Throwable th) {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException unused3) {
                }
            }
            StrictMode.setThreadPolicy(initialPolicy);
            throw th;
        }
    }

    /**
     * Decodes one message by reading tags until readTag returns 0. Fields 1 and 2 are varints kept
     * as the two numbers, and fields 4, 6 and 8 are length-delimited strings. Fields 3, 5 and 7
     * are type-checked and read, but their values are dropped, and unknown fields are skipped
     * according to their wire type. A repeated field keeps its last value, and absent fields keep
     * their initial defaults.
     */
    public static SessionInfo parseSessionInfo(ProtoReader reader) throws EOFException {
        long firstNumber = 0;
        long secondNumber = 0;
        String firstText = "";
        String secondText = firstText;
        String thirdText = firstText;
        while (true) {
            int tag = reader.readTag();
            if (tag == 0) {
                return new SessionInfo(firstNumber, secondNumber, firstText, secondText, thirdText);
            }
            // The field number sits above the three wire-type bits.
            int fieldNumber = tag >>> 3;
            // Wire type 0 is a varint and 2 is length-delimited. For example, tag 34 gives field
            // 34 >>> 3 = 4 with wire type 34 & 7 = 2, a string.
            int wireType = tag & 7;
            switch (fieldNumber) {
                case 1:
                    ProtoReader.checkWireType(fieldNumber, 0, wireType);
                    firstNumber = reader.readVarint();
                    break;
                case 2:
                    ProtoReader.checkWireType(fieldNumber, 0, wireType);
                    secondNumber = reader.readVarint();
                    break;
                case 3:
                    ProtoReader.checkWireType(fieldNumber, 0, wireType);
                    reader.readVarint();
                    break;
                case 4:
                    ProtoReader.checkWireType(fieldNumber, 2, wireType);
                    firstText = reader.readString();
                    break;
                case 5:
                    ProtoReader.checkWireType(fieldNumber, 0, wireType);
                    reader.readVarint();
                    break;
                case 6:
                    ProtoReader.checkWireType(fieldNumber, 2, wireType);
                    secondText = reader.readString();
                    break;
                case 7:
                    ProtoReader.checkWireType(fieldNumber, 0, wireType);
                    reader.readVarint();
                    break;
                case 8:
                    ProtoReader.checkWireType(fieldNumber, 2, wireType);
                    thirdText = reader.readString();
                    break;
                default:
                    reader.skipField(wireType);
                    break;
            }
        }
    }

    /**
     * Consumes a whole message, checking the wire type of fields 1 to 4 and 6 and skipping the
     * rest, and returns MultiPurposeHandler(25) once the end tag is reached. Field 6 is an
     * embedded message whose field 1 holds bytes and whose other fields are skipped.
     */
    public static MultiPurposeHandler parseMediaInfo(ProtoReader reader) throws EOFException {
        outer:
        while (true) {
            int tag = reader.readTag();
            if (tag == 0) {
                return new MultiPurposeHandler(25);
            }
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (fieldNumber == 1) {
                ProtoReader.checkWireType(fieldNumber, 2, wireType);
                reader.readString();
            } else if (fieldNumber == 2) {
                ProtoReader.checkWireType(fieldNumber, 2, wireType);
                reader.readString();
            } else if (fieldNumber == 3) {
                ProtoReader.checkWireType(fieldNumber, 0, wireType);
                reader.readVarint();
            } else if (fieldNumber == 4) {
                ProtoReader.checkWireType(fieldNumber, 2, wireType);
                reader.readBytes();
            } else if (fieldNumber == 6) {
                ProtoReader.checkWireType(fieldNumber, 2, wireType);
                ProtoReader nested = reader.readMessage();
                while (true) {
                    int nestedTag = nested.readTag();
                    if (nestedTag == 0) {
                        // An end tag inside the embedded message resumes the outer loop at the
                        // next top-level tag, because the nested reader is bounded by the embedded
                        // message's length.
                        continue outer;
                    }
                    int nestedField = nestedTag >>> 3;
                    int nestedWireType = nestedTag & 7;
                    if (nestedField != 1) {
                        nested.skipField(nestedWireType);
                        continue;
                    }
                    ProtoReader.checkWireType(nestedField, 2, nestedWireType);
                    nested.readBytes();
                }
            } else {
                reader.skipField(wireType);
            }
        }
    }

    /**
     * Decodes a message holding a key (field 1) and an entry (field 2), and puts the entry into
     * map under the key only after the whole message has been read. If field 2 repeats, only the
     * last decoded entry is stored. If field 2 is absent, nothing is stored, and a missing key
     * stays 0.
     */
    public static void parseIndexedEntries(ProtoReader reader, HashMap map) throws EOFException {
        IndexedEntry entry = null;
        int key = 0;
        while (true) {
            int tag = reader.readTag();
            if (tag == 0) {
                break;
            }
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (fieldNumber == 1) {
                ProtoReader.checkWireType(fieldNumber, 0, wireType);
                key = (int) reader.readVarint();
            } else if (fieldNumber == 2) {
                ProtoReader.checkWireType(fieldNumber, 2, wireType);
                ProtoReader entryReader = reader.readMessage();
                // Fresh lists are created for each entry. The repeated fields 3, 4, 5, 7 and 9
                // append in the order they are read, while fields 1 and 2 overwrite earlier
                // values.
                ArrayList namedCounts = new ArrayList();
                ArrayList sessions = new ArrayList();
                ArrayList firstStrings = new ArrayList();
                ArrayList secondStrings = new ArrayList();
                ArrayList mediaInfos = new ArrayList();
                String entryName = "";
                int entryId = 0;
                while (true) {
                    int entryTag = entryReader.readTag();
                    if (entryTag == 0) {
                        break;
                    }
                    int entryField = entryTag >>> 3;
                    int entryWireType = entryTag & 7;
                    switch (entryField) {
                        case 1:
                            ProtoReader.checkWireType(entryField, 0, entryWireType);
                            entryId = (int) entryReader.readVarint();
                            break;
                        case 2:
                            ProtoReader.checkWireType(entryField, 2, entryWireType);
                            entryName = entryReader.readString();
                            break;
                        case 3:
                            ProtoReader.checkWireType(entryField, 2, entryWireType);
                            // Field 3 is an embedded name/count pair. A pair with neither field
                            // present still adds a NamedCount holding the defaults.
                            ProtoReader countReader = entryReader.readMessage();
                            String countName = "";
                            long count = 0;
                            while (true) {
                                int countTag = countReader.readTag();
                                if (countTag == 0) {
                                    break;
                                }
                                int countField = countTag >>> 3;
                                int countWireType = countTag & 7;
                                if (countField == 1) {
                                    ProtoReader.checkWireType(countField, 2, countWireType);
                                    countName = countReader.readString();
                                } else if (countField == 2) {
                                    ProtoReader.checkWireType(countField, 0, countWireType);
                                    count = countReader.readVarint();
                                } else {
                                    countReader.skipField(countWireType);
                                }
                            }
                            namedCounts.add(new NamedCount(countName, count));
                            break;
                        case 4:
                            ProtoReader.checkWireType(entryField, 2, entryWireType);
                            // Sessions and media infos are embedded messages decoded by the
                            // helpers above. An EOFException from any nested read propagates and
                            // ends the parse before map is touched.
                            sessions.add(parseSessionInfo(entryReader.readMessage()));
                            break;
                        case 5:
                            ProtoReader.checkWireType(entryField, 2, entryWireType);
                            mediaInfos.add(parseMediaInfo(entryReader.readMessage()));
                            break;
                        case 6:
                            ProtoReader.checkWireType(entryField, 0, entryWireType);
                            entryReader.readVarint();
                            break;
                        case 7:
                            ProtoReader.checkWireType(entryField, 2, entryWireType);
                            firstStrings.add(entryReader.readString());
                            break;
                        case 8:
                            ProtoReader.checkWireType(entryField, 0, entryWireType);
                            entryReader.readVarint();
                            break;
                        case 9:
                            ProtoReader.checkWireType(entryField, 2, entryWireType);
                            secondStrings.add(entryReader.readString());
                            break;
                        default:
                            entryReader.skipField(entryWireType);
                            break;
                    }
                }
                // A later field 2 in the same message replaces this entry, and the key read at
                // that point is what map.put uses.
                entry = new IndexedEntry(entryId, entryName, namedCounts, firstStrings, secondStrings, sessions, mediaInfos);
            } else {
                reader.skipField(wireType);
            }
        }
        if (entry != null) {
            map.put(key, entry);
        }
    }

    /**
     * Returns Rect2.ZERO when the node is not attached. Otherwise it takes the coordinator that
     * requireCoordinator returns for 8. With useWindowBounds it returns that coordinator's window
     * bounds; without it, it returns the bounding box relative to the root coordinator, clipped
     * when clipBounds is set.
     */
    public static final Rect2 resolveBounds(ModifierNodeRef nodeRef, boolean useWindowBounds, boolean clipBounds) {
        if (!nodeRef.node.attached) {
            return Rect2.ZERO;
        }
        if (!useWindowBounds) {
            CoordinatorNode coordinator = NodeLookup.requireCoordinator(nodeRef, 8);
            return CoordinateHelpers.findRoot(coordinator).localBoundingBoxOf(coordinator, clipBounds);
        }
        return NodeLookup.requireCoordinator(nodeRef, 8).boundsInWindow();
    }

    public static final boolean areEqual(long first, long second) {
        return first == second;
    }

    /**
     * Throws a PackagingException with PACKET_FRAMING_INVALID and message when condition is false.
     * The caller builds message even when the check passes.
     */
    public static void requireValid(String message, boolean condition) throws PackagingException {
        if (!condition) {
            throw new PackagingException(PackagingError.PACKET_FRAMING_INVALID, message, null, 124);
        }
    }

    /**
     * Walks from view upward and returns the first ViewTreeOwner found under the given tag id;
     * tags of other types are ignored. The walk ends with null when a parent is not a View, such
     * as the parent of a hierarchy's root.
     */
    public static final ViewTreeOwner findTaggedParent(View view) {
        view.getClass();
        while (view != null) {
            Object tag = view.getTag(2131230985);
            ViewTreeOwner owner;
            if (tag instanceof ViewTreeOwner) {
                owner = (ViewTreeOwner) tag;
            } else {
                owner = null;
            }
            if (owner != null) {
                return owner;
            }
            ViewParent parent = PhoneIconCache.getParentOrDelegate(view);
            if (parent instanceof View) {
                view = (View) parent;
            } else {
                view = null;
            }
        }
        return null;
    }

    /**
     * Looks up the frame clock by key in the coroutine context. When it is absent, failState
     * reports the error, and the null return after it is reached only if failState returns
     * normally.
     */
    public static final FrameClockElement requireFrameClock(CoroutineContext coroutineContext) {
        FrameClockElement frameClockElement = (FrameClockElement) coroutineContext.get(Alignments2.frameClockKey);
        if (frameClockElement != null) {
            return frameClockElement;
        }
        ErrorReporter.failState("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
        return null;
    }

    /**
     * Returns the nested Bundle stored under key. A missing entry, or one that getBundle cannot
     * return as a Bundle, goes to failArgument with the key in the message.
     */
    public static final Bundle getRequiredBundle(String key, Bundle bundle) {
        Bundle bundle2 = bundle.getBundle(key);
        if (bundle2 != null) {
            return bundle2;
        }
        ErrorReporter.failArgument("No valid saved state was found for the key '" + key + "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.");
        return null;
    }

    /**
     * Creates a new empty file in the app cache directory named ".font", the process id, "-", the
     * thread id, "-" and a counter, so different processes and threads use different names. For
     * example, pid 1234 and tid 1240 first try ".font1234-1240-0". Suffixes 0 to 99 are tried in
     * turn: createNewFile returns false for names already taken, and an IOException moves on to
     * the next suffix. Returns null when there is no cache directory or all 100 attempts fail.
     */
    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        int myPid = android.os.Process.myPid();
        int myTid = android.os.Process.myTid();
        StringBuilder prefixBuilder = new StringBuilder(".font")
                .append(myPid)
                .append("-")
                .append(myTid)
                .append("-");
        String prefix = prefixBuilder.toString();
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException unused) {
            }
        }
        return null;
    }

    /**
     * Creates one EXCLUSIVE recorder for key, resolves it as a child of maybeValue, and then locks
     * the same recorder. Returns the recorder itself, not the value returned by resolveChild.
     */
    public static Recorder acquireExclusiveLockPair(MaybeValue maybeValue, String key) {
        maybeValue.getClass();
        Recorder recorder = new Recorder(key, CardOwner.EXCLUSIVE);
        maybeValue.resolveChild(recorder);
        maybeValue.lock(recorder);
        return recorder;
    }

    /**
     * Returns InsufficientPointsException(1) when the code, trimmed and lower-cased with
     * Locale.ROOT, equals "insufficient_credits". The message is consulted only when the code is
     * null or blank after trimming and checkMessage is true. Any other non-blank code returns null
     * without looking at the message. Locale.ROOT keeps the lower-casing independent of the device
     * language.
     */
    public static final InsufficientPointsException mapInsufficientCreditsError(String code, String message, boolean checkMessage) {
        String trimmedCode;
        String normalizedCode;
        if (code != null && (trimmedCode = FeatureFlags.trim(code).toString()) != null) {
            normalizedCode = trimmedCode.toLowerCase(Locale.ROOT);
            normalizedCode.getClass();
        } else {
            normalizedCode = null;
        }
        String trimmedMessage = "";
        if (normalizedCode == null) {
            normalizedCode = "";
        }
        if (normalizedCode.equals("insufficient_credits")) {
            return new InsufficientPointsException(1);
        }
        // A message matches only if it avoids all four excluded terms and then either equals one
        // of the fixed phrases or starts with one of the two prefixes. A blank message never
        // matches.
        if (normalizedCode.length() <= 0 && checkMessage) {
            String trimmed;
            if (message != null) {
                trimmed = FeatureFlags.trim(message).toString();
            } else {
                trimmed = null;
            }
            if (trimmed != null) {
                trimmedMessage = trimmed;
            }
            if (trimmedMessage.length() != 0) {
                // Lower-casing applies only to the two English terms. The other terms and the
                // fixed phrases are compared against the trimmed original text.
                String lowerCase = trimmedMessage.toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                // Messages that blame the provider or API key are not credit shortages.
                if (!FeatureFlags.contains(lowerCase, "provider", false) && !FeatureFlags.contains(lowerCase, "api key", false)
                        && !FeatureFlags.contains(trimmedMessage, "供应商", false) && !FeatureFlags.contains(trimmedMessage, "模型服务", false)
                        && (trimmedMessage.equals("积分不足，无法继续使用云笔助手，请联系管理员。")
                        || trimmedMessage.equals("积分不足") || trimmedMessage.equals("积分不足。")
                        || trimmedMessage.equals("可用积分不足") || trimmedMessage.equals("可用积分不足。")
                        || trimmedMessage.equals("当前积分不足") || trimmedMessage.equals("当前积分不足。")
                        || trimmedMessage.equals("账户积分不足") || trimmedMessage.equals("账户积分不足。")
                        || DurationParser.startsWith(trimmedMessage, "积分不足（", false)
                        || DurationParser.startsWith(trimmedMessage, "积分不足(", false))) {
                    return new InsufficientPointsException(1);
                }
            }
        }
        return null;
    }

    /**
     * The bit with value 4 in mask forces checkMessage to true; otherwise the given checkMessage
     * is used.
     */
    public static InsufficientPointsException mapInsufficientCreditsErrorWithDefaults(String code, String message, boolean checkMessage, String unused, int mask) {
        return mapInsufficientCreditsError(code, message, (mask & 4) != 0 ? true : checkMessage);
    }

    /**
     * Asks the layout node that owns policy to remeasure.
     */
    public static final void flushPendingEvents(IntrinsicMeasurePolicy policy) {
        NodeLookup.requireLayoutNode(policy).invalidateMeasurement();
    }

    /**
     * Asks the layout node that owns node to redraw.
     */
    public static final void releaseResources(DrawNodeRef node) {
        NodeLookup.requireLayoutNode(node).invalidateDraw();
    }

    /**
     * Emits at most one log event per status update. A change in recording id, state, error code
     * or transcription task id produces RECORDING_STATE_CHANGED. Otherwise, a change in
     * uploadedBytes alone produces UPLOAD_PROGRESS, and identical statuses produce nothing. Cloud
     * ids are logged masked, and other ids are replaced by aliases from reporter.
     */
    public static final void reportRecordingState(DurationSource reporter, File file, RecordingStatus previous, RecordingStatus current) {
        reporter.getClass();
        file.getClass();
        String uploadId = current.uploadId;
        SourceArtifact sourceArtifact = current.sourceArtifact;
        long uploadedBytes = current.uploadedBytes;
        String errorCode = current.errorCode;
        String transcriptionTaskId = current.transcriptionTaskId;
        RecordingState state = current.state;
        String recordingId = current.recordingId;
        boolean stateChanged;
        if (Equality.areEqual(previous != null ? previous.recordingId : null, recordingId) && previous.state == state
                && Equality.areEqual(previous.errorCode, errorCode) && Equality.areEqual(previous.transcriptionTaskId, transcriptionTaskId)) {
            stateChanged = false;
        } else {
            stateChanged = true;
        }
        if (!stateChanged && previous != null && previous.uploadedBytes == uploadedBytes) {
            return;
        }
        String eventType = stateChanged ? "RECORDING_STATE_CHANGED" : "UPLOAD_PROGRESS";
        // The entity alias comes from the source artifact when its alias is non-null. Otherwise it
        // is derived from the file name and the file kind.
        String entityAlias = reporter.alias("artifact", sourceArtifact != null ? sourceArtifact.id : null);
        if (entityAlias == null) {
            String name = file.getName();
            name.getClass();
            entityAlias = reporter.aliasForFile(name, current.fileKind);
        }
        String stateName = state.name();
        LogField recordingAlias = new LogField("recordingAlias", reporter.alias("recording", recordingId));
        LogField cloudRecordingId = new LogField("cloudRecordingId", IdMasker.mask(recordingId));
        LogField cloudUploadId = new LogField("cloudUploadId", IdMasker.mask(uploadId));
        LogField cloudTranscriptionTaskId = new LogField("cloudTranscriptionTaskId", IdMasker.mask(transcriptionTaskId));
        LogField previousRecordingAlias = new LogField("previousRecordingAlias", reporter.alias("recording", previous != null ? previous.recordingId : null));
        LogField uploadAlias = new LogField("uploadAlias", reporter.alias("upload", uploadId));
        LogField transcriptionAlias = new LogField("transcriptionAlias", reporter.alias("transcription", transcriptionTaskId));
        LogField sourceArtifactAlias = new LogField("sourceArtifactAlias", reporter.alias("artifact", sourceArtifact != null ? sourceArtifact.id : null));
        RecordingState previousStateValue;
        String previousStateName;
        if (previous != null && (previousStateValue = previous.state) != null) {
            previousStateName = previousStateValue.name();
        } else {
            previousStateName = null;
        }
        LogField previousState = new LogField("previousState", previousStateName);
        LogField stateField = new LogField("state", state.name());
        // uploadedBytes is boxed so that every field value passed to mapOf is an object, and a
        // null attempt or error code is logged as null.
        Long uploadedBytesValue = uploadedBytes;
        LogField uploadedBytesField = new LogField("uploadedBytes", uploadedBytesValue);
        Integer attempt = current.attempt;
        LogField attemptField = new LogField("attempt", attempt);
        LogField errorCodeField = new LogField("errorCode", errorCode);
        Instant stateUpdatedAt = current.stateUpdatedAt;
        String stateUpdatedAtText = stateUpdatedAt != null ? stateUpdatedAt.toString() : null;
        LogField[] fields = new LogField[14];
        LogField stateUpdatedAtField = new LogField("stateUpdatedAt", stateUpdatedAtText);
        fields[0] = recordingAlias;
        fields[1] = cloudRecordingId;
        fields[2] = cloudUploadId;
        fields[3] = cloudTranscriptionTaskId;
        fields[4] = previousRecordingAlias;
        fields[5] = uploadAlias;
        fields[6] = transcriptionAlias;
        fields[7] = sourceArtifactAlias;
        fields[8] = previousState;
        fields[9] = stateField;
        fields[10] = uploadedBytesField;
        fields[11] = attemptField;
        fields[12] = errorCodeField;
        fields[13] = stateUpdatedAtField;
        // The final argument is true only for upload-progress events, that is, when the state is
        // unchanged.
        reporter.record(eventType, entityAlias, stateName, MapBuilders.mapOf(fields), !stateChanged);
    }

    /**
     * The mask 12 includes the bit with value 4, so the message is always checked when the code is
     * blank, and fallback doubles as that message. The exception's message replaces fallback.
     * fallback is returned when nothing matches or the exception has no message.
     */
    public static final String getErrorMessageOr(String code, String fallback) {
        Throwable error = mapInsufficientCreditsErrorWithDefaults(code, fallback, false, (String) null, 12);
        if (error == null) {
            return fallback;
        }
        String message = error.getMessage();
        if (message == null) {
            return fallback;
        }
        return message;
    }

    /**
     * Requires a non-blank idempotency key first. Only when the key is present does it require
     * apiVersion to be exactly "4". Each failure goes to failArgument with its own message.
     */
    public static final void validateIdempotencyHeaders(ApiRequest request) {
        request.getClass();
        String idempotencyKey = (String) request.idempotencyKey;
        if (idempotencyKey != null && !FeatureFlags.isBlank(idempotencyKey)) {
            if (!Equality.areEqual((String) request.apiVersion, "4")) {
                ErrorReporter.failArgument("v4 媒体写请求必须携带冻结版本头");
                return;
            }
            return;
        }
        ErrorReporter.failArgument("v4 媒体写请求必须提供 Idempotency-Key");
    }

    /**
     * Logs a SESSION_LINK_CHANGED event for the link's current state, with aliases for the
     * session, recording, remote session and final recording ids. The card task alias is computed
     * only when a card task id exists, and it also uses the device id and task version.
     * deviceKnown records only whether a device id is present, never its value. The reason code
     * comes from the last entry in reasons, or is null when there is none.
     */
    public static final void reportSessionLink(DurationSource reporter, SessionLink link) {
        reporter.getClass();
        String deviceId = link.deviceId;
        String sessionId = link.sessionId;
        String entityAlias = reporter.alias("session", sessionId);
        String stateName = link.state.name();
        LogField sessionAlias = new LogField("sessionAlias", reporter.alias("session", sessionId));
        String cardTaskId = link.cardTaskId;
        String cardTaskAlias;
        if (cardTaskId != null) {
            Long cardTaskVersion = link.cardTaskVersion;
            cardTaskAlias = ((CardTaskAliaser) reporter.taskAliaser).alias(deviceId, cardTaskId, cardTaskVersion);
        } else {
            cardTaskAlias = null;
        }
        LogField cardTaskField = new LogField("cardTaskId", cardTaskAlias);
        Boolean deviceKnown = deviceId != null;
        LogField deviceKnownField = new LogField("deviceKnown", deviceKnown);
        LogField recordingAlias = new LogField("recordingAlias", reporter.alias("recording", link.recordingId));
        LogField remoteSessionAlias = new LogField("remoteSessionAlias", reporter.alias("remote_session", link.remoteSessionId));
        LogField finalRecordingAlias = new LogField("finalRecordingAlias", reporter.alias("recording", link.finalRecordingId));
        LinkReason lastReason = (LinkReason) CollectionHelpers.lastOrNull(link.reasons);
        String reasonCode = lastReason != null ? lastReason.code.name() : null;
        DurationSource.recordWithDefaults(reporter, "SESSION_LINK_CHANGED", entityAlias, stateName,
                MapBuilders.mapOf(sessionAlias, cardTaskField, deviceKnownField, recordingAlias, remoteSessionAlias, finalRecordingAlias,
                        new LogField("reasonCode", reasonCode)), 16);
    }
}
