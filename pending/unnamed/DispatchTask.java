/*
 * Bundles nineteen deferred actions into a single Function0, chosen by kind and fed by three
 * untyped slots whose meaning changes with kind. invoke casts the slots to the types the chosen
 * branch expects and runs it. Most branches return Unit.INSTANCE, the work-progress branch returns
 * null, and the layout, paging and lookup branches return a value they build. Several branches do
 * not do their work inline but launch a coroutine on a scope they are given.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DerivedState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.LayoutNode;

public final class DispatchTask implements Function0 {
    /**
     * Selects the branch: 0 to 17 each have their own case, and any other value runs the
     * work-progress update in the default branch.
     */
    public final int kind;
    /**
     * The three slots carry the branch's inputs, and each case shows by its casts what it expects
     * in them. A slot holding the wrong type fails with ClassCastException when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    @Override public final Object invoke() {
        Object result = null;
        switch (kind) {
            case 0: {
                ChannelFactory factory = (ChannelFactory) second;
                OpusEncodingTask task = (OpusEncodingTask) third;
                Function0 onDone = (Function0) first;
                // The task runs through the factory's queue; onDone is passed along to it and is
                // not called here.
                factory.taskQueue.schedule(task, onDone);
                return Unit.INSTANCE;
            }
            case 1: {
                StepRunner runner = (StepRunner) second;
                DeviceMonitor monitor = (DeviceMonitor) third;
                Counter counter = (Counter) first;
                // The runner is finished before the shared count is touched, whether or not the
                // generation still matches.
                runner.finish();
                AtomicInteger state = (StateCounter) monitor.state;
                int generation = counter.generation;
                int current;
                // Decrement the count only if bits 27-30 still hold this generation.
                do {
                    // Example: generation 3 and state 0x18000005 give (0x18000005 >>> 27) & 0xf =
                    // 3, so the count drops to 0x18000004. With a different generation the same
                    // value is written back and the loop ends. The loop repeats only when another
                    // thread changed state between get and compareAndSet.
                    current = state.get();
                } while (!state.compareAndSet(current, (current >>> 27 & 0xf) == generation ? current - 1 : current));
                return Unit.INSTANCE;
            }
            case 2: {
                LoadingGate gate = (LoadingGate) second;
                CoroutineScope scope = (CoroutineScope) third;
                MutableState visible = (MutableState) first;
                // If the gate is not ready nothing happens and visible keeps its value. Otherwise
                // the release coroutine is started and visible is cleared without waiting for that
                // coroutine.
                if (gate.isReady()) {
                    BuildersKt.launch(scope, null, null, new GateReleaseBlock(gate, null, 1), 3);
                    visible.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Job task = (ExceptionHandlingCoroutine) second;
                TaggedWrapper wrapper = (TaggedWrapper) third;
                RomDataKey key = (RomDataKey) first;
                // The job is cancelled first. The two-argument remove then drops the entry only if
                // the key still maps to this exact job, so a newer job stored under the same key
                // survives.
                task.cancel(null);
                ((ConcurrentHashMap) wrapper.tasks).remove(key, task);
                return Unit.INSTANCE;
            }
            case 4: {
                BringIntoViewResponder responder = (BringIntoViewResponder) second;
                // A null child rectangle makes this branch return null. Otherwise the rectangle is
                // shifted back by the container's relocation offset and returned.
                Bounds bounds = BringIntoViewResponder.childBounds(responder, (LocalRect) third, (BoundsRequest) first);
                if (bounds != null) {
                    LayoutNode container = responder.container;
                    // A container size equal to the packed -1L is treated as not yet placed, and
                    // that case is reported through Preconditions.fail.
                    if (PackedSize.same(container.size, -1L)) {
                        Preconditions.fail("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // XOR with the sign bits negates both packed float components of the offset.
                    result = bounds.translate(container.relocationOffset(bounds, container.viewportSize(), 0L) ^ 0x8000000080000000L);
                }
                return result;
            }
            case 5: {
                RecordingRequest request = (RecordingRequest) second;
                RecordingViewModel viewModel = (RecordingViewModel) third;
                String name = (String) first;
                // The request is flagged as started, and the binding status is replaced before
                // currentState() is emitted, so the emitted snapshot is taken after the update.
                request.started = true;
                BindingStatus status = new BindingStatus(BindState.UNBOUND, TextUtil.normalize(name), 2);
                viewModel.bindingState.setValue(status);
                viewModel.stateEvents.emit(viewModel.currentState());
                return Unit.INSTANCE;
            }
            case 6: {
                RecorderSession session = (RecorderSession) second;
                OpusRecordingSession recording = (OpusRecordingSession) third;
                BoundedSink sink = (BoundedSink) first;
                String id = recording.id;
                Object value = sink.value;
                // An unset sink fails with the uninitialized-property error for ingress before any
                // coroutine is launched.
                if (value == null) {
                    KotlinChecks.throwUninitialized("ingress");
                    throw null;
                }
                Ingress ingress = (Ingress) value;
                BuildersKt.launch(session.scope, null, null, new IngressBlock(session, id, ingress, null, 1), 3);
                return Unit.INSTANCE;
            }
            case 7: {
                NodeGroup group = (NodeGroup) second;
                Measured measured = (Measured) third;
                Constraint constraint = (Constraint) first;
                ItemFactory factory = group.factory;
                List items = measured.items();
                // The result is whatever the group's factory builds from the parent constraint's
                // key and the measured items.
                return factory.create(constraint.parent.key, items);
            }
            case 8: {
                LayoutNode node = (LayoutNode) second;
                PointerState pointer = (PointerState) third;
                Bundle bundle = (Bundle) first;
                Unit unit = Unit.INSTANCE;
                RequestQueue queue = node.requests;
                // Resume and remove requests from the end of the queue until one is not yet in view.
                while (true) {
                    ItemVector requests = queue.requests;
                    int size = requests.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        Failures.raise("MutableVector is empty.");
                        return result;
                    }
                    size--;
                    Bounds bounds = (Bounds) ((PendingRequest) requests.content[size]).bounds.invoke();
                    // A request whose bounds are null counts as already in view and is resumed.
                    // The loop stops at the first non-null rectangle that is not visible. Example:
                    // with the queue [A, B, C], C visible and B not, C is resumed and removed,
                    // then the loop stops at B and leaves A and B queued.
                    if (bounds == null ? false : !LayoutNode.isVisible(node, bounds, 0L, 0L, 3)) {
                        break;
                    }
                    ItemVector current = queue.requests;
                    ((PendingRequest) current.removeAt(current.size - 1)).continuation.resume(unit);
                }
                // Focus tracking is turned off only once the focused rectangle is non-null and
                // visible; otherwise it stays on.
                if (node.trackingFocused) {
                    Bounds focused = (Bounds) node.focusedBounds.invoke();
                    if (focused != null && LayoutNode.isVisible(node, focused, 0L, 0L, 3)) {
                        node.trackingFocused = false;
                    }
                }
                // The scroll amount is computed after the queue is drained and is stored in
                // pointer.value.
                pointer.value = LayoutNode.computeScroll(node, bundle, 0L);
                result = unit;
                return result;
            }
            case 9: {
                Composer composer = (Composer) second;
                ChangeBatch changes = (ChangeBatch) third;
                SlotCursor reader = (SlotCursor) first;
                ChangeWriter writer = composer.changeWriter;
                ChangeBatch previousChanges = writer.changes;
                // Each nested finally restores one piece, in reverse order of the swaps: first the
                // implicit-root flag, then the reader and both override tables, then the change
                // batch. This returns the composer and writer to their earlier state as the
                // exception propagates.
                try {
                    writer.changes = changes;
                    SlotCursor previousReader = composer.reader;
                    int[] previousOverrides = composer.nodeCountOverrides;
                    IntCountMap previousVirtualOverrides = composer.virtualNodeCountOverrides;
                    // Both override tables are set to null while the reader is swapped, so the
                    // previous tables are not seen during the swap.
                    composer.nodeCountOverrides = null;
                    composer.virtualNodeCountOverrides = null;
                    try {
                        composer.reader = reader;
                        boolean previousRootStart = writer.implicitRootStart;
                        try {
                            writer.implicitRootStart = false;
                            // Nothing runs with the swapped state; this always throws a NullPointerException.
                            throw null;
                        } finally {
                            writer.implicitRootStart = previousRootStart;
                        }
                    } finally {
                        composer.reader = previousReader;
                        composer.nodeCountOverrides = previousOverrides;
                        composer.virtualNodeCountOverrides = previousVirtualOverrides;
                    }
                } finally {
                    writer.changes = previousChanges;
                }
            }
            case 10: {
                Function0Holder holder = (Function0Holder) second;
                LazyState state = (LazyState) third;
                SlotState slots = (SlotState) first;
                ItemRegistry registry = (ItemRegistry) holder.getValue();
                // The nearest range is read from the derived state when invoke runs, so each call
                // builds its index from the current position state.
                RangeIndex index = new RangeIndex((IndexRange) ((DerivedState) state.position.nearestRange).getValue(), registry);
                return new ItemProvider(state, registry, slots, index);
            }
            case 11: {
                SheetState sheet = (SheetState) second;
                CoroutineScope scope = (CoroutineScope) third;
                SheetState target = (SheetState) first;
                // The coroutine for target is launched only when the sheet's anchors include
                // Expanded; the branch returns true in both cases.
                if ((Boolean) sheet.anchoredState.anchors.hasAnchorFor(SheetValue.Expanded)) {
                    BuildersKt.launch(scope, null, null, new SheetBlock(target, null, 6), 3);
                }
                return Boolean.TRUE;
            }
            case 12: {
                Integer2 anchor = (Integer2) second;
                RingBuffer buffer = (RingBuffer) third;
                Lookup lookup = (Lookup) first;
                if (anchor != null) {
                    // The distance passed is the anchor's offset minus the current position, which
                    // moves reading to the anchor.
                    buffer.advance(buffer.offsetOf(anchor) - buffer.position);
                }
                List entries = EntryReader.read(buffer, null, buffer.position, null);
                Segment last = (Segment) ListUtils.lastOrNull(entries);
                Integer key;
                // An empty read leaves key null, so lookup is asked for entries after no key and
                // the head is not rewritten.
                if (last != null) {
                    key = last.key;
                } else {
                    key = null;
                }
                List following = lookup.entriesAfter(key);
                if (key != null && !following.isEmpty()) {
                    // Replace the first following segment with one keyed to the last read entry.
                    Segment head = (Segment) ListUtils.first(following);
                    List rest = ListUtils.drop(following, 1);
                    int index = head.index;
                    // Example: if the last read entry has key 7 and following is [S with index 4,
                    // T], the list becomes [Segment(4, null, 7), T].
                    following = ListUtils.plus(Lists.listOfSingle(new Segment(index, null, key)), rest);
                }
                // The read entries come first, then the following segments; hasMore comes from
                // lookup.
                return new Page(ListUtils.plus(entries, following), lookup.hasMore());
            }
            case 13: {
                Function0 function = (Function0) first;
                ProgressStore store = (ProgressStore) second;
                List items = (List) third;
                // The function runs before the listener receives the items.
                function.invoke();
                ((ListSink) store.listener).accept(items);
                return Unit.INSTANCE;
            }
            case 14: {
                CoroutineScope scope = (CoroutineScope) second;
                DelegateHolder holder = (DelegateHolder) third;
                RecordingViewModel viewModel = (RecordingViewModel) first;
                BuildersKt.launch(scope, null, null, new ViewModelBlock(holder, viewModel, null, 7), 3);
                return Unit.INSTANCE;
            }
            case 15: {
                RecordingViewModel viewModel = (RecordingViewModel) second;
                MutableState visible = (MutableState) third;
                FileSharer sharer = (FileSharer) first;
                // visible is cleared first, so it is cleared even when the recording is null and
                // nothing else happens.
                visible.setValue(Boolean.FALSE);
                RecordingOpener opener = new RecordingOpener(0, sharer, viewModel);
                SyncManager sync = viewModel.syncManager;
                RecordingFile recording = (RecordingFile) sync.currentRecording.invoke();
                if (recording != null) {
                    String localPath = recording.localPath;
                    // A local path that starts with file: (case-sensitive) is opened directly,
                    // without any sync.
                    if (localPath != null && Strings.startsWith(localPath, "file:", false)) {
                        opener.open(recording);
                    } else if ((Boolean) sync.autoSyncEnabled.invoke() && Strings.startsWith(recording.id, "cmr_", false)) {
                        // When the device is not connected, only a connection is requested, and
                        // the open is not retried here.
                        if (!(Boolean) sync.isConnected.invoke()) {
                            sync.requestConnection.invoke();
                        } else if (!sync.isSyncing()) {
                            long deviceId = sync.deviceId;
                            // The syncing flag is set before the launch, so a second invocation
                            // while the sync runs skips this branch.
                            sync.setSyncing(true);
                            BuildersKt.launch(sync.scope, null, null, new SyncBlock(sync, deviceId, recording, opener, null), 3);
                        }
                    } else {
                        // A recording that is neither a local file nor eligible for auto-sync only
                        // gets a posted message.
                        sync.messages.post("\u5f55\u97f3\u6587\u4ef6\u5c1a\u672a\u540c\u6b65\u5230\u624b\u673a");
                    }
                }
                return Unit.INSTANCE;
            }
            case 16: {
                RecordingFile recording = (RecordingFile) second;
                RecordingViewModel viewModel = (RecordingViewModel) third;
                Context context = (Context) first;
                DateTimeFormatter formatter = RecordingFormats.DATE_FORMATTER;
                String text;
                // If there are paragraphs, they are joined with a blank line between each pair.
                // Otherwise the transcript is shared, with null replaced by an empty string.
                if (!recording.paragraphs.isEmpty()) {
                    text = ListUtils.joinToString(recording.paragraphs, "\n\n", null, null, new ParagraphFormatter(2, recording), 30);
                } else {
                    text = recording.transcript;
                    if (text == null) {
                        text = "";
                    }
                }
                UiHelpers.shareText(viewModel, context, "\u661f\u5f55\u7eaa\u8981\u8f6c\u5199", text);
                return Unit.INSTANCE;
            }
            case 17: {
                AsyncCallRunner runner = (AsyncCallRunner) second;
                String group = (String) third;
                String key = (String) first;
                // The removal and the empty check both happen under runner.lock, so a group
                // emptied here leaves no entry behind in callbacks.
                synchronized (runner.lock) {
                    Map entries = (Map) ((LinkedHashMap) runner.callbacks).get(group);
                    if (entries != null) {
                        entries.remove(key);
                        if (entries.isEmpty()) {
                            ((LinkedHashMap) runner.callbacks).remove(group);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                WorkProgressUpdater updater = (WorkProgressUpdater) second;
                UUID id = (UUID) third;
                ProgressData progress = (ProgressData) first;
                String workSpecId = id.toString();
                Logger logger = Logger.get();
                String tag = WorkProgressUpdater.TAG;
                logger.debug(tag, "Updating progress for " + id + " (" + progress + ")");
                WorkDatabase database = updater.workDatabase;
                // The outer transaction covers both the spec lookup and the progress insert. On
                // any exception setTransactionSuccessful is skipped, so the work is rolled back
                // when the transaction ends.
                database.beginTransaction();
                try {
                    WorkSpec spec = database.workSpecDao().getWorkSpec(workSpecId);
                    // A missing spec is reported as a progress call that came after the worker
                    // signalled completion.
                    if (spec == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // State 2 is RUNNING.
                    if (spec.state == 2) {
                        WorkProgress workProgress = new WorkProgress(workSpecId, progress);
                        ProgressStore store = database.workProgressDao();
                        WorkDatabase progressDatabase = (WorkDatabase_Impl) store.database;
                        // The progress write opens its own transaction on the progress DAO's
                        // database inside the outer one. That transaction is marked successful
                        // only if the insert returns normally.
                        progressDatabase.assertNotSuspendingTransaction();
                        progressDatabase.beginTransaction();
                        try {
                            ((InsertionAdapter) store.insertAdapter).insert(workProgress);
                            progressDatabase.setTransactionSuccessful();
                        } finally {
                            progressDatabase.endTransaction();
                        }
                    } else {
                        Logger.get().warning(tag,
                                "Ignoring setProgressAsync(...). WorkSpec (" + workSpecId
                                + ") is not in a RUNNING state.");
                    }
                    // A spec that is not running still commits the outer transaction, with nothing
                    // written.
                    database.setTransactionSuccessful();
                } catch (Throwable e) {
                    // On failure the error is logged and rethrown, and the finally ends the outer
                    // transaction. On success the transaction is ended after the catch, so each
                    // path ends it once.
                    try {
                        Logger.get().error(tag, "Error updating Worker progress", e);
                        throw e;
                    } finally {
                        database.endTransaction();
                    }
                }
                database.endTransaction();
                return null;
            }
        }
    }
    /**
     * Builds the kind 9 composer swap, with the composer, change batch and reader in the second,
     * third and first slots.
     */
    public DispatchTask(Composer composer, ChangeBatch changes, SlotCursor reader, ContentReference reference) {
        super();
        this.kind = 9;
        this.second = composer;
        this.third = changes;
        this.first = reader;
    }
    /**
     * Takes its arguments in the order second, third, first, then kind, which differs from the
     * order the fields are declared in.
     */
    public DispatchTask(Object second, Object third, Object first, int kind) {
        super();
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.first = first;
    }
    /**
     * Builds kind 13, with the function in first, the store in second and the items in third.
     */
    public DispatchTask(Function0 function, ProgressStore store, List items) {
        super();
        this.kind = 13;
        this.first = function;
        this.second = store;
        this.third = items;
    }
}
