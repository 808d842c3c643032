/*
 * Bundles many unrelated two-argument callbacks into one xz0 implementation. Each instance stores
 * a kind number and one captured target. h switches on the kind, casts the target and both
 * arguments to the types that branch expects, then either runs the branch inline or, for kinds 26
 * to 28, hands off to one of three private helpers. The branches cover Compose content,
 * snapshot-change bookkeeping under locks, recording factories, companion-device association,
 * sheet anchor calculation, a flow context check and a multi-string search. Passing the wrong
 * argument types for a kind fails with a ClassCastException inside h.
 */
package unnamed;

import android.bluetooth.le.ScanFilter;
import android.companion.AssociationRequest;
import android.companion.BluetoothLeDeviceFilter;
import android.companion.CompanionDeviceManager;
import android.content.Context;
import android.graphics.RectF;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import cn.braledex.minutes.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.Job;
import androidx.compose.ui.text.TextRange;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;

/**
 * Each instance is one callback: kind picks the branch of h and target is the object that branch
 * closes over, so a kind must be paired with a target of the type that branch casts to; a mismatch
 * only surfaces when h runs.
 */
public final class DispatchLambda2 implements xz0 {
    /**
     * Selects the branch in h; 0 to 28 have explicit cases, and any other value, including
     * negatives, falls to the default multi-string search over a List target.
     */
    public final int kind;
    /**
     * Captured object for the chosen branch, cast to a different type per kind.
     */
    public final Object target;

    public DispatchLambda2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Behaves like the two-argument constructor: the leading int is not stored, so instances built
     * either way act the same for the same kind and target.
     */
    public DispatchLambda2(int ignored, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Pairs the left edges when the two bounds overlap vertically but not horizontally, else the top edges.
    private final Object pickOverlapEdge(Object first, Object second) {
        // Both items' c() results are passed to this target's r with 0L; each result packs two
        // float bit patterns, the high 32 bits read as the left value and the low 32 bits as the
        // top value in the arithmetic below.
        hg1 coordinates = (hg1) this.target;
        sy1 firstItem = (sy1) first;
        sy1 secondItem = (sy1) second;
        hg1 firstCoordinates = firstItem.c();
        hg1 secondCoordinates = secondItem.c();
        // secondOffset starts at 0 so a null second c() still leaves a defined start value for the
        // comparisons.
        long secondOffset = 0L;
        long firstOffset;
        long firstEnd;
        if (firstCoordinates != null) {
            firstOffset = coordinates.r(firstCoordinates, 0L);
            // The end value adds the high and low halves of K(), each taken as an int, to the
            // start floats and repacks them the same way, high half for x and low half for y.
            float endX = Float.intBitsToFloat((int) (firstOffset >> 32)) + (int) (firstCoordinates.K() >> 32);
            float endY = Float.intBitsToFloat((int) (firstOffset & 0xffffffffL)) + (int) (firstCoordinates.K() & 0xffffffffL);
            long endXBits = Float.floatToRawIntBits(endX);
            firstEnd = Float.floatToRawIntBits(endY) & 0xffffffffL | endXBits << 32;
        } else {
            // A null c() leaves start and end at 0, which yields a zero-size box at the origin;
            // its width and height are then 0.
            firstOffset = 0L;
            firstEnd = 0L;
        }
        long secondEnd;
        if (secondCoordinates != null) {
            secondOffset = coordinates.r(secondCoordinates, 0L);
            float endX = Float.intBitsToFloat((int) (secondOffset >> 32)) + (int) (secondCoordinates.K() >> 32);
            float endY = Float.intBitsToFloat((int) (secondOffset & 0xffffffffL)) + (int) (secondCoordinates.K() & 0xffffffffL);
            long endXBits = Float.floatToRawIntBits(endX);
            secondEnd = Float.floatToRawIntBits(endY) & 0xffffffffL | endXBits << 32;
        } else {
            secondEnd = 0L;
        }
        // Height and width are end minus start on each axis; they feed the half-size thresholds in
        // the final test.
        int firstBottomBits = (int) (firstEnd & 0xffffffffL);
        float firstBottom = Float.intBitsToFloat(firstBottomBits);
        int firstTopBits = (int) (firstOffset & 0xffffffffL);
        float firstHeight = firstBottom - Float.intBitsToFloat(firstTopBits);
        int firstRightBits = (int) (firstEnd >> 32);
        float firstRight = Float.intBitsToFloat(firstRightBits);
        int firstLeftBits = (int) (firstOffset >> 32);
        float firstWidth = firstRight - Float.intBitsToFloat(firstLeftBits);
        int secondBottomBits = (int) (secondEnd & 0xffffffffL);
        float secondBottom = Float.intBitsToFloat(secondBottomBits);
        int secondTopBits = (int) (0xffffffffL & secondOffset);
        float secondHeight = secondBottom - Float.intBitsToFloat(secondTopBits);
        int secondRightBits = (int) (secondEnd >> 32);
        float secondRight = Float.intBitsToFloat(secondRightBits);
        int secondLeftBits = (int) (secondOffset >> 32);
        float secondWidth = secondRight - Float.intBitsToFloat(secondLeftBits);
        // Vertical overlap is the shared span of the two top-to-bottom ranges, clamped at 0 so
        // disjoint boxes give 0 rather than a negative value.
        float maxTop = Math.max(Float.intBitsToFloat(firstTopBits), Float.intBitsToFloat(secondTopBits));
        float verticalOverlap = Math.max(0.0F, Math.min(Float.intBitsToFloat(firstBottomBits), Float.intBitsToFloat(secondBottomBits)) - maxTop);
        // Horizontal overlap is computed the same way from the left and right values.
        float maxLeft = Math.max(Float.intBitsToFloat(firstLeftBits), Float.intBitsToFloat(secondLeftBits));
        float horizontalOverlap = Math.max(0.0F, Math.min(Float.intBitsToFloat(firstRightBits), Float.intBitsToFloat(secondRightBits)) - maxLeft);
        // Worked case: first box left 0, top 0, 100 wide, 50 high; second box left 120, top 10,
        // same size. Vertical overlap is min(50, 60) minus 10, which is 40; that is at least 25.
        // Horizontal overlap is 0, which is below 50. So the two left values, 0 and 120, are
        // passed to nn3.q. Otherwise the two top values are passed.
        return (verticalOverlap >= firstHeight * 0.5F || verticalOverlap >= secondHeight * 0.5F)
                && (horizontalOverlap < firstWidth * 0.5F && horizontalOverlap < secondWidth * 0.5F)
                ? nn3.q(Float.valueOf(Float.intBitsToFloat(firstLeftBits)), Float.valueOf(Float.intBitsToFloat(secondLeftBits)))
                : nn3.q(Float.valueOf(Float.intBitsToFloat(firstTopBits)), Float.valueOf(Float.intBitsToFloat(secondTopBits)));
    }

    /**
     * Decides under manager.a's lock whether manager.f must hear about this change set, then calls
     * it outside the lock.
     */
    private final Object notifyOnChange(Object changes, Object snapshot) {
        g63 manager = (g63) this.target;
        Set changed = (Set) changes;
        z73 source = (z73) snapshot;
        l33 observer;
        // The decision is made while holding manager.a. observer.n runs only after the
        // synchronized block exits, so the notification itself runs without that lock.
        synchronized (manager.a) {
            sz1 tracked = manager.d;
            scan: {
                // With no tracked set d, the answer comes from r70.X applied to the changed keys
                // and manager.b; a true result selects f.
                if (tracked == null) {
                    if (r70.X((Iterable) changed, manager.b)) {
                        observer = manager.f;
                    } else {
                        observer = null;
                    }
                } else {
                    // Otherwise the tracked set's keys and metadata arrays are walked directly,
                    // without building an iterator.
                    Object[] keys = tracked.b;
                    long[] metadata = tracked.a;
                    // lastGroup is metadata.length - 2. An array shorter than 2 gives a negative
                    // value, so no scan runs and observer stays null.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        // Scan each 8-slot group of control bytes for occupied slots
                        while (true) {
                            long word = metadata[group];
                            // For each byte, this mask keeps 0x80 only when the byte's high bit is
                            // set and its low bit clear. The group is skipped only when all eight
                            // bytes fit that pattern, because then the result equals
                            // 0x8080808080808080.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // slots is 8 for every group before lastGroup and 7 for lastGroup
                                // itself. For group less than lastGroup, ~(group - lastGroup) is
                                // non-negative and shifts to 0; for equal values ~0 is -1, which
                                // shifts to 1. Example: metadata of length 3 gives lastGroup 1, so
                                // group 0 checks 8 slots and group 1 checks 7.
                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    // A control byte below 128 marks an occupied slot whose key
                                    // sits at group * 8 + slot. The first occupied key also
                                    // present in changed selects f and leaves the labelled block
                                    // at once, so at most one notification is sent per call.
                                    if ((0xffL & word) < 128L && changed.contains(keys[(group << 3) + slot])) {
                                        observer = manager.f;
                                        break scan;
                                    }
                                    // Shifting by 8 brings the next slot's control byte into the
                                    // low bits.
                                    word >>= 8;
                                }
                                // Only the last group has fewer than 8 slots, so this break ends
                                // the scan after it.
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                        // Reached when every group was scanned without finding a changed key.
                        observer = null;
                    } else {
                        observer = null;
                    }
                }
            }
        }
        if (observer != null) {
            observer.n(uo3.a);
        }
        // The Unit value is returned whether or not an observer was notified.
        return uo3.a;
    }

