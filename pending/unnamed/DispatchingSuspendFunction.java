/*
 * Routes one call to one of four handlers chosen by switchId, casting arg0 and payload to the
 * types that case needs. The default case keeps a recording-card service in step with a state
 * update: it holds, renews or releases a timed wake lock based on the active flags, then stops
 * recording, shows sync progress, or shows connection status with elapsed time. Case 1 merges a
 * synced recording item into the list and may start its upload, or shows a message for done,
 * failed and cancelled events. The service fields wakeLock, wakeLockTime, startTimeMillis and
 * cancelJob carry state from one call to the next.
 */
package unnamed;

import android.os.Build;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.View;

import cn.braledex.minutes.platform.service.RecordingCardRuntimeService;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.Job;
import kotlin.Unit;

public final class DispatchingSuspendFunction implements InspectionKey {
    /**
     * Values 0, 1 and 2 pick their own cases; any other value runs the default case.
     */
    public final int switchId;
    public final Object payload;

    public DispatchingSuspendFunction(int switchId, Object payload) {
        this.switchId = switchId;
        this.payload = payload;
    }

    @Override // unnamed.InspectionKey
    public final Object invoke(Object arg0, Continuation arg1) {
        int switchId = this.switchId;
        Object result = Unit.INSTANCE;
        Object payload = this.payload;
        switch (switchId) {
            default: {
                TransitionMatch match = (TransitionMatch) arg0;
                CardSnapshot snapshot = (CardSnapshot) match.card;
                ServiceFlags flags = (ServiceFlags) match.flags;
                RecordingCardRuntimeService service = (RecordingCardRuntimeService) payload;
                int defaultState = RecordingCardRuntimeService.DEFAULT_STATE;
                Set active = flags.active;
                // Breaking out of this labelled block skips releaseWakeLock below, so the lock is
                // released only when the loop finds no file-related flag, including when the set
                // is empty.
                wakeLockBlock: {
                    for (ServiceFlag flag : (Iterable<ServiceFlag>) active) {
                        // Only the transfer, verify and transcode flags need the lock; the first
                        // such flag decides the outcome and the loop never goes past it.
                        if (flag != ServiceFlag.FILE_TRANSFER && flag != ServiceFlag.FILE_VERIFY && flag != ServiceFlag.FILE_TRANSCODE) {
                            continue;
                        }
                        long now = SystemClock.elapsedRealtime();
                        PowerManager.WakeLock wakeLock = service.wakeLock;
                        // The lock is created on first use and cached on the service. Because it
                        // is not reference counted, a single release undoes any number of earlier
                        // acquires.
                        if (wakeLock == null) {
                            wakeLock = service.getSystemService(PowerManager.class).newWakeLock(1, service.getPackageName() + ":card-file-sync");
                            wakeLock.setReferenceCounted(false);
                            service.wakeLock = wakeLock;
                        }
                        // A lock acquired less than 8 minutes ago is left as it is
                        if (wakeLock.isHeld() && now - service.wakeLockTime < 480000L) {
                            break wakeLockBlock;
                        }
                        // An older lock is released and then acquired again, which restarts the
                        // 10-minute timeout. Example: a lock taken 9 minutes ago fails the check
                        // above (540000 >= 480000), so it is renewed for another 600000 ms from
                        // now.
                        if (wakeLock.isHeld()) {
                            wakeLock.release();
                        }
                        wakeLock.acquire(600000L);
                        // Stores the acquire time that the 8-minute check above compares against.
                        service.wakeLockTime = now;
                        ((EventDispatcher) service.eventDispatcher.getValue()).dispatch(new ServiceEvent(SessionEventType.WAKE_LOCK_CHANGED, null, null, null, null, "acquired timeoutMillis=600000", null, null, null, 32253));
                        break wakeLockBlock;
                    }
                    // Reached only when no transfer, verify or transcode flag is active.
                    service.releaseWakeLock();
                }
                // When the flags are not running, recording is stopped and no notification is
                // refreshed.
                if (!flags.isRunning()) {
                    service.stopRecording();
                } else {
                    Number percent = null;
                    long elapsed = 0L;
                    // The sync progress notification is shown only while syncing without
                    // recording; any other running state shows connection status instead.
                    if (flags.isSyncing() && !flags.active.contains(ServiceFlag.RECORDING)) {
                        CardBackgroundSyncStatus status = flags.status;
                        long expectedBytes = status.expectedBytes;
                        if (expectedBytes > 0L) {
                            // Example: 512 of 2048 bytes gives 51200 / 2048 = 25. The clamp keeps
                            // the value within 0..100 when downloaded exceeds expected, and an
                            // expected size of zero or less leaves percent null and avoids
                            // dividing by zero.
                            percent = SendIconCache.clamp(status.downloadedBytes * 100L / expectedBytes, 0L, 100L);
                        }
                        String message = status.message;
                        // Stages mapped to 1 get their own default text plus a percentage suffix;
                        // every other stage keeps its message or gets a different default, with no
                        // percentage.
                        switch (CardServiceMappings.$SwitchMap$unnamed$CardSyncStage[status.stage.ordinal()]) {
                            case 1:
                                if (message == null) {
                                    message = "\u6b63\u5728\u4f20\u5230\u624b\u673a";
                                }
                                // The suffix is added only when percent is known, e.g. a separator
                                // followed by 25%; otherwise an empty string is concatenated.
                                message = message.concat(percent != null ? "\uff0c" + percent.longValue() + "%" : "");
                                break;
                            default:
                                if (message == null) {
                                    message = "\u5f55\u97f3\u5361\u540c\u6b65\u6b63\u5728\u7ee7\u7eed";
                                }
                                break;
                        }
                        service.showNotification(message, false, true);
                    } else {
                        ConnectionState state = snapshot.state;
                        // A state mapped to 1 resets the timer and cancels any pending status job;
                        // every other state measures time from the first call seen in such a
                        // state.
                        switch (CardServiceMappings.$SwitchMap$unnamed$ConnectionState[state.ordinal()]) {
                            case 1: {
                                // Clearing the start time makes the next non-reset state count
                                // again from zero.
                                service.startTimeMillis = null;
                                Job cancelJob = service.cancelJob;
                                if (cancelJob != null) {
                                    cancelJob.cancel(null);
                                }
                                service.cancelJob = null;
                                break;
                            }
                            default: {
                                Long startTimeMillis = service.startTimeMillis;
                                long startTime;
                                if (startTimeMillis != null) {
                                    startTime = startTimeMillis;
                                } else {
                                    startTime = SystemClock.elapsedRealtime();
                                    // The first call in a non-reset state records its start time,
                                    // so later calls measure elapsed time from that moment.
                                    service.startTimeMillis = startTime;
                                }
                                long difference = SystemClock.elapsedRealtime() - startTime;
                                // A negative difference leaves elapsed at 0.
                                if (difference < 0L) {
                                    break;
                                }
                                elapsed = difference;
                                break;
                            }
                        }
                        RecordingCardRuntimeService.refreshNotification$default(service, RecordingCardRuntimeService.buildStatusText(snapshot, elapsed), false, 6);
                        // While not connected and under 30 s, at most one status coroutine runs:
                        // an active job is not replaced, so repeated updates do not stack
                        // launches. Example: elapsed 12000 with no active job launches one; at
                        // 30000 or more nothing is launched.
                        if (snapshot.state != ConnectionState.CONNECTED && elapsed < 30000L) {
                            Job cancelJob = service.cancelJob;
                            if (cancelJob == null || !cancelJob.isActive()) {
                                service.cancelJob = Alignments.launchDeferredState$default(service.scope, null, null, new CardStatusCoroutine(elapsed, service, null, 0), 3);
                            }
                        }
                    }
                }
                return result;
            }
            case 2: {
                ((WorkerState) payload).progress.update(((Number) arg0).floatValue());
                return result;
            }
            case 1: {
                Event event = (Event) arg0;
                RecordingViewModel viewModel = (RecordingViewModel) payload;
                UploadController uploadController = viewModel.uploadController;
                RecordingsController recordingsController = viewModel.recordingsController;
                if (event instanceof SyncItemEvent) {
                    RecordingItem item = ((SyncItemEvent) event).item;
                    Iterable items = recordingsController.getItems();
                    String sourceKey = item.sourceKey;
                    String id = item.id;
                    ArrayList list = new ArrayList<>();
                    for (Object element : items) {
                        RecordingItem existing = (RecordingItem) element;
                        // Keeps only entries whose id differs from the new item's id and, when
                        // sourceKey is set, whose remoteId and sourceKey both differ from it. The
                        // new item therefore replaces any duplicate before the list is sorted
                        // again.
                        if (!ColorFactory.areEqual(existing.id, id) && (sourceKey == null || !ColorFactory.areEqual(existing.remoteId, sourceKey) && !ColorFactory.areEqual(existing.sourceKey, sourceKey))) {
                            list.add(element);
                        }
                    }
                    recordingsController.setItems(CollectionHelpers.sortedWith(CollectionHelpers.plus(list, item), new IndexedComparator(14)));
                    // An item already queued or uploading is only tracked, not started again.
                    if (SetUtils.setOf(new UploadState[]{UploadState.QUEUED, UploadState.UPLOADING}).contains(item.uploadState)) {
                        uploadController.trackUpload(id);
                    } else if (viewModel.isAutoUploadEnabled() && ComposeHelpers.isUploadable(item)) {
                        List tasks = viewModel.getPendingTasks();
                        // An empty task list skips the loop and returns Unit. Otherwise the first
                        // unfinished task matching by recording id, content key, or a remote id
                        // equal to the item's remoteId or sourceKey starts the upload; finished
                        // tasks are passed over.
                        if (tasks == null || !tasks.isEmpty()) {
                            for (SyncTask task : (List<SyncTask>) tasks) {
                                boolean finished = task.isFinished();
                                String remoteId = task.remoteId;
                                if (!finished) {
                                    if (!ColorFactory.areEqual(task.recordingId, id)) {
                                        String contentKey = task.contentKey;
                                        if ((contentKey == null || !contentKey.equals(item.contentKey)) && !ColorFactory.areEqual(remoteId, item.remoteId) && !ColorFactory.areEqual(remoteId, sourceKey)) {
                                            continue;
                                        }
                                    }
                                    Object started = uploadController.startUpload(item, false, arg1);
                                    // The result of startUpload is passed on only when it
                                    // suspended; otherwise Unit is returned.
                                    if (started == CoroutineSingletons.COROUTINE_SUSPENDED) {
                                        result = started;
                                    }
                                    return result;
                                }
                            }
                            return result;
                        }
                    }
                } else {
                    String text = null;
                    if (event instanceof SyncDoneEvent) {
                        // The current items are submitted before the refresh below runs.
                        viewModel.syncedItems.submit(recordingsController.getItems());
                        SyncDoneEvent doneEvent = (SyncDoneEvent) event;
                        if (doneEvent.announce) {
                            int count = doneEvent.count;
                            Number number = count;
                            // A count of zero or less yields no message; e.g. a count of 3 joins 3
                            // between the two text parts.
                            if (count <= 0) {
                                number = null;
                            }
                            if (number != null) {
                                text = StringHelpers.join("\u5df2\u540c\u6b65 ", number.intValue(), " \u6761\u5f55\u97f3");
                            }
                            if (text != null) {
                                viewModel.showMessage(text);
                            }
                        }
                        viewModel.refresh(true);
                    } else if (event instanceof SyncFailedEvent) {
                        SyncFailedEvent failedEvent = (SyncFailedEvent) event;
                        // A failure message appears only when forced or when there are no card
                        // items.
                        if (failedEvent.force || viewModel.cardItems.isEmpty()) {
                            viewModel.showMessage(failedEvent.message);
                        }
                    } else if (ColorFactory.areEqual(event, CancelledEvent.INSTANCE)) {
                        viewModel.showMessage("\u5df2\u53d6\u6d88\u5f55\u97f3\u5361\u540c\u6b65\uff0c\u5361\u5185\u539f\u4ef6\u5df2\u4fdd\u7559");
                    } else {
                        // Any other event is reported and the call returns null.
                        ErrorReporter.unexpectedBranch();
                        result = null;
                    }
                }
                return result;
            }
            case 0: {
                KeyedItems keyedItems = (KeyedItems) payload;
                // Called only on SDK 34 or later; on earlier versions case 0 does nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    keyedItems.getInputMethodManager().startStylusHandwriting((View) keyedItems.view);
                }
                return result;
            }
        }
    }
}
