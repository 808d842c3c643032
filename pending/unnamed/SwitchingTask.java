/*
 * Runs one small action picked by taskId on a single argument and returns either Unit or a built
 * object. Actions include disposing a composition, running a work update then scheduling,
 * computing window bounds, clearing focus, building a database helper, marking layout nodes for
 * relayout, and setting up replay capture objects. The default case builds a video MediaFormat and
 * adjusts the bitrate to what the encoder supports. Calls share no state besides the argument.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.ui.node.LayoutNode;
import androidx.work.Worker;
import androidx.work.impl.WorkDatabase;

import java.io.File;
import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.focus.FocusOwner;

/**
 * Zero-argument task whose action depends on taskId. The argument must have the type the chosen
 * case casts it to, or the call throws ClassCastException. Most cases return Unit.INSTANCE.
 */
public final class SwitchingTask extends Lambda implements Function0 {
    public final Object argument;
    /**
     * Values 0 to 23 select their cases; any other value builds the video format.
     */
    public final int taskId;

    public SwitchingTask(int taskId, Object argument) {
        super(0);
        this.taskId = taskId;
        this.argument = argument;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        int i = this.taskId;
        Unit unitObject = Unit.INSTANCE;
        Object payload = this.argument;
        switch (i) {
            case 0:
                Alignments.disposeComposition(((ViewAttachScope) payload).context, null);
                return unitObject;
            case 1:
                return unitObject;
            case 2: {
                WorkRuntime workRuntime = (WorkRuntime) payload;
                WorkDatabase database = workRuntime.database;
                // The update task is given to database.o before the work is scheduled.
                database.o(new UpdateTask(3, database, workRuntime));
                Preconditions.schedule(workRuntime.config, workRuntime.database, workRuntime.schedulers);
                return unitObject;
            }
            case 3: {
                CanvasProvider canvasProvider = (CanvasProvider) payload;
                boolean unspecified = DpSizes.isSame(0L, 0L);
                View view = canvasProvider.view;
                WindowBounds bounds;
                // When the size compares as unspecified, the view's current window bounds are
                // used; otherwise the packed size is converted to pixels and paired with a zero
                // origin.
                if (unspecified) {
                    bounds = WindowMetricsHelper.currentBounds(view);
                } else {
                    long size = WindowMetricsHelper.densityOf(view.getContext()).toPixels(SizeUnits.fromPacked(0L));
                    bounds = new WindowBounds(0L, size);
                }
                return bounds;
            }
            case 4:
                ((FocusOwner) payload).clearFocus();
                return unitObject;
            case 5: {
                DbConfig dbConfig = (DbConfig) payload;
                DatabaseHelper databaseHelper;
                // The no-backup directory is used only when a name is given and useNoBackupDir is
                // set; otherwise the name is passed through as it is.
                if (dbConfig.name == null || !dbConfig.useNoBackupDir) {
                    databaseHelper = new DatabaseHelper(dbConfig.context, dbConfig.name, new MultiStore(5), dbConfig.version, dbConfig.flags);
                } else {
                    // requireNonNull throws NullPointerException when the no-backup directory is
                    // unavailable.
                    File file = new File(Objects.requireNonNull(dbConfig.context.getNoBackupFilesDir()), dbConfig.name);
                    databaseHelper = new DatabaseHelper(dbConfig.context, file.getAbsolutePath(), new MultiStore(5), dbConfig.version, dbConfig.flags);
                }
                databaseHelper.setWriteAheadLoggingEnabled(dbConfig.walEnabled);
                return databaseHelper;
            }
            case 6: {
                Object systemService = ((View) ((ApiRequest) payload).view).getContext().getSystemService("input_method");
                // getClass() forces a NullPointerException when the service is missing, before the
                // cast.
                systemService.getClass();
                return (InputMethodManager) systemService;
            }
            case 7: {
                LayoutNode layoutNode = (LayoutNode) payload;
                BoundedRippleNode boundedRippleNode = layoutNode.K;
                // Both the measure pass and, if present, the lookahead pass are flagged for
                // relayout.
                boundedRippleNode.measurePass.needsRelayout = true;
                PendingLayout pendingLayout = boundedRippleNode.lookaheadPass;
                if (pendingLayout != null) {
                    pendingLayout.needsRelayout = true;
                }
                return unitObject;
            }
            case 8: {
                SlotHolder slotHolder = (SlotHolder) payload;
                // The node is released only while the active state is false.
                if (!(Boolean) slotHolder.active.getValue()) {
                    ComposeNode composeNode = slotHolder.node;
                    if (composeNode != null) {
                        composeNode.release();
                    }
                }
                return unitObject;
            }
            case 9: {
                ManagedValuesStore managedValuesStore = (ManagedValuesStore) ((SlotOwner) payload).owner.store;
                // Entering happens only when not installed; if it was already entered, a warning
                // is logged and enter runs again anyway.
                if (!managedValuesStore.installed) {
                    if (managedValuesStore.entered) {
                        Logger2.warn("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    managedValuesStore.enter();
                    managedValuesStore.entered = true;
                }
                return unitObject;
            }
            case 10: {
                AppContextCoroutineContext appContextCoroutineContext = (AppContextCoroutineContext) payload;
                return (CoroutineScope) appContextCoroutineContext.sink;
            }
            case 11: {
                NestedScrollNode nestedScrollNode = (NestedScrollNode) payload;
                return nestedScrollNode.resolveCoroutineScope();
            }
            case 12: {
                Function0 function0 = (Function0) payload;
                function0.invoke();
                return unitObject;
            }
            case 13: {
                PopupState popupState = (PopupState) payload;
                AnchorCoordinates localPopup = PopupState.findHolder(popupState);
                // True only when a holder is found, it is visible, and the popup content size is
                // known.
                return (localPopup != null && localPopup.isVisible() ? localPopup : null) != null && popupState.getPopupContentSize_bOM6tXw() != null;
            }
            case 14: {
                PositionDispatch positionDispatch = (PositionDispatch) payload;
                // pending is cleared before run, and the finally block ends the trace section even
                // if run throws.
                positionDispatch.pending = null;
                Trace.beginSection("OnPositionedDispatch");
                try {
                    positionDispatch.run();
                    return unitObject;
                } finally {
                    Trace.endSection();
                }
            }
            case 15: {
                StatusQuery statusQuery = (StatusQuery) payload;
                String string3 = statusQuery.key();
                WorkDatabase database = statusQuery.db;
                database.getClass();
                database.a();
                database.b();
                return database.h().h0().h(string3);
            }
            case 16: {
                NodeHolder nodeHolder = ((NodeLookup) payload).holder();
                LayoutNode layoutNode = nodeHolder.layoutNode;
                int count = ((ChildVector) ((NodeChildren) layoutNode.n()).content).count;
                // Slots are marked dirty and relayout requested only when the child count has
                // changed.
                if (nodeHolder.childCount != count) {
                    StateMap keyMap = nodeHolder.slots;
                    Object[] keys = keyMap.keys;
                    long[] metadata = keyMap.metadata;
                    // Each metadata long packs 8 one-byte slot controls, and a byte below 128
                    // marks an occupied slot. Group i2, byte i4 maps to key index i2*8+i4, e.g.
                    // group 1, byte 3 gives index 11.
                    int s2 = metadata.length - 2;
                    if (s2 >= 0) {
                        for (int i2 = 0; i2 <= s2; i2++) {
                            long v = metadata[i2];
                            // Groups whose slots are all empty or deleted are skipped
                            if ((((~v) << 7) & v & (-9187201950435737472L)) != -9187201950435737472L) {
                                // i3 is 8 for every group before s2; for i2 == s2 the shift yields
                                // 1, so the last group scans 7 slots and then the loop stops.
                                int i3 = 8 - ((~(i2 - s2)) >>> 31);
                                for (int i4 = 0; i4 < i3; i4++) {
                                    if ((255 & v) < 128) {
                                        int h = (i2 << 3) + i4;
                                        ((SlotHolder) keys[h]).dirty = true;
                                    }
                                    v >>= 8;
                                }
                                if (i3 != 8) {
                                    break;
                                }
                            }
                            if (i2 == s2) {
                                break;
                            }
                        }
                    }
                    // Uses X unless q() already holds when m is null; otherwise uses V unless a
                    // measure is already pending.
                    if (layoutNode.m == null) {
                        if (!layoutNode.q()) {
                            LayoutNode.X(layoutNode, false, 7);
                        }
                    } else if (!layoutNode.K.measurePending) {
                        LayoutNode.V(layoutNode, false, 7);
                    }
                }
                return unitObject;
            }
            case 17:
                return new BaseInputConnection(((ViewInput) payload).view, false);
            case 18:
                ((VectorPainter) payload).h.setValue(unitObject);
                return unitObject;
            case 19:
                // Creates one Slot entry per flow; every element starts out null.
                return new Slot[((Flow[]) payload).length];
            case 20: {
                Worker worker = (Worker) payload;
                return worker.c();
            }
            case 21:
                ((io.sentry.android.replay.z) payload).i.set(true);
                return unitObject;
            case 22: {
                Matrix matrix = new Matrix();
                io.sentry.android.replay.a0 config = ((io.sentry.android.replay.screenshot.c) payload).d;
                matrix.preScale(config.c, config.d);
                return matrix;
            }
            case 23:
                return new Canvas((Bitmap) ((io.sentry.android.replay.util.d) payload).f.getValue());
            default: {
                VideoEncoderState videoEncoderState = (VideoEncoderState) payload;
                io.sentry.android.replay.video.a config = (io.sentry.android.replay.video.a) videoEncoderState.encoderConfig;
                io.sentry.SentryOptions options = (io.sentry.SentryOptions) videoEncoderState.logger;
                String mimeType = config.f;
                int bitRate = config.e;
                try {
                    MediaCodec codec = (MediaCodec) videoEncoderState.codec;
                    MediaCodecInfo.VideoCapabilities videoCapabilities = codec.getCodecInfo().getCapabilitiesForType(mimeType).getVideoCapabilities();
                    // When capabilities are known and the bitrate falls outside the supported
                    // range, it is clamped to the nearest bound, e.g. a 5000000 cap turns 8000000
                    // into 5000000.
                    if (videoCapabilities != null && !videoCapabilities.getBitrateRange().contains(Integer.valueOf(bitRate))) {
                        options.getLogger().log(io.sentry.SentryLevel.DEBUG, "Encoder doesn't support the provided bitRate: " + bitRate + ", the value will be clamped to the closest one");
                        bitRate = ((Number) videoCapabilities.getBitrateRange().clamp(Integer.valueOf(bitRate))).intValue();
                    }
                } catch (Throwable th2) {
                    // A failed capability query is logged and the configured bitrate is kept.
                    options.getLogger().log(io.sentry.SentryLevel.DEBUG, "Could not retrieve MediaCodec info", th2);
                }
                MediaFormat format = MediaFormat.createVideoFormat(mimeType, config.b, config.c);
                format.setInteger("color-format", 2130708361);
                format.setInteger("bitrate", bitRate);
                format.setFloat("frame-rate", config.d);
                // MediaFormat reads this interval in seconds, so a key frame is requested every 6
                // seconds.
                format.setInteger("i-frame-interval", 6);
                return format;
            }
        }
    }
}