    /**
     * Merges each incoming change set into the holder's pending value without a lock, then
     * possibly schedules work.
     */
    private final Object enqueueChanges(Object changes, Object snapshot) {
        r83 observerHolder = (r83) this.target;
        Set changed = (Set) changes;
        z73 source = (z73) snapshot;
        // pending holds null, a Set or a List, and is replaced only through compareAndSet, so
        // concurrent callers merge their sets instead of overwriting each other.
        AtomicReference pending = observerHolder.b;
        while (true) {
            Object current = pending.get();
            Collection next;
            if (current == null) {
                // With nothing pending, the incoming set is stored as is.
                next = (Collection) changed;
            } else if (current instanceof Set) {
                // A single pending set and the new one are passed together to jd1.E as a
                // two-element array.
                next = jd1.E(new Set[]{(Set) current, changed});
            } else {
                if (!(current instanceof List)) {
                    // Any other stored type is reported through jb0.b and c.g, and the method
                    // returns null instead of the Unit value.
                    jb0.b("Unexpected notification");
                    c.g();
                    return null;
                }
                // An existing list is combined with jd1.D of the new set through r70.m0.
                next = r70.m0((Collection) current, jd1.D(changed));
            }
            do {
                // compareAndSet compares by identity. While pending still holds the same object,
                // the swap is retried with the same next; once pending holds something else, the
                // outer loop rebuilds next from the new value.
                if (pending.compareAndSet(current, next)) {
                    // After a successful swap, an h53 of kind 2 wrapping the holder is passed to
                    // a.j, but only when the holder's b() returns true.
                    if (observerHolder.b()) {
                        observerHolder.a.j(new h53(2, observerHolder));
                    }
                    return uo3.a;
                }
            } while (pending.get() == current);
        }
    }

