/*
 * Wraps one of thirty small deferred actions as a Kotlin Function0. The kind value picks the
 * branch in invoke, and captured is the single object that branch works on. Each branch casts
 * captured to the type it expects, so a kind paired with an object of another type fails with
 * ClassCastException when invoked. Branches that only act, such as closing, releasing, pinging or
 * registering an observer, return Unit.INSTANCE. The others return a value they build or read, and
 * several return null when their input is missing.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import cn.braledex.minutes.platform.service.RecordingCardRuntimeService;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class DeferredValueProvider implements Function0 {
    /**
     * Branch selector for invoke. The values 0 to 28 each have their own case, and any other value
     * reaches the default branch, which expects a SizedNode.
     */
    public final int kind;
    /**
     * The single input of the chosen branch. Its runtime type must match what that branch casts it
     * to.
     */
    public final Object captured;

    public DeferredValueProvider(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // Stays false throughout, and case 5 falls back to it when the session has no writer.
        boolean present = false;
        Environment environment = null;
        Map map = null;
        // Starts as null, so any branch that skips its assignment returns null.
        Object result = null;
        Object object = this.captured;
        switch (kind) {
            case 0: {
                // Builds a new file in the captured directory. Its name is phone, then the current
                // instant formatted in the system default zone, then the random number padded by
                // padToLength to length 3, then .m4a.
                File file = (File) object;
                DateTimeFormatter formatter = RecordingFiles.TIMESTAMP_FORMAT;
                Instant instant = Instant.now();
                instant.getClass();
                ZoneId zone = ZoneId.systemDefault();
                zone.getClass();
                RandomProvider provider = Randoms.DEFAULT;
                int nextInt = Randoms.DEFAULT.random().nextInt(1000);
                // The suffix is accepted only in the range 0 to 999. Anything else is reported,
                // and the branch returns null instead of a file.
                if (nextInt >= 0 && nextInt < 1000) {
                    String name = "phone" + RecordingFiles.TIMESTAMP_FORMAT.withZone(zone).format(instant)
                            + FeatureFlags.padToLength(3, String.valueOf(nextInt)) + ".m4a";
                    result = new File(file, name);
                } else {
                    ErrorReporter.report("Recording file random suffix must contain three digits");
                }
                return result;
            }
            case 1:
                Alignments.dispatch((ActionTarget) object);
                return Unit.INSTANCE;
            case 2:
                return ((SnapshotSource) object).snapshot();
            case 3: {
                // getAndIncrement keeps each draw from the shared counter distinct across threads.
                // A draw of 0 costs a second increment, so a counter at 0 returns 1 and is left at
                // 2.
                AtomicLong nextId = ((PlaybackController) object).nextId;
                long id;
                // zero is never handed out
                for (id = nextId.getAndIncrement(); id == 0L; id = nextId.getAndIncrement()) {}
                return id;
            }
            case 4:
                return (Rect2) object;
            case 5: {
                // Builds a diagnostic map. It starts from the writer's map from
                // StackTraceHolder.toMap when a writer exists, or the empty map otherwise, and
                // MapUtils.plus combines it with sessionId and writerPresent entries.
                RecorderSession session = (RecorderSession) object;
                RecordingController writer = session.writer;
                if (writer != null) {
                    map = StackTraceHolder.toMap(writer);
                    result = map;
                }
                if (result == null) {
                    map = EmptyMap.INSTANCE;
                    result = map;
                }
                String sessionId = session.sessionInfo().id;
                KeyValue idPair = new KeyValue("sessionId", sessionId);
                // Because present never leaves false, writerPresent is true exactly when
                // session.writer is non-null at this read.
                boolean writerPresent = session.writer != null ? true : present;
                KeyValue[] pairs = new KeyValue[2];
                pairs[0] = idPair;
                Boolean boxed = writerPresent;
                pairs[1] = new KeyValue("writerPresent", boxed);
                return MapUtils.plus(map, MapUtils.mapOf(pairs));
            }
            case 6:
                return ((CanvasState) object).current();
            case 7: {
                ShapeSpec spec = (ShapeSpec) object;
                return new ScaledShape(spec, 0.0F);
            }
            case 8:
                ((OutputHandle) object).close();
                return Unit.INSTANCE;
            case 9:
                return (List) object;
            case 10: {
                Http2Link link = (Http2Link) object;
                // getClass on a null link throws NullPointerException here, before the writer is
                // touched.
                link.getClass();
                try {
                    // A failed ping write is not rethrown. The IOException is passed to link.fail
                    // with PROTOCOL_ERROR as both codes, and the branch still returns Unit.
                    link.writer.ping(2, 0, false);
                } catch (IOException e) {
                    Http2ErrorCode code = Http2ErrorCode.PROTOCOL_ERROR;
                    link.fail(code, code, e);
                }
                return Unit.INSTANCE;
            }
            case 11:
                return CoroutineHelpers.fromContext(((CoroutineScope) object).getCoroutineContext());
            case 12: {
                // Looks up the input method service through the context of the host view. getClass
                // makes a missing service fail with NullPointerException rather than return null.
                Object systemService = ((View) ((KeyedItems) object).host).getContext().getSystemService("input_method");
                systemService.getClass();
                return (InputMethodManager) systemService;
            }
            case 13:
                return ((EditorHost) object).state().value;
            case 14: {
                View view = ((InputViewHost) object).view;
                return new BaseInputConnection(view, false);
            }
            case 15: {
                ((CallbackHost) object).callback.invoke();
                return Unit.INSTANCE;
            }
            case 16: {
                // Passes 24, 16 and the current progress fraction to SendIconCache.lerp and wraps
                // the resulting float in a DpValue.
                float value = SendIconCache.lerp(24.0F, 16.0F, ((ProgressSource) object).fraction());
                return new DpValue(value);
            }
            case 17:
                Closeables.closeQuietly((ManagedResource) object);
                return Unit.INSTANCE;
            case 18:
                // The holder's value must be a Closeable, and it is closed through closeQuietly.
                Closeables.closeQuietly((Closeable) ((ValueHolder) object).value);
                return Unit.INSTANCE;
            case 19: {
                Player player = ((PlayerHost) object).player;
                // The player must be non-null, or getClass throws NullPointerException before
                // release runs.
                player.getClass();
                player.release();
                return Unit.INSTANCE;
            }
            case 20: {
                RecordingCardRuntimeService recordingCardRuntimeService = (RecordingCardRuntimeService) object;
                int state = RecordingCardRuntimeService.DEFAULT_STATE;
                return new CardRuntime(recordingCardRuntimeService);
            }
            case 21:
                return ((StateSource) object).read();
            case 22: {
                Context context = (Context) object;
                return new KeyedItems(context, 2);
            }
            case 23:
                return (String) object;
            case 24: {
                SavedValueHolder holder = (SavedValueHolder) object;
                ValueSaver saver = holder.saver;
                Object value = holder.value;
                // Saving needs an initialized value. A null value is reported, and the branch then
                // returns null.
                if (value != null) {
                    result = saver.save(holder, value);
                } else {
                    ErrorReporter.report("Value should be initialized");
                }
                return result;
            }
            case 25: {
                RecordingManager recordingManager = ((StateHost) object).manager;
                if (recordingManager != null) {
                    // Starts from a fresh empty Bundle that the manager writes its state into.
                    Bundle bundle = Bundles.bundleOf(Arrays.copyOf(new KeyValue[0], 0));
                    recordingManager.saveTo(bundle);
                    // Returns null rather than an empty bundle, both when there is no manager and
                    // when the manager wrote nothing.
                    if (!bundle.isEmpty()) {
                        result = bundle;
                    }
                }
                return result;
            }
            case 26: {
                LifecycleHost host = (SavedStateHost) object;
                host.getLifecycle().addObserver(new LifecycleCallback(0, host));
                return Unit.INSTANCE;
            }
            case 27: {
                ContextAwareNode node = (ContextAwareNode) object;
                // Stores the snapshot provided to this node on the node, even when it is null.
                EnvironmentSnapshot snapshot = (EnvironmentSnapshot) NodeLocals.currentValueOf(node, ContextLocals.KEY);
                node.snapshot = snapshot;
                if (snapshot != null) {
                    Context context = snapshot.context;
                    Scheduler scheduler = snapshot.scheduler;
                    long timestamp = snapshot.timestamp;
                    Binding binding = snapshot.binding;
                    // Copies context, scheduler, timestamp and binding into a new Environment.
                    // With no snapshot, environment stays null and node.environment is cleared.
                    environment = new Environment(context, scheduler, timestamp, binding);
                    result = environment;
                }
                node.environment = environment;
                return Unit.INSTANCE;
            }
            case 28:
                return (ViewParent) object;
            default: {
                SizedNode sizedNode = (SizedNode) object;
                // The size state is read afresh for each test. When either test fails, the branch
                // returns the still-null result.
                MutableValue sizeState = sizedNode.sizeState;
                // map only a set, non-empty size
                return ((SizeValue) sizeState.getValue()).packed != 9205357640488583168L
                        && !SizeValue.isEmpty(((SizeValue) sizeState.getValue()).packed)
                        ? sizedNode.sizeMapper.map(((SizeValue) sizeState.getValue()).packed) : result;
            }
        }
    }
}
