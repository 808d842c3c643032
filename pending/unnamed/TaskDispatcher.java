/*
 * A single Action whose kind field picks one of about thirty short tasks, each reading a typed
 * owner and payload. The tasks cover card-connection reads and state, dialog dismissal on the view
 * model, HTTP/2-style peer settings with their follow-up listener call, composition slot lookup,
 * and a keyed lock registry. Cases 19 and 20 are chained: case 19 queues a new dispatcher of kind
 * 20 carrying the merged settings. Each invoke casts owner and payload to the types its case
 * expects, so a mismatched kind fails with a ClassCastException.
 */
package unnamed;

import com.selmetix.pnote.ui.PNote;

import java.io.File;
import java.io.IOException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class TaskDispatcher implements Action {
    public final int kind;
    public final Object owner;
    public final Object payload;

    // Callers between lookup and finish for each registry entry, guarded by the registry lock.
    private static final IdentityHashMap<Object, Integer> entryUsers = new IdentityHashMap<>();

    /**
     * This constructor takes the value first and the action second, then stores the action in
     * owner and the value in payload, the opposite order to the other constructor.
     */
    public TaskDispatcher(Object value, Action action, int kind) {
        this.kind = kind;
        this.payload = value;
        this.owner = action;
    }

    public TaskDispatcher(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    private final Object checkReadAfterGrace() {
        CardConnection connection = (CardConnection) this.owner;
        ReadRequest request = (ReadRequest) this.payload;
        // Under readLock, acts only if this request is still the connection's active read and its
        // result is not yet completed, so a read that was replaced or already settled is left
        // alone.
        synchronized (connection.readLock) {
            if (connection.activeRead == request && !request.result.isCompleted()) {
                // With a target of 4096 bytes, a read that reached 4096 or more completes
                // normally. A read that stopped at 4000 is closed and then failed with SHORT_READ.
                if (request.bytesRead >= request.targetBytes) {
                    request.result.complete(Unit.INSTANCE);
                } else {
                    connection.closeRead(request, "short_read_after_grace");
                    request.result.completeExceptionally(new CardReadException(ReadErrorCode.SHORT_READ,
                            "\u5f55\u97f3\u5361\u8bfb\u53d6\u5728\u76ee\u6807\u8303\u56f4\u524d\u7ed3\u675f"));
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs the owner action first, then creates a fresh pending result, stores it as the
     * connection's pendingDeferred under deferredLock, and returns that same result to the caller.
     */
    private final Object resetDeferred() {
        Action action = (Action) this.owner;
        DeviceHolder holder = (DeviceHolder) this.payload;
        action.invoke();
        CardConnection connection = (CardConnection) holder.connection;
        PendingResult pending = CoreUtils.createPending();
        synchronized (connection.deferredLock) {
            connection.pendingDeferred = pending;
        }
        return pending;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Action action = (Action) this.owner;
                // Runs the action only while the flag value is false.
                if (!(Boolean) ((MutableValue) this.payload).getValue()) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1:
                ((MainViewModel) this.owner).submit(((ValueProvider) this.payload).get());
                return Unit.INSTANCE;
            case 2: {
                CardEvent event = (CardEvent) this.owner;
                CardManager manager = (CardManager) this.payload;
                CardConnection connection = manager.connection;
                Unit unit = Unit.INSTANCE;
                // The event is dispatched unless it is a ConditionalEvent that requires an active
                // connection and the connection is inactive.
                if (!(event instanceof ConditionalEvent) || !((ConditionalEvent) event).requiresActive || connection.active) {
                    connection.dispatch(event);
                    // A successful CardState that arrives while the link reports CONNECTED clears
                    // the retry count, the last error and the backoff attempts, so later failures
                    // start from a fresh backoff.
                    if (event instanceof CardState && ((CardState) event).success
                            && ((ConnectionInfo) manager.connectionState.getValue()).state == LinkState.CONNECTED) {
                        manager.retryCount = 0;
                        manager.lastError = null;
                        manager.backoff.attempts = 0;
                    }
                }
                return unit;
            }
            case 3: {
                CardManager manager = (CardManager) this.owner;
                CardRequest request = (CardRequest) this.payload;
                return manager.connection.send(request);
            }
            case 4: {
                CardManager manager = (CardManager) this.owner;
                String label = (String) this.payload;
                // Returns a copy of the connection's current state built with the given label. The
                // connection's state itself is left unchanged.
                return CardState.copy(manager.connection.currentState(), null, label, false, null, null, 253);
            }
            case 5:
                ((ValueHolder) this.payload).value = ((Action) this.owner).invoke();
                return Unit.INSTANCE;
            case 6: {
                ((ResultSink) this.owner).accept(this.payload);
                return Unit.INSTANCE;
            }
            case 7: {
                ShapeNode node = (ShapeNode) this.owner;
                LayoutDrawScope scope = (LayoutDrawScope) this.payload;
                // Recomputes the node's outline from the canvas size, the layout direction and the
                // scope, and stores it on the node.
                node.outline = node.shape.createOutline(scope.canvasInfo.getSize(), scope.getLayoutDirection(), scope);
                return Unit.INSTANCE;
            }
            case 8: {
                TextSnapshot snapshot = (TextSnapshot) this.owner;
                MutableValue state = (MutableValue) this.payload;
                // Writes the snapshot into the state only when its selection or its text differs
                // from the stored one, which avoids writes that change nothing.
                if (!RangeUtils.isSame(snapshot.selection, ((TextSnapshot) state.getValue()).selection)
                        || !Checks.areEqual(snapshot.text, ((TextSnapshot) state.getValue()).text)) {
                    state.setValue(snapshot);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                CoroutineScope host = (CoroutineScope) this.owner;
                LoadingGate gate = (LoadingGate) this.payload;
                // Starts the gate task on the host scope and always returns TRUE.
                Coroutines.launch(host, null, null, new GateTask(gate, null, 0), 3);
                return Boolean.TRUE;
            }
            case 10: {
                DialogKind dialog = (DialogKind) this.owner;
                MainViewModel viewModel = (MainViewModel) this.payload;
                // A null dialog maps to -1 and falls to the default branch, which does nothing.
                switch (dialog == null ? -1 : iy.$SwitchMap$unnamed$zm[dialog.ordinal()]) {
                    case 1:
                        viewModel.setSheetVisible(false);
                        break;
                    case 2:
                        viewModel.selectionStore.dialogVisible.setValue(Boolean.FALSE);
                        break;
                    case 3: {
                        PlaybackPanel panel = viewModel.playbackPanel;
                        // Hides the playback panel only when it is not busy.
                        if (!panel.isBusy()) {
                            panel.visible.setValue(Boolean.FALSE);
                        }
                        break;
                    }
                    case 4:
                        viewModel.playbackPanel.select(null);
                        viewModel.refresh();
                        break;
                    case 5:
                        viewModel.setEditTarget(null);
                        break;
                    case 6:
                        viewModel.selectedItem.setValue(null);
                        break;
                    case 7:
                        viewModel.setRenameTarget(null);
                        break;
                    case 8:
                        viewModel.confirmDialog.dismiss();
                        break;
                    case 11:
                        viewModel.searchBar.close(false);
                        break;
                    case 12: {
                        SearchBar searchBar = viewModel.searchBar;
                        searchBar.query.setValue(null);
                        // Clears the query first. close(true) runs only if a reopen was pending,
                        // and the flag is reset either way.
                        if (searchBar.pendingReopen) {
                            searchBar.close(true);
                        }
                        searchBar.pendingReopen = false;
                        break;
                    }
                    case 13:
                        viewModel.setMenuExpanded(false);
                        break;
                    default:
                        break;
                }
                return Unit.INSTANCE;
            }
            case 11: {
                CardController controller = (CardController) this.owner;
                ConnectionInfo info = (ConnectionInfo) this.payload;
                long startTime = info.startTime;
                controller.connect(info.device, startTime);
                Object result = null;
                // Connects first, then checks storage. The result is Unit only when the storage
                // state is AVAILABLE; otherwise a toast is shown and null is returned.
                if (((DeviceHolder) controller.holder).getStatus().storageState == StorageState.AVAILABLE) {
                    result = Unit.INSTANCE;
                } else {
                    Toasts.show("\u5f55\u97f3\u5361\u5b58\u50a8\u5f02\u5e38\uff0c\u8bf7\u91cd\u542f\u5f55\u97f3\u5361\u540e\u91cd\u8bd5");
                }
                return result;
            }
            case 12: {
                Consumer2 block = (Consumer2) this.owner;
                String key = (String) this.payload;
                LinkedHashMap registry = KeyedLocks.registry;
                LockEntry entry;
                // Looks up or creates the lock entry for the key and counts this caller in
                // entryUsers, all under the registry lock, so that a concurrent finisher cannot
                // remove the entry in between.
                synchronized (registry) {
                    Object existing = registry.get(key);
                    if (existing == null) {
                        existing = new LockEntry();
                        registry.put(key, existing);
                    }
                    Integer users = entryUsers.get(existing);
                    entryUsers.put(existing, users == null ? 1 : users + 1);
                    entry = (LockEntry) existing;
                }
                // The block runs outside the registry lock, so other keys, and other callers of
                // the same entry, are not blocked while it works.
                Object result = block.invoke(entry);
                // Drop the entry once nobody holds it any more.
                synchronized (registry) {
                    // With two callers on one key, the count goes 1, 2, then back to 1 when the
                    // first finishes, so the entry stays. When the second finishes the count
                    // reaches 0 and the entry is removed, but only if it has no holders.
                    int users = entryUsers.get(entry) - 1;
                    if (users == 0) {
                        entryUsers.remove(entry);
                    } else {
                        entryUsers.put(entry, users);
                    }
                    if (users == 0 && entry.holders.isEmpty()) {
                        // The two-argument remove deletes the mapping only if the key still maps
                        // to this exact entry.
                        registry.remove(key, entry);
                    }
                }
                return result;
            }
            case 13: {
                SlotLookup lookup = (SlotLookup) this.owner;
                Object target = this.payload;
                UiComposer composer = lookup.composer;
                SlotStore table = composer.slotTable;
                SlotPosition found = null;
                SlotStoreReader reader = table.openReader();
                // Find the first group or slot that holds the target, directly or wrapped.
                try {
                    int next;
                    search:
                    for (int group = 0; group < table.groupsSize; group = next) {
                        if (reader.hasAux(group)) {
                            Object aux = reader.groupAux(group);
                            // A match is either the object itself or a RememberedHolder whose
                            // value is that object, compared by identity.
                            if (aux == target
                                    || (aux instanceof RememberedHolder ? ((RememberedHolder) aux).value : null) == target) {
                                found = new SlotPosition(group, null);
                                break search;
                            }
                        }
                        int[] groups = reader.groups;
                        int start = SlotMath.slotStart(groups, group);
                        next = group + 1;
                        // A group's slot count is the next group's value at offset 4 of its
                        // five-int record minus this group's start. The last group uses slotsCount
                        // as its end, so starts of 7 and 10 give 3 slots.
                        int count = (next < reader.groupsCount ? groups[next * 5 + 4] : reader.slotsCount) - start;
                        for (int slot = 0; slot < count; slot++) {
                            Object value = reader.slotAt(group, slot);
                            if (value == target
                                    || (value instanceof RememberedHolder ? ((RememberedHolder) value).value : null) == target) {
                                found = new SlotPosition(group, slot);
                                break search;
                            }
                        }
                    }
                } finally {
                    // The reader is closed even when a slot read throws.
                    reader.close();
                }
                List trace;
                if (found != null) {
                    int group = found.group;
                    Integer slot = found.slot;
                    SlotStoreReader traceReader = table.openReader();
                    ArrayList entries;
                    try {
                        entries = SlotTraces.traceFrom(traceReader, group, slot);
                    } finally {
                        traceReader.close();
                    }
                    // The trace found from the slot position comes first, followed by the
                    // composer's current stack. With no match the trace is empty, and a
                    // SourceTrace is still returned.
                    trace = Lists.concat(entries, composer.currentStack());
                } else {
                    trace = NoItems.INSTANCE;
                }
                return new SourceTrace(trace, composer.compositionData);
            }
            case 14: {
                // Calls the owner action to get layout coordinates, maps them through the payload
                // mapper, and packs the mapped result into a long for the PackedOffset.
                long packed = CoreUtils.toPackedLong(((LayoutMapper) this.payload).map((LayoutCoords) ((Action) this.owner).invoke()));
                return new PackedOffset(packed);
            }
            case 15: {
                TextController controller = (TextController) this.owner;
                TextUpdate update = (TextUpdate) this.payload;
                controller.onUpdate.invoke(update);
                return Unit.INSTANCE;
            }
            case 16:
                ((ValueHolder) this.owner).value = Flows.observe((ValueFlow) this.payload, DefaultPolicy.INSTANCE);
                return Unit.INSTANCE;
            case 17: {
                MainViewModel viewModel = (MainViewModel) this.owner;
                String item = (String) this.payload;
                SelectionStore store = viewModel.selectionStore;
                Iterable items = store.getItems();
                ArrayList remaining = new ArrayList<>();
                // Keeps, in their original order, every item not equal to the given string, so all
                // duplicates of that string are removed at once.
                for (Object candidate : items) {
                    if (!Checks.areEqual((String) candidate, item)) {
                        remaining.add(candidate);
                    }
                }
                store.setItems(remaining);
                return Unit.INSTANCE;
            }
            case 18: {
                StreamConnection connection = (StreamConnection) this.owner;
                Stream stream = (Stream) this.payload;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    connection.listener.onStream(stream);
                } catch (IOException e) {
                    PlatformLog.INSTANCE.log("Http2Connection.Listener failure for " + connection.connectionName, 4, e);
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        stream.close(StreamError.PROTOCOL_ERROR, e);
                    } catch (IOException ignored) {}
                }
                return Unit.INSTANCE;
            }
            case 19: {
                ReaderRunnable runnable = (ReaderRunnable) this.owner;
                PeerSettings update = (PeerSettings) this.payload;
                ValueHolder mergedRef = new ValueHolder();
                StreamConnection connection = (StreamConnection) runnable.target;
                Stream[] streamsToUpdate = null;
                long delta;
                // Both the writer lock and the connection lock are held while the settings are
                // replaced, so the settings swap and the queuing of the listener task happen as
                // one step.
                synchronized (connection.writer) {
                    synchronized (connection) {
                        PeerSettings current = connection.peerSettings;
                        PeerSettings merged = new PeerSettings();
                        // Start from the current settings, then apply every value the update carries.
                        for (int id = 0; id < 10; id++) {
                            // Bit id of the mask marks that setting as present. A mask of 0b101
                            // copies ids 0 and 2 only. Values from the update overwrite the
                            // current ones.
                            if ((1 << id & current.mask) != 0) {
                                merged.set(id, current.values[id]);
                            }
                        }
                        for (int id = 0; id < 10; id++) {
                            if ((1 << id & update.mask) != 0) {
                                merged.set(id, update.values[id]);
                            }
                        }
                        mergedRef.value = merged;
                        // If the current windowSize() is 100 and the merged one is 300, delta is
                        // 200, and each open stream's sendWindow grows by 200.
                        delta = (long) merged.windowSize() - current.windowSize();
                        if (delta != 0L && !connection.streams.isEmpty()) {
                            streamsToUpdate = (Stream[]) connection.streams.values().toArray(new Stream[0]);
                        }
                        connection.peerSettings = (PeerSettings) mergedRef.value;
                        // The listener is called later, from the connection's task queue, through
                        // a kind-20 dispatcher that reads the merged settings from mergedRef.
                        TaskScheduling.execute(connection.taskQueue, connection.connectionName + " onSettings", 0L,
                                new TaskDispatcher(20, connection, mergedRef), 6);
                    }
                    try {
                        // The acknowledgement is sent while the writer lock is still held. If
                        // sending fails, the connection is closed with PROTOCOL_ERROR.
                        connection.writer.sendSettingsAck((PeerSettings) mergedRef.value);
                    } catch (IOException e) {
                        StreamError error = StreamError.PROTOCOL_ERROR;
                        connection.close(error, error, e);
                    }
                }
                // Stream windows are adjusted after the connection locks are released. Waiting
                // threads are woken only when the window grew.
                if (streamsToUpdate != null) {
                    for (Stream stream : streamsToUpdate) {
                        synchronized (stream) {
                            stream.sendWindow += delta;
                            if (delta > 0L) {
                                stream.notifyAll();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 20: {
                StreamConnection connection = (StreamConnection) this.owner;
                ValueHolder settingsRef = (ValueHolder) this.payload;
                connection.listener.onSettings(connection, (PeerSettings) settingsRef.value);
                return Unit.INSTANCE;
            }
            case 21: {
                PlaybackController controller = (PlaybackController) this.owner;
                // Playback counts as active for any state other than exactly "paused".
                boolean active = !((StateChange) this.payload).state.equals("paused");
                controller.post(new PlaybackToggleTask(controller, active, null));
                return Unit.INSTANCE;
            }
            case 22: {
                PagerHost host = (PagerHost) this.owner;
                PagerConfig config = (PagerConfig) this.payload;
                return new PagerModifier(host, DefaultBehavior.INSTANCE, config);
            }
            case 23: {
                CoroutineContext context = (CoroutineContext) this.payload;
                Action action = (Action) this.owner;
                // Checks the coroutine context before the action runs, so the action runs only if
                // that check returns.
                Helpers.ensureActive(context);
                return action.invoke();
            }
            case 24: {
                RecordingStore store = (RecordingStore) this.owner;
                File file = (File) this.payload;
                Recording recording = RecordingStore.readMetadata(store, file);
                // A recording whose file name starts with this prefix is rewritten with the file's
                // base name, LOCAL storage and the current instant. The copy is saved back and
                // returned; otherwise the metadata is returned as read.
                if (Strings.startsWith(recording.fileName, "cmr_", false)) {
                    recording = Recording.copy(recording, FileNames.baseName(file), null, null, null, 0L, 0L, null, null, null,
                            StorageLocation.LOCAL, null, null, null, 0L, null, null, null, null, 0L, 0, null, null,
                            Instant.now(), null, false, 0L, false, false, null, null, null, null, null, null, null, null,
                            null, null, 0, 0, 0, 0, null, -243229186, 2047);
                    RecordingStore.writeMetadata(store, file, Helpers.singleton(recording));
                }
                return recording;
            }
            case 25: {
                BottomPanelState state = (BottomPanelState) this.owner;
                CoroutineScope host = (CoroutineScope) this.payload;
                // The sheet task is launched only when confirmChange accepts PartiallyExpanded.
                // TRUE is returned in both cases.
                if ((Boolean) state.anchoredState.confirmChange.invoke(PanelValue.PartiallyExpanded)) {
                    Coroutines.launch(host, null, null, new SheetTask(state, null, 7), 3);
                }
                return Boolean.TRUE;
            }
            case 26: {
                TaskGroup group = (TaskGroup) this.owner;
                DoneSignal signal = (DoneSignal) this.payload;
                // Fires the done signal only when no tasks remain pending.
                if (((AtomicCounter) group.pendingCount).get() == 0) {
                    signal.fire();
                }
                return Unit.INSTANCE;
            }
            case 27:
                return checkReadAfterGrace();
            case 28:
                return resetDeferred();
            // Any other kind runs the owner action, then passes the payload path to
            // PNote.deleteReordFile.
            default: {
                Action action = (Action) this.owner;
                String path = (String) this.payload;
                action.invoke();
                PNote.deleteReordFile(path);
                return Unit.INSTANCE;
            }
        }
    }
}