    @Override
    public final Object h(Object first, Object second) {
        int kind = this.kind;
        Object captured = this.target;
        // result and textRange start null, and several branches return result unchanged to mean no
        // value. index starts at 0 for the loops and flag checks below.
        Object result = null;
        TextRange textRange = null;
        int index = 0;
        switch (kind) {
            case 0:
                final PersistentListItem persistentListItem = (PersistentListItem) captured;
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                // shouldExecute gets true unless the low two flag bits equal 2. With flags 2 it
                // gets false and flags & 1 is 0, so the composer may skip; a skip jumps to the
                // group end instead of emitting the node.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Alignment alignment = mf3.m;
                    final Modifier defaultModifier = zw1.a;
                    MeasurePolicy boxPolicy = ot.d(alignment, false);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = zn1.F(composer, defaultModifier);
                    Function0 nodeFactory = ab0.b;
                    // startReusableNode is balanced by endNode after the content. When the
                    // composer is inserting, a node is created from ab0.b; otherwise the existing
                    // node is reused. Then policy, locals, hash and modifier are handed to fc1
                    // under the ab0 keys.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    fc1.H(ab0.f, composer, boxPolicy);
                    fc1.H(ab0.e, composer, localMap);
                    fc1.H(ab0.g, composer, Integer.valueOf(hashCode));
                    fc1.A(composer, ab0.h);
                    fc1.H(ab0.d, composer, materialized);
                    // The header's key falls back to "general" when the item carries no task, so a
                    // missing task still renders a header with the title.
                    String str = persistentListItem.title;
                    MakiAnalysisTask makiAnalysisTask = persistentListItem.task;
                    CoroutineScopes.showHeader(makiAnalysisTask != null ? makiAnalysisTask.agentIconKey : "general", str, androidx.compose.foundation.layout.b.h(defaultModifier, 20.0f), composer, 384);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return uo3.a;
            case 1:
                hz0 function0 = (hz0) captured;
                Composer composer2 = (Composer) first;
                int flags2 = (Integer) second;
                // index is still 0 here, so the condition reduces to the low two flag bits
                // differing from 2, as in case 0.
                if (composer2.shouldExecute((flags2 & 3) != 2 ? true : index != 0, flags2 & 1)) {
                    rh0.h(function0, null, false, null, null, null, null, ft.i, composer2, 805306368, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                return uo3.a;
            case 2:
                ErrorUtils rectMatcher = (ErrorUtils) captured;
                // Both RectF arguments are converted with vd1.M before comparison.
                rr2 firstRect = vd1.M((RectF) first);
                rr2 secondRect = vd1.M((RectF) second);
                boolean matches;
                // The matcher's own kind field, not this callback's, selects the test: 11 calls
                // firstRect.h(secondRect), and every other value calls secondRect.a with
                // firstRect.c(). The Boolean is returned boxed.
                switch (rectMatcher.kind) {
                    case 11:
                        matches = firstRect.h(secondRect);
                        break;
                    default:
                        matches = secondRect.a(firstRect.c());
                        break;
                }
                return matches;
            case 3:
                RecordingProcessor processor = (RecordingProcessor) captured;
                hz0 onRecordingEnded = (hz0) first;
                jz0 onStateChanged = (jz0) second;
                // The controller shares the processor's service scope and stores sessions under a
                // .recording-sessions directory inside the app's files directory. The two
                // callbacks are forwarded unchanged.
                CoroutineScopeHolder serviceScope = processor.serviceScope;
                File filesDir = processor.context.getFilesDir();
                return new RecordingController(serviceScope, new CardRecordingStorage(new File(filesDir, ".recording-sessions")), onRecordingEnded, onStateChanged);
            case 4:
                RecordingProcessorFactory factory = (RecordingProcessorFactory) captured;
                jz0 onRecordingEnded2 = (jz0) first;
                jz0 onStateChanged2 = (jz0) second;
                // Both callbacks are forwarded to the new processor together with the factory's
                // context.
                return new RecordingProcessor(factory.context, onRecordingEnded2, onStateChanged2);
            case 5:
                PlaybackController playbackController = (PlaybackController) captured;
                qw2 savedStateAccessor = (qw2) first;
                Long timestamp = (Long) second;
                // Returns the same boxed Long when PlaybackHelper accepts it for this controller;
                // otherwise returns result, which is still null.
                if (PlaybackHelper.accepts(playbackController, timestamp.longValue())) {
                    return timestamp;
                }
                return result;
            case 6:
                RememberEvents eventSink = (RememberEvents) captured;
                ((Integer) first).intValue();
                // The three type checks are independent, so a value that is several of these types
                // is handled by each matching branch, in this order.
                if (second instanceof pa0) {
                    pa0 pendingAction = (pa0) second;
                    sz1 pending = eventSink.pending;
                    // The pending set is created on first use and kept on the sink, so every later
                    // action joins the same set.
                    if (pending == null) {
                        sz1 emptyDefault = sy2.a;
                        pending = new sz1();
                        eventSink.pending = pending;
                    }
                    // Each action is recorded in pending before being sent to the channel.
                    pending.k(pendingAction);
                    eventSink.channel.b(pendingAction);
                }
                if (second instanceof y01) {
                    eventSink.handle((y01) second);
                }
                if (second instanceof ul2) {
                    ((ul2) second).c();
                }
                return uo3.a;
            case 7:
                PropertyHelper propertyHelper = (PropertyHelper) captured;
                Composer composer3 = (Composer) first;
                ((Integer) second).intValue();
                // lc1.F(1) is passed along with the composer; the Integer argument is unboxed only
                // to enforce its type.
                zn1.i(propertyHelper, composer3, lc1.F(1));
                return uo3.a;
            case 8:
                LabelHolder labelHolder = (LabelHolder) captured;
                Composer composer4 = (Composer) first;
                ((Integer) second).intValue();
                // The label is read inside a replace group with a fixed key, and the string is
                // returned as the callback's value.
                composer4.startReplaceGroup(666084174);
                String str2 = labelHolder.label;
                composer4.endReplaceGroup();
                return str2;
            case 9:
                FloatHolder floatHolder = (FloatHolder) captured;
                pg2 recycle = (pg2) first;
                float newValue = (Float) second;
                // recycle.a() runs before the new float is stored in the holder.
                recycle.a();
                floatHolder.value = newValue;
                return uo3.a;
            case 10:
                Composer composer5 = (Composer) first;
                int flags3 = (Integer) second;
                if (composer5.shouldExecute((flags3 & 3) != 2 ? true : index != 0, flags3 & 1)) {
                    throw null;
                }
                composer5.skipToGroupEnd();
                return uo3.a;
            case 11:
                CallbackOption callbackOption = (CallbackOption) captured;
                Composer composer6 = (Composer) first;
                ((Integer) second).intValue();
                callbackOption.render(lc1.F(1), composer6);
                return uo3.a;
            case 12:
                xz0 function2 = (xz0) captured;
                qw2 savedStateAccessor2 = (qw2) first;
                // Items come from the wrapped function called with the same two arguments.
                List list = (List) function2.h(savedStateAccessor2, second);
                int size = list.size();
                while (index < size) {
                    Object item = list.get(index);
                    // Null items are not checked. Each other item must pass the accessor's g store
                    // when g is set. The first refused item throws with its index; for example, in
                    // [a, null, c] with c refused, the message names index 2.
                    if (item != null) {
                        tw2 keyValueStore = savedStateAccessor2.g;
                        if (keyValueStore != null && !keyValueStore.b(item)) {
                            throw new IllegalArgumentException(("item at index " + index + " can't be saved: " + item).toString());
                        }
                    }
                    index++;
                }
                // A non-empty list is returned as a new ArrayList copy, and an empty list yields
                // null.
                return !list.isEmpty() ? new ArrayList<>(list) : result;
            case 13:
                OffsetHolder offsetHolder = (OffsetHolder) captured;
                pg2 recycle2 = (pg2) first;
                // Only the a field of the k62 argument reaches setOffset.
                offsetHolder.setOffset(((k62) second).a);
                return uo3.a;
            case 14:
                MainActivity activity = (MainActivity) captured;
                CardItem addressHolder = (CardItem) first;
                hz0 onConnected = (hz0) second;
                int defaultCode = MainActivity.DEFAULT_CODE;
                CompanionDeviceHelper companionDeviceHelper = activity.recordingCardCompanionManager;
                // A missing companion manager goes to KotlinChecks.throwUninitialized with the
                // property name, followed by throw null.
                if (companionDeviceHelper == null) {
                    KotlinChecks.throwUninitialized("recordingCardCompanionManager");
                    throw null;
                }
                // Callback 0 is handed to the association callback, and callback 1 receives status
                // text. The listener and the pending onConnected are stored on the helper before
                // any check, so both paths below see them.
                CompanionBindCallback resultCallback = new CompanionBindCallback(activity, 0);
                CompanionBindCallback statusCallback = new CompanionBindCallback(activity, 1);
                String address = addressHolder.address;
                companionDeviceHelper.listener = statusCallback;
                companionDeviceHelper.pendingCallback = onConnected;
                // When the association list is non-empty, it is searched for an entry that xb3.L
                // pairs with the card address. Running out of entries leaves the labelled block
                // and falls through to a new association request.
                List associations = companionDeviceHelper.getAssociatedDevices();
                alreadyAssociated: {
                    if (associations == null || !associations.isEmpty()) {
                        Iterator iterator = associations.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break alreadyAssociated;
                            }
                        } while (!xb3.L((String) iterator.next(), address));
                        // A match starts presence observation, then reports a status text chosen
                        // by whether the SDK level is at least 31. It releases the helper and
                        // returns without sending a new request.
                        companionDeviceHelper.startObservingPresence();
                        statusCallback.report(Build.VERSION.SDK_INT >= 31 ? "已开启录音卡后台发现权限" : "录音卡已关联；当前 Android 版本需打开 APP 恢复同步");
                        companionDeviceHelper.release();
                        return uo3.a;
                    }
                }
                // Not associated yet: ask the system to associate the device
                Object scanFilterResult;
                // Building the filter is wrapped so that an address the builder rejects becomes a
                // ut2 holding the thrown error instead of propagating.
                try {
                    scanFilterResult = new ScanFilter.Builder().setDeviceAddress(address).build();
                } catch (Throwable error) {
                    scanFilterResult = new ut2(error);
                }
                // A null from vt2.a takes the association path, and the outcome is cast back to
                // ScanFilter. Otherwise a status text is reported and the helper released.
                if (vt2.a(scanFilterResult) == null) {
                    ScanFilter scanFilter = (ScanFilter) scanFilterResult;
                    // The request matches a single BLE device through that filter.
                    AssociationRequest associationRequest = new AssociationRequest.Builder()
                            .addDeviceFilter(new BluetoothLeDeviceFilter.Builder().setScanFilter(scanFilter).build())
                            .setSingleDevice(true).build();
                    // The AtomicBoolean starting at false is shared with the AssociationCallback
                    // along with both callbacks.
                    AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                    CompanionDeviceManager companionDeviceManager = companionDeviceHelper.deviceManager;
                    AssociationCallback associationCallback = new AssociationCallback(companionDeviceHelper, atomicBoolean, resultCallback, statusCallback);
                    // Association events are delivered on a Handler for the main looper.
                    companionDeviceManager.associate(associationRequest, associationCallback, new Handler(Looper.getMainLooper()));
                } else {
                    statusCallback.report("该录音卡地址暂不支持系统关联，可继续在 APP 内手动连接");
                    companionDeviceHelper.release();
                }
                return uo3.a;
            case 15:
                CallbackOption renderer = (CallbackOption) captured;
                Composer composer7 = (Composer) first;
                ((Integer) second).intValue();
                renderer.render(lc1.F(1), composer7);
                return uo3.a;
            case 16:
                k53 partiallyExpanded = k53.PartiallyExpanded;
                // Anchors go into a LinkedHashMap in insertion order: hidden at the full height,
                // partially expanded at half of it, and expanded at the full height minus the
                // sheet height, floored at 0.
                k53 expanded = k53.Expanded;
                j53 sheetState = (j53) captured;
                ic1 layoutSize = (ic1) first;
                float fullHeight = ud0.g(((ud0) second).a);
                Map anchors = new LinkedHashMap<>();
                k53 hidden = k53.Hidden;
                anchors.put(hidden, fullHeight);
                // The sheet height is the low 32 bits of layoutSize.a read as an int. A partially
                // expanded anchor is added only when the sheet height exceeds half the full
                // height.
                float sheetHeight = (int) (layoutSize.a & 0xffffffffL);
                float halfHeight = fullHeight / 2.0F;
                // For full 800 and sheet 600, the anchors are 800, 400 and 200. For sheet 300 they
                // are only 800 and 500, since 300 is not above 400.
                if (sheetHeight > halfHeight) {
                    anchors.put(partiallyExpanded, halfHeight);
                }
                int sheetHeightPx = (int) (layoutSize.a & 0xffffffffL);
                // A zero sheet height adds no expanded anchor; with the half check also failing,
                // only the hidden anchor remains.
                if (sheetHeightPx != 0) {
                    anchors.put(expanded, Math.max(0.0F, fullHeight - sheetHeightPx));
                }
                ct1 draggableAnchors = new ct1(anchors);
                // The target follows the state's current value. Ordinal 0 targets hidden. Ordinal
                // 1 targets expanded if that anchor exists, else hidden. Ordinal 2 falls back from
                // partially expanded to expanded to hidden. Any other ordinal calls c.o() and
                // returns null.
                int ordinal = ((k53) sheetState.c.h.getValue()).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            c.o();
                            return result;
                        }
                        if (!anchors.containsKey(partiallyExpanded)) {
                            if (anchors.containsKey(expanded)) {
                                partiallyExpanded = expanded;
                            } else {
                                partiallyExpanded = hidden;
                            }
                        }
                        expanded = partiallyExpanded;
                    } else if (!anchors.containsKey(expanded)) {
                        expanded = hidden;
                    }
                } else {
                    expanded = hidden;
                }
                // Returns the anchors paired with the chosen target in an ac2.
                result = new ac2(draggableAnchors, expanded);
                return result;
            case 17:
                qy1 observerState = (qy1) captured;
                Set changedSet = (Set) first;
                z73 appliedSnapshot = (z73) second;
                // Everything below runs while holding observerState.a, including the observer
                // calls.
                synchronized (observerState.a) {
                    rz1 stateMap = observerState.b;
                    // The release action built from the changed set and this state is passed to
                    // nn3.m, then applied to each occupied key of b in the scan below.
                    i releaseAction = new i(25, changedSet, observerState);
                    nn3.m(1, releaseAction);
                    Object[] keys = stateMap.b;
                    long[] metadata = stateMap.a;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        // Scan each 8-slot group of control bytes for occupied slots
                        while (true) {
                            long word = metadata[group];
                            // Same group test and slot count as in notifyOnChange: groups whose
                            // bytes all have the high bit set and low bit clear are skipped, and
                            // lastGroup covers 7 slots.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        releaseAction.j(keys[(group << 3) + slot]);
                                    }
                                    word >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Then each occupied entry of d is treated as an l33 and called with the Unit
                    // value.
                    sz1 observerSet = observerState.d;
                    Object[] observerKeys = observerSet.b;
                    long[] observerMetadata = observerSet.a;
                    int lastObserverGroup = observerMetadata.length - 2;
                    if (lastObserverGroup >= 0) {
                        int observerGroup = 0;
                        while (true) {
                            long word = observerMetadata[observerGroup];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                int slots = 8 - (~(observerGroup - lastObserverGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        ((l33) observerKeys[(observerGroup << 3) + slot]).n(uo3.a);
                                    }
                                    word >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (observerGroup == lastObserverGroup) {
                                break;
                            }
                            observerGroup++;
                        }
                    }
                    // d.b() runs last, only after every observer in d has been called.
                    observerState.d.b();
                }
                return uo3.a;
            case 18:
                AccountLabel accountLabel = (AccountLabel) captured;
                Composer composer8 = (Composer) first;
                int flags4 = (Integer) second;
                if (composer8.shouldExecute((flags4 & 3) != 2, flags4 & 1)) {
                    final Modifier defaultModifier2 = zw1.a;
                    // The column policy comes from j80.a with nn3.c_2 and mf3.u. The node then
                    // follows the same create-or-reuse sequence as case 0.
                    MeasurePolicy columnPolicy = j80.a(nn3.c_2, mf3.u, composer8, 0);
                    int hashCode2 = Long.hashCode(composer8.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composer8.getCurrentCompositionLocalMap();
                    Modifier materialized2 = zn1.F(composer8, defaultModifier2);
                    Function0 nodeFactory2 = ab0.b;
                    composer8.startReusableNode();
                    if (composer8.getInserting()) {
                        composer8.createNode(nodeFactory2);
                    } else {
                        composer8.useNode();
                    }
                    fc1.H(ab0.f, composer8, columnPolicy);
                    fc1.H(ab0.e, composer8, localMap2);
                    fc1.H(ab0.g, composer8, Integer.valueOf(hashCode2));
                    fc1.A(composer8, ab0.h);
                    fc1.H(ab0.d, composer8, materialized2);
                    // The title uses the value read through composer.consume(zn3.a). The subtitle
                    // below uses nj3.e as color, passes 8f to lc.V, and uses pd1.F(22).
                    ri3.b(accountLabel.title, null, 0L, 0L, lx0.l, null, 0L, null, 0L, 0, false, 0, 0, ((xn3) composer8.consume(zn3.a)).e, composer8, 1572864, 0, 131006);
                    long secondaryColor = nj3.e;
                    long lineHeight = pd1.F(22);
                    String subtitle = accountLabel.subtitle;
                    ri3.b(subtitle, lc.V(defaultModifier2, 0.0f, 8f, 0.0f, 0.0f, 13), secondaryColor, 0L, null, null, 0L, null, lineHeight, 0, false, 0, 0, null, composer8, 432, 48, 260088);
                    String detail = accountLabel.detail;
                    // A null detail still opens and closes an empty replace group. The two
                    // branches use different group keys, so switching between them replaces the
                    // group instead of reusing the other branch's slots.
                    if (detail == null) {
                        composer8.startReplaceGroup(1967827282);
                        composer8.endReplaceGroup();
                    } else {
                        composer8.startReplaceGroup(1967827283);
                        long detailFontSize = pd1.F(12);
                        // The detail line reuses the subtitle's color and modifier and adds
                        // pd1.F(12).
                        ri3.b(detail, lc.V(defaultModifier2, 0.0f, 8f, 0.0f, 0.0f, 13), secondaryColor, detailFontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 25008, 0, 262120);
                        composer8.endReplaceGroup();
                    }
                    composer8.endNode();
                } else {
                    composer8.skipToGroupEnd();
                }
                return uo3.a;
            case 19:
                ac2 pair = (ac2) captured;
                Composer composer9 = (Composer) first;
                int flags5 = (Integer) second;
                if (composer9.shouldExecute((flags5 & 3) != 2 ? true : index != 0, flags5 & 1)) {
                    // The column arrangement is an OffsetModifier built with 7f and a c of kind 2.
                    c spacing = new c(2);
                    OffsetModifier arrangement = new OffsetModifier(7f, spacing);
                    final Modifier defaultModifier3 = zw1.a;
                    MeasurePolicy columnPolicy2 = j80.a(arrangement, mf3.u, composer9, 6);
                    int hashCode3 = Long.hashCode(composer9.getCompositeKeyHashCode());
                    CompositionLocalMap localMap3 = composer9.getCurrentCompositionLocalMap();
                    Modifier materialized3 = zn1.F(composer9, defaultModifier3);
                    Function0 nodeFactory3 = ab0.b;
                    composer9.startReusableNode();
                    if (composer9.getInserting()) {
                        composer9.createNode(nodeFactory3);
                    } else {
                        composer9.useNode();
                    }
                    fc1.H(ab0.f, composer9, columnPolicy2);
                    fc1.H(ab0.e, composer9, localMap3);
                    fc1.H(ab0.g, composer9, Integer.valueOf(hashCode3));
                    fc1.A(composer9, ab0.h);
                    fc1.H(ab0.d, composer9, materialized3);
                    // Both parts of the pair must be Strings. pair.f is shown with nj3.a,
                    // pd1.F(18) and lx0.k; pair.g is shown with nj3.a and pd1.F(25).
                    String firstText = (String) pair.f;
                    long textColor = nj3.a;
                    FontWeight fontWeight = lx0.k;
                    ri3.b(firstText, null, textColor, pd1.F(18), fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 1597824, 0, 262058);
                    ri3.b((String) pair.g, null, textColor, 0L, null, null, 0L, null, pd1.F(25), 0, false, 0, 0, null, composer9, 384, 48, 260090);
                    composer9.endNode();
                } else {
                    composer9.skipToGroupEnd();
                }
                return uo3.a;
            case 20:
                ConnectionState connectionState = (ConnectionState) captured;
                Composer composer10 = (Composer) first;
                int flags6 = (Integer) second;
                if (composer10.shouldExecute((flags6 & 3) != 2, flags6 & 1)) {
                    Alignment alignment2 = mf3.m;
                    final Modifier defaultModifier4 = zw1.a;
                    MeasurePolicy boxPolicy2 = ot.d(alignment2, false);
                    int hashCode4 = Long.hashCode(composer10.getCompositeKeyHashCode());
                    CompositionLocalMap localMap4 = composer10.getCurrentCompositionLocalMap();
                    Modifier materialized4 = zn1.F(composer10, defaultModifier4);
                    Function0 nodeFactory4 = ab0.b;
                    composer10.startReusableNode();
                    if (composer10.getInserting()) {
                        composer10.createNode(nodeFactory4);
                    } else {
                        composer10.useNode();
                    }
                    fc1.H(ab0.f, composer10, boxPolicy2);
                    fc1.H(ab0.e, composer10, localMap4);
                    fc1.H(ab0.g, composer10, Integer.valueOf(hashCode4));
                    fc1.A(composer10, ab0.h);
                    fc1.H(ab0.d, composer10, materialized4);
                    ImageVector imageVector;
                    // NEVER_ADDED uses the "Filled.Devices" vector, and every other state,
                    // including null, uses "Filled.Radio".
                    if (connectionState == ConnectionState.NEVER_ADDED) {
                        imageVector = ft.O;
                        // Each vector is built only when its static field is still null and is
                        // then stored there (ft.O or xe1.a), so later compositions reuse the same
                        // ImageVector.
                        if (imageVector == null) {
                            b91 imageVectorBuilder = new b91("Filled.Devices", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = qp3.a;
                            long fillColor = x70.b;
                            y83 solidColor = new y83(fillColor);
                            z21 pathBuilder = new z21(1);
                            pathBuilder.i(4.0f, 6.0f);
                            pathBuilder.f(18.0f);
                            pathBuilder.g(22.0f, 4.0f);
                            pathBuilder.g(4.0f, 4.0f);
                            pathBuilder.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                            pathBuilder.n(11.0f);
                            pathBuilder.g(0.0f, 17.0f);
                            pathBuilder.n(3.0f);
                            pathBuilder.f(14.0f);
                            pathBuilder.n(-3.0f);
                            pathBuilder.g(4.0f, 17.0f);
                            pathBuilder.g(4.0f, 6.0f);
                            pathBuilder.b();
                            pathBuilder.i(23.0f, 8.0f);
                            pathBuilder.f(-6.0f);
                            pathBuilder.d(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                            pathBuilder.n(10.0f);
                            pathBuilder.d(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                            pathBuilder.f(6.0f);
                            pathBuilder.d(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                            pathBuilder.g(24.0f, 9.0f);
                            pathBuilder.d(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                            pathBuilder.b();
                            pathBuilder.i(22.0f, 17.0f);
                            pathBuilder.f(-4.0f);
                            pathBuilder.n(-7.0f);
                            pathBuilder.f(4.0f);
                            pathBuilder.n(7.0f);
                            pathBuilder.b();
                            b91.a(imageVectorBuilder, pathBuilder.a, solidColor);
                            imageVector = imageVectorBuilder.b();
                            ft.O = imageVector;
                        }
                    } else {
                        imageVector = xe1.a;
                        if (imageVector == null) {
                            b91 imageVectorBuilder2 = new b91("Filled.Radio", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType2 = qp3.a;
                            long fillColor2 = x70.b;
                            y83 solidColor2 = new y83(fillColor2);
                            z21 pathBuilder2 = new z21(1);
                            pathBuilder2.i(3.24f, 6.15f);
                            pathBuilder2.c(2.51f, 6.43f, 2.0f, 7.17f, 2.0f, 8.0f);
                            pathBuilder2.n(12.0f);
                            pathBuilder2.d(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                            pathBuilder2.f(16.0f);
                            pathBuilder2.d(1.11f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            pathBuilder2.g(22.0f, 8.0f);
                            pathBuilder2.d(0.0f, -1.11f, -0.89f, -2.0f, -2.0f, -2.0f);
                            pathBuilder2.g(8.3f, 6.0f);
                            pathBuilder2.h(8.26f, -3.34f);
                            pathBuilder2.g(15.88f, 1.0f);
                            pathBuilder2.g(3.24f, 6.15f);
                            pathBuilder2.b();
                            pathBuilder2.i(7.0f, 20.0f);
                            pathBuilder2.d(-1.66f, 0.0f, -3.0f, -1.34f, -3.0f, -3.0f);
                            pathBuilder2.k(1.34f, -3.0f, 3.0f, -3.0f);
                            pathBuilder2.k(3.0f, 1.34f, 3.0f, 3.0f);
                            pathBuilder2.k(-1.34f, 3.0f, -3.0f, 3.0f);
                            pathBuilder2.b();
                            pathBuilder2.i(20.0f, 12.0f);
                            pathBuilder2.f(-2.0f);
                            pathBuilder2.n(-2.0f);
                            pathBuilder2.f(-2.0f);
                            pathBuilder2.n(2.0f);
                            pathBuilder2.g(4.0f, 12.0f);
                            pathBuilder2.g(4.0f, 8.0f);
                            pathBuilder2.f(16.0f);
                            pathBuilder2.n(4.0f);
                            pathBuilder2.b();
                            b91.a(imageVectorBuilder2, pathBuilder2.a, solidColor2);
                            imageVector = imageVectorBuilder2.b();
                            xe1.a = imageVector;
                        }
                    }
                    // The chosen vector is drawn with b.h(defaultModifier, 23f) as its modifier.
                    t71.a(imageVector, null, androidx.compose.foundation.layout.b.h(defaultModifier4, 23.0f), 0L, composer10, 432, 8);
                    composer10.endNode();
                } else {
                    composer10.skipToGroupEnd();
                }
                return uo3.a;
            case 21:
                cm2 recomposer = (cm2) captured;
                Set instances = (Set) first;
                z73 appliedSnapshot2 = (z73) second;
                // Changes are collected while holding recomposer.c_2, and only while the state in
                // u compares at or above Idle. Below that, nothing is recorded and result stays
                // null.
                synchronized (recomposer.c_2) {
                    if (((yl2) recomposer.u.getValue()).compareTo(yl2.Idle) >= 0) {
                        sz1 pendingChanges = recomposer.h;
                        // A ty2 is scanned through its backing f set with the same control-byte
                        // walk used above; any other Set is iterated normally.
                        if (instances instanceof ty2) {
                            sz1 values = ((ty2) instances).f;
                            Object[] keys = values.b;
                            long[] metadata = values.a;
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                // Scan each 8-slot group of control bytes for occupied slots
                                while (true) {
                                    long word = metadata[group];
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        int slots = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slots; slot++) {
                                            if ((word & 0xffL) < 128L) {
                                                Object entry = keys[(group << 3) + slot];
                                                // An eb3 entry is added only when its e(1) returns
                                                // true, and any other entry is always added; the
                                                // same rule applies in both paths.
                                                if (!(entry instanceof eb3) || ((eb3) entry).e(1)) {
                                                    pendingChanges.a(entry);
                                                }
                                            }
                                            word >>= 8;
                                        }
                                        if (slots != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            for (Object entry : instances) {
                                if (entry instanceof eb3 && !((eb3) entry).e(1)) {
                                    continue;
                                }
                                pendingChanges.a(entry);
                            }
                        }
                        // y() is read while still holding the lock.
                        result = recomposer.y();
                    }
                }
                // When y() returned non-null, f is called on it as an lw with the Unit value after
                // the lock has been released.
                if (result != null) {
                    kotlin.Unit unit = uo3.a;
                    ((lw) result).f(unit);
                }
                return uo3.a;
            case 22:
                hw2 flowContext = (hw2) captured;
                // Acts as a fold step over context elements: count grows by one for each element
                // that agrees with the collector's context.
                int count = (Integer) first;
                yf0 element = (yf0) second;
                zf0 key = element.getKey();
                yf0 collectorElement = (yf0) flowContext.j.get(key);
                // For the element under key mf3.X, the emission job is walked up through
                // ObserverWrapper parents. The walk stops at the collector job, at a job of
                // another type, or at null when F() returns no handle.
                if (key == mf3.X) {
                    Job collectorJob = (Job) collectorElement;
                    Job emissionJob = (Job) element;
                    while (emissionJob != null) {
                        if (emissionJob == collectorJob || !(emissionJob instanceof ObserverWrapper)) {
                            result = emissionJob;
                            break;
                        }
                        v50 parentHandle = ((ObserverWrapper) emissionJob).F();
                        if (parentHandle != null) {
                            emissionJob = parentHandle.getParent();
                            continue;
                        }
                        emissionJob = null;
                    }
                    // Ending anywhere but the collector job throws. When both jobs are null the
                    // check passes, and the count is left unchanged because there is no collector
                    // job to count.
                    if (result != collectorJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + result + ", expected child of " + collectorJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    if (collectorJob != null) {
                        count++;
                    }
                } else if (element != collectorElement) {
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return count;
            case 23:
                n03 dragController = (n03) captured;
                float xVelocity = (Float) first;
                float yVelocity = (Float) second;
                // Passes a new m03 carrying both velocities to lc.O together with the controller's
                // A0(), then returns Boolean.TRUE.
                lc.O(dragController.A0(), null, null, new m03(dragController, xVelocity, yVelocity, null), 3);
                return Boolean.TRUE;
            default:
                // Finds the earliest position at or after startIndex where any of the strings
                // occurs, returning an ac2 of that position and the matched string's length, or
                // null.
                List strings = (List) captured;
                CharSequence sequence = (CharSequence) first;
                int startIndex = (Integer) second;
                ac2 match;
                found: {
                    // A single string is searched with qb3.Y, and a negative position means it was
                    // not found.
                    if (strings.size() == 1) {
                        String single = (String) r70.n0(strings);
                        int position = qb3.Y(sequence, single, startIndex, false, 4);
                        if (position >= 0) {
                            Integer positionValue = position;
                            match = new ac2(positionValue, single);
                        } else {
                            match = null;
                        }
                    } else {
                        Object emptyRange = dc1.i;
                        // Negative start indexes are clamped to 0. The dc1 built from startIndex
                        // and the sequence length supplies the step and the last position checked.
                        if (startIndex < 0) {
                            startIndex = 0;
                        }
                        int sequenceLength = sequence.length();
                        bc1 progression = new dc1(startIndex, sequenceLength, 1);
                        int step = progression.h;
                        int last = progression.g;
                        // Strings use case-sensitive String.regionMatches, and other CharSequences
                        // go through qb3.f0 with false. At each position the first list entry that
                        // matches wins: for strings [ab, a] and text xab from 0, position 0 fails
                        // and position 1 returns (1, 2). An empty list matches nowhere and yields
                        // null.
                        if (sequence instanceof String) {
                            if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                while (true) {
                                    Iterator candidates = strings.iterator();
                                    Object candidate;
                                    String text;
                                    do {
                                        if (!candidates.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = candidates.next();
                                        text = (String) candidate;
                                    } while (!text.regionMatches(0, (String) sequence, startIndex, text.length()));
                                    String matched = (String) candidate;
                                    if (matched != null) {
                                        Integer matchIndex = startIndex;
                                        match = new ac2(matchIndex, matched);
                                        break found;
                                    }
                                    // The loop stops after checking last instead of stepping past
                                    // it.
                                    if (startIndex == last) {
                                        break;
                                    }
                                    startIndex += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                            while (true) {
                                Iterator candidates = strings.iterator();
                                Object candidate;
                                String text;
                                do {
                                    if (!candidates.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = candidates.next();
                                    text = (String) candidate;
                                } while (!qb3.f0(text, 0, sequence, startIndex, text.length(), false));
                                String matched = (String) candidate;
                                if (matched != null) {
                                    Integer matchIndex = startIndex;
                                    match = new ac2(matchIndex, matched);
                                    break found;
                                }
                                if (startIndex == last) {
                                    break;
                                }
                                startIndex += step;
                            }
                            match = null;
                        } else {
                            match = null;
                        }
                    }
                }
                // The matched string is replaced by its length, so the result is a position and a
                // length.
                if (match != null) {
                    Object foundIndex = match.f;
                    Integer matchLength = ((String) match.g).length();
                    result = new ac2(foundIndex, matchLength);
                }
                return result;
            case 24:
                ValueHolder valueHolder = (ValueHolder) captured;
                pg2 recycle3 = (pg2) first;
                k62 offset = (k62) second;
                // As in kind 9, recycle3.a() runs first, then the k62's a field is stored.
                recycle3.a();
                valueHolder.value = offset.a;
                return uo3.a;
            case 25:
                ViewModelState viewModelState = (ViewModelState) captured;
                DualSignalHolder playbackPauseWrapper = (DualSignalHolder) first;
                Context context = (Context) second;
                // The current pair supplies a Profile and a TextRange; with no pair, both are
                // null.
                ac2 currentPair = viewModelState.getCurrentPair();
                Profile profile = currentPair != null ? (Profile) currentPair.f : null;
                if (currentPair != null) {
                    textRange = (TextRange) currentPair.g;
                    result = textRange;
                }
                // The menu is loaded with false, the view model's policy and a ContextAction of
                // kind 9 over the same state and context.
                SelectionMenu.load(playbackPauseWrapper, context, false, profile, textRange, viewModelState.policy, new ContextAction(9, viewModelState, context));
                return uo3.a;
            case 26:
                // Kinds 26 to 28 delegate to the private helpers above, passing both arguments
                // unchanged.
                return pickOverlapEdge(first, second);
            case 27:
                return notifyOnChange(first, second);
            case 28:
                return enqueueChanges(first, second);
        }
    }
}
