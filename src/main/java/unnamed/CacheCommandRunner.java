/*
 * Dispatches a one-argument callback to the branch chosen by opId: ops 0 to 28 each have a case,
 * and any other value falls to the per-key lock acquisition in default. Each branch casts the
 * inherited receiver and the argument to the types it needs, so pairing an opId with the wrong
 * receiver fails with ClassCastException. The branches replay sync-session events, update
 * recording lists and their JSON cache, and edit stored notifications. Others handle permission
 * results, clear card request bookkeeping and react to recording-state changes. Ops 22, 23, 24 and
 * 28 delegate to the private helpers below, and every throwable escapes unchanged through rethrow.
 */
package unnamed;

import android.content.Context;

import java.time.Instant;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import androidx.collection.MutableScatterMap;
import androidx.compose.foundation.interaction.PressInteraction;
import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;

public final class CacheCommandRunner extends FunctionReference2 implements Consumer2 {
    /**
     * Set once in the constructor and the only input to the switch, so one class serves many
     * callbacks that differ only in this id and their receiver.
     */
    public final int opId;

    @Override
    public final Object invoke(Object obj) {
        try {
            // Ops 23, 24 and 22 delegate to helpers; every op returns Unit.INSTANCE except
            // 4, 27 on a missing runtime, and default.
            switch (this.opId) {
                case 0: {
                    boolean booleanValue = (Boolean) obj;
                    SyncSession syncSession = (SyncSession) this.receiver;
                    MutableScatterMap pendingMap = syncSession.pendingEvents;
                    // A true argument only flushes the session; false replays the pending events
                    // and then empties both the pending map and lastEvent.
                    if (booleanValue) {
                        syncSession.flush();
                    } else {
                        // Coroutines are launched only when a host is attached, but the clearing
                        // below runs either way, so events pending without a host are dropped
                        // rather than kept.
                        if (syncSession.host != null) {
                            Object[] objArr = pendingMap.keys;
                            long[] jArr = pendingMap.metadata;
                            // length is the index of the last metadata word to scan; a metadata
                            // array with fewer than two words skips the loop entirely.
                            int length = jArr.length - 2;
                            // walk the control bytes group by group and visit every occupied slot
                            if (length >= 0) {
                                int i = 0;
                                while (true) {
                                    long j = jArr[i];
                                    // Groups that fail this mask test are skipped without any of
                                    // their slots being examined.
                                    if ((((~j) << 7) & j & (-9187201950435737472L)) != (-9187201950435737472L)) {
                                        // i2 is 8 for every group before the last and 7 for the
                                        // last one: at i == length, ~0 is -1 and -1 >>> 31 is 1,
                                        // while for i < length the difference is negative, its
                                        // complement non-negative, and the shift gives 0.
                                        int i2 = 8 - ((~(i - length)) >>> 31);
                                        for (int i3 = 0; i3 < i2; i3++) {
                                            // Each pass tests the low byte of j and then shifts it
                                            // away; a byte below 128 marks slot (i << 3) + i3 as
                                            // occupied, so for example group 2, slot 5 reads
                                            // keys[21].
                                            if ((255 & j) < 128) {
                                                PressInteraction.Press itemAddedEvent = (PressInteraction.Press) objArr[(i << 3) + i3];
                                                CoroutineBuilders.launch(syncSession.coroutineScope(), null, null, new SyncEventAction(syncSession, itemAddedEvent, null, 0), 3);
                                            }
                                            j >>= 8;
                                        }
                                        // A count below 8 means the last group was just scanned,
                                        // so the walk ends here.
                                        if (i2 != 8) {
                                            break;
                                        }
                                    }
                                    // This also ends the walk after the last group when the mask
                                    // test skipped it.
                                    if (i == length) {
                                        break;
                                    }
                                    i++;
                                }
                            }
                            // lastEvent is replayed separately, with action mode 1 instead of the
                            // 0 used for map entries.
                            PressInteraction.Press itemAddedEvent2 = syncSession.lastEvent;
                            if (itemAddedEvent2 != null) {
                                CoroutineBuilders.launch(syncSession.coroutineScope(), null, null, new SyncEventAction(syncSession, itemAddedEvent2, null, 1), 3);
                            }
                        }
                        pendingMap.clear();
                        syncSession.lastEvent = null;
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    String str = (String) obj;
                    // getClass() on the argument is a null check that throws NullPointerException
                    // before any state changes; the same pattern recurs in the other branches.
                    str.getClass();
                    RecordingViewModel recordingViewModel = (RecordingViewModel) this.receiver;
                    recordingViewModel.getClass();
                    AssistantChatController assistantChatController = recordingViewModel.chat;
                    assistantChatController.getClass();
                    // The text passes through FeatureFlags.limitLength with 8000 before it reaches
                    // the chat controller.
                    assistantChatController.setInputText(FeatureFlags.limitLength(8000, str));
                    return Unit.INSTANCE;
                }
                case 2: {
                    ((SessionRuntime) obj).getClass();
                    RecordingProcessor recordingProcessor = (RecordingProcessor) this.receiver;
                    recordingProcessor.getClass();
                    recordingProcessor.submit(new WorkTask(recordingProcessor, 3));
                    return Unit.INSTANCE;
                }
                case 3: {
                    List list = (List) obj;
                    list.getClass();
                    RecordingProcessor recordingProcessor2 = (RecordingProcessor) this.receiver;
                    recordingProcessor2.getClass();
                    HashSet hashSet = new HashSet();
                    ArrayList arrayList = new ArrayList();
                    // HashSet.add returns false for a name already seen, so only the first file
                    // with each displayName survives: for example, [a(1), b, a(2)] keeps [a(1), b]
                    // before sorting.
                    for (Object obj2 : list) {
                        if (hashSet.add(((RecordingFile) obj2).displayName)) {
                            arrayList.add(obj2);
                        }
                    }
                    Iterable sorted = ListUtils.sortedWith(arrayList, new SortKeyComparator(7));
                    RecordingStateFlow recordingStateFlow = recordingProcessor2.filesFlow;
                    recordingStateFlow.getClass();
                    // The flow receives the sorted, deduplicated list, and the cache below is
                    // written in the same order.
                    recordingStateFlow.setValue(sorted);
                    JSONArray jSONArray = new JSONArray();
                    Iterator it = sorted.iterator();
                    while (it.hasNext()) {
                        RecordingFile recordingFile = (RecordingFile) it.next();
                        // Each entry stores the name, size, duration and creation time in epoch
                        // milliseconds; a null createdAt would throw here.
                        jSONArray.put(new JSONObject().put("name", recordingFile.displayName).put("size", recordingFile.bytes).put("time", recordingFile.durationSeconds).put("createdAt", recordingFile.createdAt.toEpochMilli()));
                    }
                    // The whole list replaces the previous value of cached_files in a single
                    // write.
                    recordingProcessor2.prefs.edit().putString("cached_files", jSONArray.toString()).apply();
                    return Unit.INSTANCE;
                }
                case 4: {
                    String str4 = (String) obj;
                    str4.getClass();
                    // Unlike most ops, this one returns whatever resolve produces rather than
                    // Unit.
                    return ((RecordingViewModel) this.receiver).resolve(str4);
                }
                // Ops 5, 6, 7, 12, 14 and 15 are identical: each shows the string through
                // showMessage.
                case 5: {
                    String str5 = (String) obj;
                    str5.getClass();
                    RecordingViewModel recordingViewModel2 = (RecordingViewModel) this.receiver;
                    recordingViewModel2.getClass();
                    recordingViewModel2.showMessage(str5);
                    return Unit.INSTANCE;
                }
                case 6: {
                    String str6 = (String) obj;
                    str6.getClass();
                    RecordingViewModel recordingViewModel3 = (RecordingViewModel) this.receiver;
                    recordingViewModel3.getClass();
                    recordingViewModel3.showMessage(str6);
                    return Unit.INSTANCE;
                }
                case 7: {
                    String str7 = (String) obj;
                    str7.getClass();
                    RecordingViewModel recordingViewModel4 = (RecordingViewModel) this.receiver;
                    recordingViewModel4.getClass();
                    recordingViewModel4.showMessage(str7);
                    return Unit.INSTANCE;
                }
                case 8: {
                    RecordingFile recordingFile2 = (RecordingFile) obj;
                    recordingFile2.getClass();
                    RecordingViewModel recordingViewModel5 = (RecordingViewModel) this.receiver;
                    RecordingsViewModel recordingQueue = recordingViewModel5.recordingsController;
                    LinkedHashMap linkedHashMap = recordingViewModel5.attemptCounts;
                    String str8 = recordingFile2.id;
                    Long l = (Long) linkedHashMap.get(str8);
                    // A missing count starts at 0, so the first call for an id stores 1.
                    linkedHashMap.put(str8, Long.valueOf((l != null ? l.longValue() : 0L) + 1));
                    // The base to merge into is, in order: the selected item when its id matches,
                    // else the first recording with that id, else the incoming file itself.
                    RecordingFile selected = recordingQueue.getSelectedItem();
                    RecordingFile recordingFile3 = null;
                    if (selected != null) {
                        RecordingFile recordingFile4 = ColorFactory.areEqual(selected.id, str8) ? selected : null;
                        if (recordingFile4 != null) {
                            recordingFile3 = recordingFile4;
                        }
                    }
                    if (recordingFile3 == null) {
                        Iterator it2 = recordingQueue.getRecordings().iterator();
                        while (true) {
                            if (it2.hasNext()) {
                                Object next = it2.next();
                                if (ColorFactory.areEqual(((RecordingFile) next).id, str8)) {
                                    recordingFile3 = (RecordingFile) next;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        RecordingFile recordingFile5 = recordingFile3;
                        if (recordingFile5 == null) {
                            recordingFile5 = recordingFile2;
                        }
                        recordingFile3 = recordingFile5;
                    }
                    RecordingFile merged = TaskUtils.mergeTask(recordingFile3, recordingFile2);
                    String str9 = merged.id;
                    // The merged file replaces its entry through replaceTaskGroup. The selection
                    // is swapped only if it still points at the same id, and only then is the
                    // processing flag cleared.
                    recordingQueue.setRecordings(TaskUtils.replaceTaskGroup(recordingQueue.getRecordings(), merged));
                    RecordingFile current = recordingQueue.getSelectedItem();
                    if (ColorFactory.areEqual(current != null ? current.id : null, str9)) {
                        recordingQueue.setSelectedItem(merged);
                        recordingViewModel5.setProcessing(false);
                    }
                    // This refresh runs whether or not the file was selected.
                    recordingViewModel5.refreshRecording(str9);
                    return Unit.INSTANCE;
                }
                case 9: {
                    String str10 = (String) obj;
                    str10.getClass();
                    MeetingSettings meetingSettings = (MeetingSettings) this.receiver;
                    meetingSettings.getClass();
                    MessageStore taskStore = meetingSettings.store;
                    // Load, modify and save all happen inside the store's monitor, so any other
                    // block synchronized on the same store cannot interleave a save.
                    synchronized (taskStore) {
                        List stored = taskStore.loadMessages();
                        ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(stored));
                        Iterator it3 = stored.iterator();
                        while (it3.hasNext()) {
                            AppNotification taskScope = (AppNotification) it3.next();
                            // Only an unread message with the matching id is copied with readAt
                            // set to now; an already-read message keeps its original timestamp.
                            if (ColorFactory.areEqual(taskScope.id, str10) && taskScope.readAt == null) {
                                taskScope = taskScope.copy(taskScope.id, taskScope.type, taskScope.title, taskScope.body, taskScope.createdAt, Instant.now(), taskScope.recordingId, taskScope.taskIntentId, taskScope.versionCode);
                            }
                            arrayList2.add(taskScope);
                        }
                        // A save happens only when some element changed, so marking an unknown or
                        // already-read id causes no write.
                        if (!arrayList2.equals(stored)) {
                            taskStore.saveMessages(arrayList2);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    String str11 = (String) obj;
                    str11.getClass();
                    MeetingSettings meetingSettings2 = (MeetingSettings) this.receiver;
                    meetingSettings2.getClass();
                    MessageStore taskStore2 = meetingSettings2.store;
                    synchronized (taskStore2) {
                        List stored2 = taskStore2.loadMessages();
                        ArrayList arrayList3 = new ArrayList();
                        Iterator it4 = stored2.iterator();
                        while (it4.hasNext()) {
                            Object next2 = it4.next();
                            if (!ColorFactory.areEqual(((AppNotification) next2).id, str11)) {
                                arrayList3.add(next2);
                            }
                        }
                        // A size change means at least one message with that id was removed;
                        // otherwise nothing is written.
                        if (arrayList3.size() != stored2.size()) {
                            taskStore2.saveMessages(arrayList3);
                        }
                    }
                    // Masking with Integer.MAX_VALUE clears the sign bit so the id is never
                    // negative: a hashCode of -5 becomes 2147483643. The cancel runs even when no
                    // stored message matched.
                    meetingSettings2.notificationManager.cancel(str11.hashCode() & Integer.MAX_VALUE);
                    return Unit.INSTANCE;
                }
                case 11: {
                    List list2 = (List) obj;
                    list2.getClass();
                    MeetingSettings meetingSettings3 = (MeetingSettings) this.receiver;
                    meetingSettings3.getClass();
                    MessageStore taskStore3 = meetingSettings3.store;
                    synchronized (taskStore3) {
                        HashSet hashSet2 = new HashSet();
                        ArrayList arrayList4 = new ArrayList();
                        // Keeps the first message for each id in list order and passes that list
                        // to ListUtils.take with 200. The result replaces the whole stored list.
                        for (Object obj3 : list2) {
                            if (hashSet2.add(((AppNotification) obj3).id)) {
                                arrayList4.add(obj3);
                            }
                        }
                        taskStore3.saveMessages(ListUtils.take(arrayList4, 200));
                    }
                    return Unit.INSTANCE;
                }
                case 12: {
                    String str12 = (String) obj;
                    str12.getClass();
                    RecordingViewModel recordingViewModel6 = (RecordingViewModel) this.receiver;
                    recordingViewModel6.getClass();
                    recordingViewModel6.showMessage(str12);
                    return Unit.INSTANCE;
                }
                case 13: {
                    UpdateInfo updateInfo = (UpdateInfo) obj;
                    updateInfo.getClass();
                    RecordingViewModel recordingViewModel7 = (RecordingViewModel) this.receiver;
                    int id = updateInfo.id;
                    // The key comes from the update id, so the same update always yields the same
                    // message id: id 42 gives "update-42".
                    String key = "update-" + id;
                    NotificationKind taskKind = NotificationKind.UPDATE_AVAILABLE;
                    String title = "发现新版本 " + updateInfo.title;
                    // The first note becomes the body, and a fixed fallback text is used when
                    // firstOrNull yields null.
                    String str13 = (String) ListUtils.firstOrNull(updateInfo.notes);
                    if (str13 == null) {
                        str13 = "新版本已可下载安装。";
                    }
                    // readAt, recordingId and taskIntentId are null, so the message starts unread,
                    // while versionCode carries the update id.
                    recordingViewModel7.messages.add(new AppNotification(key, taskKind, title, str13, Instant.now(), null, null, null, Integer.valueOf(id)));
                    return Unit.INSTANCE;
                }
                case 14: {
                    String str14 = (String) obj;
                    str14.getClass();
                    RecordingViewModel recordingViewModel8 = (RecordingViewModel) this.receiver;
                    recordingViewModel8.getClass();
                    recordingViewModel8.showMessage(str14);
                    return Unit.INSTANCE;
                }
                case 15: {
                    String str15 = (String) obj;
                    str15.getClass();
                    RecordingViewModel recordingViewModel9 = (RecordingViewModel) this.receiver;
                    recordingViewModel9.getClass();
                    recordingViewModel9.showMessage(str15);
                    return Unit.INSTANCE;
                }
                case 16: {
                    SyncMode syncMode = (SyncMode) obj;
                    syncMode.getClass();
                    ((RecordingViewModel) this.receiver).triggerAutoSync(syncMode);
                    return Unit.INSTANCE;
                }
                case 17: {
                    List list3 = (List) obj;
                    list3.getClass();
                    RecordingsViewModel recordingQueue2 = (RecordingsViewModel) this.receiver;
                    recordingQueue2.getClass();
                    recordingQueue2.setRecordings(list3);
                    return Unit.INSTANCE;
                }
                case 18: {
                    Boolean bool = (Boolean) obj;
                    // Unboxing throws NullPointerException if the result is null.
                    boolean granted = bool;
                    RecordingViewModel recordingViewModel11 = (RecordingViewModel) this.receiver;
                    // The raw Boolean is stored first, and the hint is shown only on denial.
                    recordingViewModel11.cardAvailable.setValue(bool);
                    if (!granted) {
                        recordingViewModel11.showMessage("可在系统设置中开启通知，及时接收转写和分析结果");
                    }
                    return Unit.INSTANCE;
                }
                case 19: {
                    InputMode inputMode2 = InputMode.AGENT_VOICE;
                    Boolean bool2 = (Boolean) obj;
                    boolean granted2 = bool2;
                    RecordingViewModel recordingViewModel12 = (RecordingViewModel) this.receiver;
                    recordingViewModel12.phoneAvailable.setValue(bool2);
                    // The pending mode is read and reset to RECORDING before branching, so each
                    // permission result consumes it exactly once.
                    InputMode inputMode = recordingViewModel12.pendingInputMode;
                    recordingViewModel12.pendingInputMode = InputMode.RECORDING;
                    if (granted2) {
                        // When permission is granted, voice input only prompts the user, while any
                        // other mode restarts recording from the phone source.
                        if (inputMode == inputMode2) {
                            recordingViewModel12.showMessage("麦克风权限已开启，请按住说话");
                            return Unit.INSTANCE;
                        }
                        recordingViewModel12.setRecording(false);
                        recordingViewModel12.startRecordingSource(CardSource.PHONE, false);
                        return Unit.INSTANCE;
                    }
                    // On denial, a pending recording is stopped, and the message names voice input
                    // or phone recording depending on the pending mode.
                    if (inputMode == InputMode.RECORDING) {
                        recordingViewModel12.setRecording(false);
                    }
                    String message;
                    if (inputMode == inputMode2) {
                        message = "需要麦克风权限才能使用语音输入";
                    } else {
                        message = "需要麦克风权限才能使用手机录音";
                    }
                    recordingViewModel12.showMessage(message);
                    return Unit.INSTANCE;
                }
                case 20: {
                    RecordingFile recordingFile6 = (RecordingFile) obj;
                    recordingFile6.getClass();
                    ((RecordingViewModel) this.receiver).selectRecording(recordingFile6);
                    return Unit.INSTANCE;
                }
                case 21:
                    ((ResumableTask) this.receiver).invoke((Throwable) obj);
                    return Unit.INSTANCE;
                case 22:
                    return releaseSession(obj);
                case 23:
                    return clearPendingWriter(obj);
                case 24:
                    return resetQueue(obj);
                case 25: {
                    LegalPage agentSelection = (LegalPage) obj;
                    agentSelection.getClass();
                    ((RecordingViewModel) this.receiver).pushSelectedAgent(agentSelection);
                    return Unit.INSTANCE;
                }
                case 26: {
                    LegalPage agentSelection2 = (LegalPage) obj;
                    agentSelection2.getClass();
                    ((RecordingViewModel) this.receiver).pushSelectedAgent(agentSelection2);
                    return Unit.INSTANCE;
                }
                case 27: {
                    String str16 = (String) obj;
                    str16.getClass();
                    ((RecordingCardManager) this.receiver).getClass();
                    CardRuntime runtime = RecordingCardManager.runtime;
                    // A missing runtime is reported, and this op then returns null instead of
                    // Unit.
                    if (runtime == null) {
                        ErrorReporter.report("录音卡运行时未由 AppGraph 初始化");
                        return null;
                    }
                    runtime.onDeviceDataEvent(str16);
                    return Unit.INSTANCE;
                }
                case 28:
                    return onRecordingStateChanged(obj);
                default: {
                    String str17 = (String) obj;
                    str17.getClass();
                    ((LockRegistry) this.receiver).getClass();
                    // locks is static, so every LockRegistry instance shares the same keys.
                    LinkedHashMap locks = LockRegistry.locks;
                    KeyedLock keyedLock;
                    // one reference-counted lock per key
                    synchronized (locks) {
                        Object existing = locks.get(str17);
                        if (existing == null) {
                            existing = new KeyedLock();
                            locks.put(str17, existing);
                        }
                        ((KeyedLock) existing).holders++;
                        keyedLock = (KeyedLock) existing;
                    }
                    // The lock is acquired only after the map monitor is released, so waiting on
                    // one key does not block lookups for other keys.
                    keyedLock.lock.lock();
                    return new KeyedLockHandle(str17, keyedLock);
                }
            }
        } catch (Throwable e) {
            // rethrow never returns; the throw keyword only satisfies flow analysis, and the
            // original throwable, checked or not, reaches the caller unwrapped.
            throw rethrow(e);
        }
    }

    /**
     * The first seven arguments go to FunctionReference2 unchanged, and i4 becomes opId.
     */
    public CacheCommandRunner(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2, i3);
        this.opId = i4;
    }

    /**
     * Clears storageRequest only if it is still this same deferred, compared by identity, so a
     * newer request started in the meantime is not dropped.
     */
    private final Object clearPendingWriter(Object obj) {
        CompletableDeferred processingState = (CompletableDeferred) obj;
        processingState.getClass();
        CardRequestManager channelState = (CardRequestManager) this.receiver;
        channelState.getClass();
        synchronized (channelState.storageLock) {
            if (channelState.storageRequest == processingState) {
                channelState.storageRequest = null;
            }
        }
        return Unit.INSTANCE;
    }

    private final Object onRecordingStateChanged(Object obj) {
        RecordingState recordingState = (RecordingState) obj;
        recordingState.getClass();
        RecordingCardManager recordingCardManager = (RecordingCardManager) this.receiver;
        Context context;
        // The static fields are read under the manager's monitor, and the monitor is released
        // before calling out, so the coordinator work runs unlocked.
        synchronized (recordingCardManager) {
            context = RecordingCardManager.context;
        }
        // Without a context nothing happens, not even the claim update.
        if (context == null) {
            return Unit.INSTANCE;
        }
        RecordingState recordingState2 = RecordingState.IDLE;
        // Only a move to IDLE while RECORDING is among the requested flags queues a sync: the
        // coordinator receives an INVENTORY-stage status and then scheduleSync.
        if (recordingState == recordingState2 && ((ServiceFlags) RecordingCardManager.stateFlow.getValue()).getRequestedFlags().contains(ServiceFlag.RECORDING)) {
            CardSyncCoordinator coordinator;
            synchronized (recordingCardManager) {
                coordinator = RecordingCardManager.coordinator;
            }
            if (coordinator != null) {
                coordinator.updateStatus(new CardBackgroundSyncStatus(CardSyncStage.INVENTORY, true, null, 0, 0, 0L, 0L, 0L, 0L, 0.0d, null, null, "录音已结束，等待卡文件封口", 12284));
                coordinator.scheduleSync();
            }
        }
        // The claim is held for every state except IDLE: true while recording, false once idle.
        RecordingCardManager.updateRecordingClaim(context, recordingState != recordingState2);
        return Unit.INSTANCE;
    }

    /**
     * Uses the same identity check as clearPendingWriter, here on the file-list request. On a
     * match it also empties pendingFileList, so entries from the finished request do not carry
     * over to the next one.
     */
    private final Object resetQueue(Object obj) {
        CompletableDeferred processingState = (CompletableDeferred) obj;
        processingState.getClass();
        CardRequestManager channelState = (CardRequestManager) this.receiver;
        channelState.getClass();
        synchronized (channelState.fileListLock) {
            if (channelState.fileListRequest == processingState) {
                channelState.fileListRequest = null;
                channelState.pendingFileList.clear();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Uses the same identity check, on the read request under readLock.
     */
    private final Object releaseSession(Object obj) {
        CompletableDeferred processingState = (CompletableDeferred) obj;
        processingState.getClass();
        CardRequestManager channelState = (CardRequestManager) this.receiver;
        channelState.getClass();
        synchronized (channelState.readLock) {
            if (channelState.readRequest == processingState) {
                channelState.readRequest = null;
            }
        }
        return Unit.INSTANCE;
    }

    // rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
