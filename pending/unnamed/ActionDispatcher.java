/*
 * Packs many small one-argument callbacks into a single Consumer2. The int kind picks a branch of
 * invoke, and that branch casts the two stored objects and the call-time argument to the types it
 * needs. The branches share or summarize a recording, create or advance a local session record,
 * write snapshot state, dispatch scrolls, build a text-selection menu, scale a packed pair of
 * floats, and set up deferred painting. Some branches build further dispatchers or BoundAction
 * objects; kind 11, for example, wraps a kind 12 dispatcher for a later draw. A throwable from any
 * branch, checked or not, leaves invoke unchanged through rethrow.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import java.io.File;
import java.net.URI;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.FloatState;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.TextInputSession;

public final class ActionDispatcher implements Consumer2 {
    /**
     * Selects the branch of invoke. Values 0 to 16 each have their own case, and any other value
     * falls to the default branch, which expects a ViewAttacher and a View.
     */
    public final int kind;
    /**
     * first and second are untyped, and each branch casts them itself, so pairing a kind with the
     * wrong object types fails with ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;

    /**
     * General constructor. The caller must pair kind with the objects that kind's branch casts
     * first and second to.
     */
    public ActionDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind 1, so invoke later turns the ShareOptions argument into a transcript request. The
     * context goes in first and the view model in second, which is the reverse of the parameter
     * order.
     */
    public ActionDispatcher(RecordingViewModel viewModel, Context context) {
        kind = 1;
        this.second = viewModel;
        this.first = context;
    }

    /**
     * Fixes kind 4, whose branch treats first as the session id and second as the meeting id of a
     * new LocalSession, whatever these parameters are called.
     */
    public ActionDispatcher(String prompt, String directionHint) {
        kind = 4;
        this.first = prompt;
        this.second = directionHint;
    }

    /**
     * Fixes kind 10, storing the float factor as first and the snapshot target as second.
     */
    public ActionDispatcher(ScaleSource scaleSource, FloatStateSource factor, MutableBitmapState target) {
        kind = 10;
        this.first = factor;
        this.second = target;
    }

    /**
     * p1 is the per-call argument, and its type depends on kind. Branches that only cause side
     * effects return Unit; the others return a new session, action or wrapper object.
     */
    @Override
    public final Object invoke(Object p1) {
        try {
            switch (kind) {
                case 0: {
                    FileSharer sharer = (FileSharer) first;
                    RecordingViewModel viewModel = (RecordingViewModel) second;
                    RecordingFile recording = (RecordingFile) p1;
                    // Calling getClass on the argument throws NullPointerException for a null
                    // recording before any of its fields are read.
                    recording.getClass();
                    String path = recording.localUri;
                    File file = null;
                    if (path != null) {
                        // Only local file URIs can be shared directly.
                        if (!StringMatching.startsWith(path, "file:", false)) {
                            path = null;
                        }
                        if (path != null) {
                            // new URI can throw the checked URISyntaxException for a malformed
                            // path, and that exception escapes invoke through rethrow.
                            file = new File(new URI(path));
                        }
                    }
                    // A null path, a non-file URI such as one starting with content:, or a path
                    // that is not an existing regular file all fall through to the error message
                    // instead of sharing.
                    if (file != null && file.isFile()) {
                        sharer.shareFile(file, recording.mimeType, "\u5206\u4eab\u97f3\u9891");
                        return Unit.INSTANCE;
                    }
                    viewModel.getClass();
                    viewModel.showError("\u97f3\u9891\u6587\u4ef6\u5c1a\u672a\u51c6\u5907\u597d");
                    return Unit.INSTANCE;
                }
                case 1: {
                    RecordingViewModel viewModel = (RecordingViewModel) second;
                    Context context = (Context) first;
                    ShareOptions options = (ShareOptions) p1;
                    options.getClass();
                    // The ShareOptions are turned into a request, the request into transcript
                    // text, and that text is launched as a task with the view model and context.
                    CoroutineWorkRunner.launchTask(viewModel, context, "\u53c2\u8bc6\u7eaa\u8981", TextFormats.buildTranscript(CoroutineWorkRunner.toRequest(options)));
                    return Unit.INSTANCE;
                }
                case 2: {
                    TranscriptSink sink = (TranscriptSink) first;
                    RecordingFile recordingFile = (RecordingFile) second;
                    ((EffectScope) p1).getClass();
                    // The local URI and the remote audio URL are both passed in, and the single
                    // resolved string is handed to the sink. The returned kind 14 ActionWrapper
                    // keeps a reference to the same sink.
                    String resolved = SendIconCache.resolveUri(recordingFile.localUri, recordingFile.remoteAudioUrl);
                    sink.accept(resolved);
                    return new ActionWrapper(14, sink);
                }
                case 3: {
                    DeviceInfo newState = (DeviceInfo) first;
                    CaptureState newCapture = (CaptureState) second;
                    LocalSession prev = (LocalSession) p1;
                    // A missing previous session is reported and yields null, so no session record
                    // is created here.
                    if (prev == null) {
                        Diagnostics.report("\u672c\u5730\u5f55\u97f3\u4f1a\u8bdd\u6620\u5c04\u4e0d\u5b58\u5728");
                        return null;
                    }
                    List events = prev.events;
                    Instant now = Instant.now();
                    now.getClass();
                    // Each change is stamped with the current time so the event history is ordered
                    // by when the changes were applied.
                    StateChange change = new StateChange(newState, newCapture, now);
                    // Keeps at most the 32 most recent state changes.
                    List copy = ListOps.takeLast(ListOps.plus(events, change), 32);
                    // Example: a session holding 32 events gains one more to make 33, and takeLast
                    // drops the oldest, leaving 32. Only the new state and the trimmed list are
                    // passed to copy; the other slots are null.
                    return LocalSession.copy(prev, null, null, null, null, null, null, newState, copy, null, 20479);
                }
                case 4: {
                    String sessionId = (String) first;
                    String meetingId = (String) second;
                    LocalSession oldSess = (LocalSession) p1;
                    // An existing session is returned unchanged, so repeating this call never
                    // resets a session's history.
                    if (oldSess != null) {
                        return oldSess;
                    }
                    // No session yet: start one in the capturing state.
                    Instant now = Instant.now();
                    now.getClass();
                    DeviceInfo deviceInfo = DeviceInfo.CAPTURING;
                    CaptureState captureState = CaptureState.CAPTURE_OPENED;
                    // A new session starts with a one-entry history recording the capture being
                    // opened.
                    List listOf = ActiveScreenResolver.listOf(new StateChange(deviceInfo, captureState, now));
                    return new LocalSession(sessionId, meetingId, listOf, 20472);
                }
                case 5: {
                    StateHolder holder = (StateHolder) first;
                    Source previous = (Source) second;
                    Source current = (Source) p1;
                    // previous is fixed when the dispatcher is built, while current comes from
                    // each call. Every call writes a fresh Combined pair into the holder's state.
                    Combined combined = new Combined(previous, current);
                    holder.state.setValue(combined);
                    return Unit.INSTANCE;
                }
                case 6: {
                    InteractionHandler h = (InteractionHandler) first;
                    ExcludeCollectionConfiguration exclude = (ExcludeCollectionConfiguration) second;
                    DragDelta delta = (DragDelta) p1;
                    // A reversed drag flips the sign of the whole offset.
                    float sign = delta.reversed ? -1.0f : 1.0f;
                    long offset = delta.offset;
                    // The drag orientation decides which axis selector, 1 or 2, is passed to
                    // PackedOffset.scale before the sign is applied and the scroll is dispatched.
                    h.dispatchScroll(1, PackedOffset.ofAxis(sign, exclude.orientation == Orientation.Horizontal ? PackedOffset.scale(offset, 0.0f, 1) : PackedOffset.scale(offset, 0.0f, 2)));
                    return Unit.INSTANCE;
                }
                case 7: {
                    CoroutineScope scope = (CoroutineScope) first;
                    SyncTarget syncTarget = (SyncTarget) second;
                    // CoroutineStart.UNDISPATCHED runs the sync task in the calling thread until
                    // its first suspension point, so it starts before invoke returns.
                    CoroutineLauncher.launch(scope, null, CoroutineStart.UNDISPATCHED, new CardSyncTask(syncTarget, (Label) p1, null, 14), 1);
                    return Unit.INSTANCE;
                }
                case 8: {
                    TextInputSession session = (TextInputSession) first;
                    Consumer2 callback = (Consumer2) second;
                    TextRange range = (TextRange) p1;
                    // The session's selection is updated before the callback runs, so the callback
                    // sees the session already holding the new range.
                    session.updateSelection(range);
                    callback.invoke(range);
                    return Unit.INSTANCE;
                }
                case 9: {
                    TextInputSession session = (TextInputSession) first;
                    Context context = (Context) second;
                    MenuBuilder builder = (MenuBuilder) p1;
                    // prepare runs both before and after the entries are added.
                    builder.prepare();
                    MenuSink menuSink = builder.menu;
                    // The copy entry is added only when the session reports that it can copy.
                    boolean shouldShowCopy = session.canCopy();
                    ActionHandler operation = new ActionHandler(new ViewModelTask(session, 5), null, 0);
                    Resources resources = context.getResources();
                    if (shouldShowCopy) {
                        String string = resources.getString(android.R.string.copy);
                        menuSink.add(new MenuEntry(ItemFactory.COPY, string, android.R.attr.actionModeCopyDrawable, operation));
                    }
                    PlaybackController playback = session.controller;
                    ArrayList items = playback.getItems(session.ownerKey());
                    // Select all is offered unless every non-empty entry is already fully selected.
                    boolean allSelected = true;
                    if (!items.isEmpty()) {
                        int size = items.size();
                        // Entries with empty text are skipped. If the list is empty, allSelected
                        // stays true and no select-all entry is added.
                        for (int index = 0; index < size; index++) {
                            ItemEntry it = (ItemEntry) items.get(index);
                            Label snapshot = it.getLabel();
                            if (snapshot.text.length() != 0) {
                                TextRange state = (TextRange) playback.getState().get(it.key);
                                // Example: for label text "abc" of length 3, a selection from 0 to
                                // 3 spans 3 and still counts as selected, while a selection from 1
                                // to 3 spans 2 and enables select all. A missing selection also
                                // enables it.
                                if (state == null || Math.abs(state.start.index - state.end.index) != snapshot.text.length()) {
                                    allSelected = false;
                                    break;
                                }
                            }
                        }
                    }
                    ActionHandler handler = new ActionHandler(new ViewModelTask(session, 7), new ViewModelTask(session, 6), 0);
                    if (!allSelected) {
                        String string2 = resources.getString(android.R.string.selectAll);
                        menuSink.add(new MenuEntry(ItemFactory.SELECT_ALL, string2, android.R.attr.actionModeSelectAllDrawable, handler));
                    }
                    builder.prepare();
                    return Unit.INSTANCE;
                }
                case 10: {
                    FloatState factor = (FloatState) first;
                    MutableBitmapState snapshot = (MutableBitmapState) second;
                    // The factor is read on every call, so a changed factor applies to the next
                    // value that arrives.
                    float scale = ((Number) factor.getValue()).floatValue();
                    long bits = ((Flags) p1).bits;
                    // The high 32 bits hold x and the low 32 bits hold y, both as float bits.
                    float scaledX = Float.intBitsToFloat((int) (bits >> 32)) * scale;
                    // Example: x 2.0 and y 3.0 with a scale of 0.5 give 1.0 and 1.5.
                    float scaledY = Float.intBitsToFloat((int) (bits & 4294967295L)) * scale;
                    long current = ((Flags) snapshot.getValue()).bits;
                    // When both scaled coordinates equal the stored ones, the branch returns
                    // without writing, so the snapshot is left untouched.
                    boolean unchanged = Float.intBitsToFloat((int) (current >> 32)) == scaledX;
                    if (unchanged) {
                        long latest = ((Flags) snapshot.getValue()).bits;
                        unchanged = Float.intBitsToFloat((int) (latest & 4294967295L)) == scaledY;
                    }
                    if (unchanged) {
                        return Unit.INSTANCE;
                    }
                    // The mask stops a negative y's int bits from sign-extending into the high
                    // half when widened to long, where they would overwrite x.
                    long packed = Float.floatToRawIntBits(scaledY) & 4294967295L;
                    snapshot.setValue(new Flags(packed | ((long) Float.floatToRawIntBits(scaledX) << 32)));
                    return Unit.INSTANCE;
                }
                case 11: {
                    PainterFactory factory = (PainterFactory) first;
                    FloatSource value = (FloatSource) second;
                    DrawRequest request = (DrawRequest) p1;
                    // The factory receives the draw scope's size and layout direction along with
                    // the request itself.
                    CoroutineWorkRunner created = factory.create(request.scope.getSize(), request.scope.getLayoutDirection(), request);
                    // The kind 12 dispatcher pairs the created painter with the float source, so
                    // the value is read only when painting actually happens.
                    ActionDispatcher painter = new ActionDispatcher(12, created, value);
                    return request.defer(new MultiCallback(5, painter));
                }
                case 12: {
                    CoroutineWorkRunner painter = (CoroutineWorkRunner) first;
                    FloatSource value = (FloatSource) second;
                    PaintScope drawScope = (PaintScope) p1;
                    // value.current() is read at paint time rather than when the painter was
                    // created.
                    CoroutineSupport.paint(drawScope, painter, value.current());
                    return Unit.INSTANCE;
                }
                case 13: {
                    MutableBitmapState target = (MutableBitmapState) first;
                    ValueHolder holder = (ValueHolder) second;
                    // Nothing is changed here; the branch only binds the target and holder into a
                    // new BoundAction.
                    return new BoundAction(2, target, holder);
                }
                case 14: {
                    CoroutineScope scope = (CoroutineScope) first;
                    ItemList items = (ItemList) second;
                    // The speech level task starts undispatched in the calling thread, and a new
                    // Completion is returned right away without waiting for it.
                    CoroutineLauncher.launch(scope, null, CoroutineStart.UNDISPATCHED, new SpeechLevelTask(items, null), 1);
                    Completion result = new Completion(2);
                    return result;
                }
                case 15: {
                    ItemList items = (ItemList) first;
                    FloatStateSource state = (FloatStateSource) second;
                    // The state is added to the shared list before the BoundAction that holds both
                    // the list and the state is returned.
                    items.items.add(state);
                    return new BoundAction(3, items, state);
                }
                case 16: {
                    AnimatedFloat anim = (AnimatedFloat) first;
                    Consumer2 callback = (Consumer2) second;
                    ((Long) p1).getClass();
                    // Reading and then zeroing the value hands each accumulated amount to the
                    // callback once. Example: 4.5 is passed on and the value becomes 0. The Long
                    // argument is only null-checked.
                    float pending = anim.value;
                    anim.value = 0.0f;
                    callback.invoke(Float.valueOf(pending));
                    return Unit.INSTANCE;
                }
                default: {
                    ViewAttacher attacher = (ViewAttacher) first;
                    View view = (View) second;
                    // The view is attached before the returned BoundAction captures both the
                    // attacher and the view.
                    attacher.attach(view);
                    return new BoundAction(4, attacher, view);
                }
            }
        } catch (Throwable thrown) {
            // The original throwable is thrown again as is, without being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as URISyntaxException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast never fails, and the same throwable is thrown without
        // being declared. The RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
