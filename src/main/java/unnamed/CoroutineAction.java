/*
 * A no-argument function reference whose label picks one action to run on the bound receiver, cast
 * to the type that label expects. Most labels drive RecordingViewModel: toasts, starting, pausing
 * and resuming recording, update download, privacy and upload consent, and re-queuing analysis.
 * Others create or fetch tokens, open content capture sessions, list upload work, read and mark
 * stored messages, and the default runs a DiagnosticsRecorder writer loop that never returns.
 * Every throwable, checked or not, leaves invoke unwrapped through sneakyThrow.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.compose.runtime.MutableState;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;

import java.io.File;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.Result;
import kotlin.Pair;

public final class CoroutineAction extends FunctionReference2 implements Function0 {
    /**
     * Fixed at construction; 0 to 28 select a named case, and any other value selects the default
     * writer loop.
     */
    public final int label;

    /**
     * The first seven arguments go to FunctionReference2 unchanged; i4 becomes the label.
     */
    public CoroutineAction(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2, i3);
        this.label = i4;
    }

    // Generates a new token and saves it while holding the store's lock.
    private final Object createToken() {
        SecureTokenStore secureTokenStore = (SecureTokenStore) this.receiver;
        String token;
        synchronized (secureTokenStore) {
            SecureRandom tokenSource = TokenGenerator.source;
            token = TokenGenerator.newToken();
            // Holding the store's monitor across both steps means other code synchronized on the
            // same store cannot run between generating and saving.
            secureTokenStore.saveToken(token);
        }
        return token;
    }

    @Override
    public final Object invoke() {
        try {
            // Each case casts receiver to its own type, so a label paired with the wrong receiver
            // fails with ClassCastException.
            switch (this.label) {
                case 0:
                    ((RecordingViewModel) this.receiver).setToastMessage(null);
                    return Unit.INSTANCE;
                case 1:
                    ((RecordingViewModel) this.receiver).agentPicker.setValue(null);
                    return Unit.INSTANCE;
                case 2:
                    RecordingViewModel recordingViewModel = (RecordingViewModel) this.receiver;
                    recordingViewModel.processingFlag.setValue(Boolean.valueOf(!((Boolean) recordingViewModel.processingFlag.getValue()).booleanValue()));
                    return Unit.INSTANCE;
                case 3:
                    ((RecordingViewModel) this.receiver).agentController.activate();
                    return Unit.INSTANCE;
                case 4:
                    ((RecordingViewModel) this.receiver).agentController.deactivate();
                    return Unit.INSTANCE;
                case 5:
                    ((RecordingViewModel) this.receiver).setScanMode(null);
                    return Unit.INSTANCE;
                // On API 30 and up the view is first marked important for content capture; below
                // API 29 the result is null, and on 29 and up it is a ContentCaptureSessionCompat
                // only if the view has a session.
                case 6:
                    View view = (View) this.receiver;
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 30) {
                        Views.setImportantForContentCapture(view);
                    }
                    if (sdkInt < 29) {
                        return null;
                    }
                    ContentCaptureSession contentCaptureSession = ContentCaptureHelper.getSession(view);
                    if (contentCaptureSession != null) {
                        return new ContentCaptureSessionCompat(contentCaptureSession, view);
                    }
                    return null;
                case 7:
                    ((ChannelFactory) this.receiver).shutdown();
                    return Unit.INSTANCE;
                // Record button: a pending record request wins; otherwise nothing happens while
                // busy, stale agents are refreshed, an idle recorder starts, and any other phase
                // toggles pause or resume.
                case 8:
                    RecordingViewModel recordingViewModel2 = (RecordingViewModel) this.receiver;
                    if (recordingViewModel2.computeUiState().recordRequested) {
                        recordingViewModel2.onRecordButtonClicked();
                    } else if (!recordingViewModel2.isRecordingBusy()) {
                        if (recordingViewModel2.computeUiState().agentsOutdated) {
                            recordingViewModel2.refreshAgents();
                        } else if (recordingViewModel2.getRecordingPhase() == RecordingState.IDLE) {
                            recordingViewModel2.onRecordButtonClicked();
                        } else {
                            CardSource cardSource = recordingViewModel2.getSourceType();
                            // With no source type the press does nothing.
                            if (cardSource != null) {
                                // RECORDING maps to PAUSING and every other non-idle phase to
                                // RESUMING; the status is set before Continuation5 is launched on
                                // the view model's scope.
                                boolean z = recordingViewModel2.getRecordingPhase() == RecordingState.RECORDING;
                                recordingViewModel2.setRecordingStatus(cardSource, z ? RecordingState3.PAUSING : RecordingState3.RESUMING);
                                CoroutineBuilders.launch(recordingViewModel2.coroutineScope, null, null, new Continuation5(recordingViewModel2, cardSource, z, null), 3);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                // Hides the update prompt and clears its error, but not while the update is forced
                // or a download job exists; case 10 repeats these steps.
                case 9:
                    UpdateController updateController = ((RecordingViewModel) this.receiver).updateController;
                    UpdateInfo updateInfo = updateController.currentUpdate();
                    if ((updateInfo == null || !updateInfo.forced) && updateController.downloadJob() == null) {
                        ((MutableState) updateController.stateFlow).setValue(Boolean.FALSE);
                        updateController.setError(null);
                    }
                    return Unit.INSTANCE;
                case 10:
                    UpdateController updateController2 = ((RecordingViewModel) this.receiver).updateController;
                    UpdateInfo updateInfo2 = updateController2.currentUpdate();
                    if ((updateInfo2 == null || !updateInfo2.forced) && updateController2.downloadJob() == null) {
                        ((MutableState) updateController2.stateFlow).setValue(Boolean.FALSE);
                        updateController2.setError(null);
                    }
                    return Unit.INSTANCE;
                // Starts the update download: nothing happens without an update or while a
                // download job runs, and an existing regular file at the target path goes to
                // setFile instead of downloading again.
                case 11:
                    UpdateController updateController3 = ((RecordingViewModel) this.receiver).updateController;
                    UpdateInfo updateInfo3 = updateController3.currentUpdate();
                    if (updateInfo3 != null && updateController3.downloadJob() == null) {
                        File file = (File) ((MutableState) updateController3.targetFlow).getValue();
                        if (file != null) {
                            boolean zIsFile = file.isFile();
                            if (!zIsFile) {
                                file = null;
                            }
                            if (zIsFile) {
                                updateController3.setFile(file);
                                return Unit.INSTANCE;
                            }
                        }
                        // Error and progress are reset before the download task launches, so the
                        // new task starts from 0.
                        updateController3.setError(null);
                        updateController3.setProgress(0.0f);
                        CoroutineBuilders.launch((CoroutineScope) updateController3.scope, null, null, new CardSyncTask(updateController3, updateInfo3, null, 19), 3);
                    }
                    return Unit.INSTANCE;
                // Cases 12 and 14 both stop the timer and drop the pending sync trigger.
                case 12:
                    RecordingViewModel recordingViewModel3 = (RecordingViewModel) this.receiver;
                    recordingViewModel3.setTimerRunning(false);
                    recordingViewModel3.pendingSyncTrigger = null;
                    return Unit.INSTANCE;
                // Accepting the privacy terms: apply writes the preferences asynchronously while
                // the in-memory consent state changes at once.
                case 13:
                    RecordingViewModel recordingViewModel4 = (RecordingViewModel) this.receiver;
                    recordingViewModel4.consentStore.prefs.edit().putBoolean("privacy_consent_accepted", true).putString("privacy_policy_version", "1.1.0").apply();
                    recordingViewModel4.consentAccepted.setValue(true);
                    recordingViewModel4.setTimerRunning(false);
                    recordingViewModel4.pendingSyncRequest = false;
                    AccountSessionManager deviceMonitor = recordingViewModel4.sessionManager;
                    ExportRequest exportRequest = deviceMonitor.pendingExport();
                    // A pending export request, if any, is processed now that consent exists.
                    if (exportRequest != null) {
                        deviceMonitor.process(exportRequest, new AccountBindingContinuation(recordingViewModel4, exportRequest, null, 1));
                    }
                    // If upload consent is still missing and a sync trigger is waiting, the
                    // permission prompt is raised; case 16 later consumes that trigger.
                    if (!recordingViewModel4.isUploadConsented() && recordingViewModel4.pendingSyncTrigger != null) {
                        recordingViewModel4.needsPermissionFlag.setValue(true);
                    }
                    return Unit.INSTANCE;
                case 14:
                    RecordingViewModel recordingViewModel5 = (RecordingViewModel) this.receiver;
                    recordingViewModel5.setTimerRunning(false);
                    recordingViewModel5.pendingSyncTrigger = null;
                    return Unit.INSTANCE;
                // Cases 15 and 17 both hide the permission prompt and drop the pending trigger.
                case 15:
                    RecordingViewModel recordingViewModel6 = (RecordingViewModel) this.receiver;
                    recordingViewModel6.needsPermissionFlag.setValue(false);
                    recordingViewModel6.pendingSyncTrigger = null;
                    return Unit.INSTANCE;
                // Granting upload consent: the flag is stored and shown, the prompt hidden, and
                // the waiting trigger taken and cleared before its action runs.
                case 16:
                    RecordingViewModel recordingViewModel7 = (RecordingViewModel) this.receiver;
                    ShareState shareState = recordingViewModel7.consentStore;
                    MeetingAudioSyncManager recordingScreenContent = recordingViewModel7.uploadController;
                    shareState.prefs.edit().putBoolean("upload_consent_accepted", true).apply();
                    recordingViewModel7.uploadConsentState.setValue(true);
                    recordingViewModel7.needsPermissionFlag.setValue(false);
                    SyncMode syncMode = recordingViewModel7.pendingSyncTrigger;
                    recordingViewModel7.pendingSyncTrigger = null;
                    // The trigger's ordinal maps to branch 1 (sync pending recordings), 2 (sync
                    // the selected card) or 3 (enable automatic sync); a null trigger gives -1 and
                    // goes straight to the re-queue loop.
                    int branch = syncMode != null ? xw.$SwitchMap$unnamed$up2[syncMode.ordinal()] : -1;
                    if (branch != -1) {
                        if (branch == 1) {
                            recordingScreenContent.syncPendingRecordings();
                        } else if (branch == 2) {
                            recordingViewModel7.syncSelectedRecordingCard();
                        } else if (branch != 3) {
                            // Any other branch value returns null and skips the re-queue loop
                            // below.
                            ErrorReporter.noWhenBranchMatched();
                            return null;
                        } else {
                            recordingViewModel7.autoSyncEnabled.setValue(true);
                            // Automatic sync is turned on in state and preferences, a fixed
                            // message is shown, and every current recording is uploaded.
                            recordingViewModel7.syncPrefsStore.prefs.edit().putBoolean("automatic_sync_enabled", true).apply();
                            recordingViewModel7.showMessage("\u5df2\u5f00\u542f\u81ea\u52a8\u540c\u6b65");
                            recordingScreenContent.uploadAll(ComposeHelpers.toList(recordingViewModel7.recordingsController.getRecordings()));
                        }
                    }
                    Iterable targets = recordingViewModel7.recordingListStore.items();
                    ArrayList pendingTargets = new ArrayList();
                    for (Object obj2 : targets) {
                        ShareTarget target = (ShareTarget) obj2;
                        // Only targets that are complete and have a result are skipped; an
                        // incomplete one, or a complete one with a null result, is queued again.
                        if (!target.isComplete() || target.result == null) {
                            pendingTargets.add(obj2);
                        }
                    }
                    for (ShareTarget shareTarget : (List<ShareTarget>) pendingTargets) {
                        // The started flag is cleared before enqueueAnalysis runs for each pending
                        // id.
                        recordingViewModel7.analysisStarter.setStarted(shareTarget.id, false);
                        recordingViewModel7.enqueueAnalysis(shareTarget.id);
                    }
                    return Unit.INSTANCE;
                case 17:
                    RecordingViewModel recordingViewModel8 = (RecordingViewModel) this.receiver;
                    recordingViewModel8.needsPermissionFlag.setValue(false);
                    recordingViewModel8.pendingSyncTrigger = null;
                    return Unit.INSTANCE;
                case 18:
                    return ((SecureTokenStore) this.receiver).getOrCreateToken();
                // Upload diagnostics: loads WorkInfo from the work database and returns one map
                // per upload worker found.
                case 19:
                    WorkManager entries = ((RecordingUploadScheduler) this.receiver).workManager;
                    WorkDatabase workDatabase = entries.workDatabase;
                    ExecutorProvider executorProvider = entries.executorProvider;
                    workDatabase.getClass();
                    executorProvider.getClass();
                    WorkSpecReader workSpecReader = new WorkSpecReader(1, 14);
                    SerialExecutor taskExecutor = executorProvider.serialExecutor;
                    taskExecutor.getClass();
                    ListenableFutureLike statusFuture = ListenableFutureLike.launchFuture(taskExecutor, "loadStatusFuture", new WorkQuery(10, workSpecReader, workDatabase));
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    // Blocks the calling thread for at most 3 seconds; a slower load throws
                    // TimeoutException, which leaves invoke unwrapped.
                    Object obj3 = statusFuture.future.get(3L, timeUnit);
                    obj3.getClass();
                    Iterable iterable2 = (Iterable) obj3;
                    ArrayList arrayList = new ArrayList();
                    for (Object obj4 : iterable2) {
                        HashSet tags = ((WorkInfo) obj4).tags;
                        if (tags.isEmpty()) {
                            continue;
                        }
                        for (String str : (HashSet<String>) tags) {
                            // A work item counts as an upload when any tag passes
                            // DurationParser.contains with "RecordingUploadWorker" or ends with
                            // "RecordingSessionUploadWorker"; break adds it once even if several
                            // tags match.
                            if (DurationParser.contains(str, "RecordingUploadWorker") || str.endsWith("RecordingSessionUploadWorker")) {
                                arrayList.add(obj4);
                                break;
                            }
                        }
                    }
                    ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(arrayList));
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        WorkInfo workInfoSnapshot = (WorkInfo) it2.next();
                        String workerId = workInfoSnapshot.id.toString();
                        String strStateName = HashCombiner.stateName(workInfoSnapshot.state);
                        Iterator it3 = workInfoSnapshot.tags.iterator();
                        Object diagTag;
                        while (true) {
                            if (!it3.hasNext()) {
                                diagTag = null;
                                break;
                            }
                            diagTag = it3.next();
                            // taskId comes from the first tag that starts with "recording-diag:",
                            // passed through FeatureFlags.removePrefix; with no such tag it is
                            // null.
                            if (DurationParser.startsWith((String) diagTag, "recording-diag:", false)) {
                                break;
                            }
                        }
                        String str2 = (String) diagTag;
                        // Each row stamps its own Instant.now(), so observedAt can differ slightly
                        // between rows of one call; errorCode is null when the output data has no
                        // "error_code" entry.
                        arrayList2.add(MapUtils.mapOf(new Pair[]{new Pair("rowKind", "work"), new Pair("workerId", workerId), new Pair("state", strStateName), new Pair("attempt", workInfoSnapshot.attempt), new Pair("taskId", str2 != null ? FeatureFlags.removePrefix(str2, "recording-diag:") : null), new Pair("errorCode", workInfoSnapshot.outputData.getString("error_code")), new Pair("observedAt", Instant.now().toString())}));
                    }
                    return arrayList2;
                case 20:
                    ((RecordingViewModel) this.receiver).resetState();
                    return Unit.INSTANCE;
                // Loading and sorting happen under the store's monitor, so a save synchronized on
                // the same store cannot interleave.
                case 21:
                    MessageStore uploadTaskWithName = ((MeetingSettings) this.receiver).store;
                    List sortedTasks;
                    synchronized (uploadTaskWithName) {
                        sortedTasks = ListUtils.sortedWith(uploadTaskWithName.loadMessages(), new SortKeyComparator(10));
                    }
                    return sortedTasks;
                // Marks every message without a read time as read, under the store's monitor.
                case 22:
                    MessageStore uploadTaskWithName2 = ((MeetingSettings) this.receiver).store;
                    synchronized (uploadTaskWithName2) {
                        Instant instantNow = Instant.now();
                        Iterable tasks = uploadTaskWithName2.loadMessages();
                        ArrayList arrayList3 = new ArrayList(CollectionUtils.sizeOrDefault(tasks));
                        for (AppNotification taskScope : (Iterable<AppNotification>) tasks) {
                            taskScope.getClass();
                            // Only messages without a read time get the shared timestamp; all
                            // messages stamped in one call share the same instant.
                            if (taskScope.readAt == null) {
                                taskScope = taskScope.copy(taskScope.id, taskScope.type, taskScope.title, taskScope.body, taskScope.createdAt, instantNow, taskScope.recordingId, taskScope.taskIntentId, taskScope.versionCode);
                            }
                            arrayList3.add(taskScope);
                        }
                        // The save is skipped when the rebuilt list equals the loaded one, as when
                        // no message needed a read time.
                        if (!arrayList3.equals(tasks)) {
                            uploadTaskWithName2.saveMessages(arrayList3);
                        }
                    }
                    return Unit.INSTANCE;
                case 23:
                    ((MeetingSettings) this.receiver).clearMessages();
                    return Unit.INSTANCE;
                case 24:
                    ((RecordingViewModel) this.receiver).refresh();
                    return Unit.INSTANCE;
                case 25:
                    return createToken();
                case 26:
                    return ((RealtimeCaptureStats) this.receiver).snapshotFields();
                case 27:
                    return ((SecureTokenStore) this.receiver).deriveKeyFromIv();
                case 28:
                    return ((Pump) this.receiver).drain();
                // Writer loop for DiagnosticsRecorder: takes entries one at a time and never
                // returns normally; only a throwable from waiting, such as an interrupt, ends it.
                default:
                    DiagnosticsRecorder diagnosticsRecorder = (DiagnosticsRecorder) this.receiver;
                    while (true) {
                        PendingEntry pendingEntry;
                        synchronized (diagnosticsRecorder.lock) {
                            // A while loop, not an if, guards wait, so a spurious wakeup or an
                            // entry taken by another thread sends this one back to waiting.
                            while (diagnosticsRecorder.pendingEntries.isEmpty()) {
                                diagnosticsRecorder.lock.wait();
                            }
                            pendingEntry = (PendingEntry) diagnosticsRecorder.pendingEntries.removeFirst();
                            // notifyAll after removal wakes any other thread waiting on the lock,
                            // since the queue has just shrunk.
                            diagnosticsRecorder.lock.notifyAll();
                        }
                        CountDownLatch countDownLatch = pendingEntry.latch;
                        // An entry with a latch carries no data; because entries are handled in
                        // order, counting it down signals that each entry this loop took before it
                        // has already been written or has failed.
                        if (countDownLatch != null) {
                            countDownLatch.countDown();
                            continue;
                        }
                        Object result;
                        try {
                            String absolutePath = diagnosticsRecorder.dataDir.getAbsolutePath();
                            absolutePath.getClass();
                            String strIntern = absolutePath.intern();
                            strIntern.getClass();
                            // Interning makes equal path strings the same object, so every writer
                            // that locks the interned path of the same directory shares one
                            // monitor.
                            synchronized (strIntern) {
                                JSONObject json = pendingEntry.json;
                                // A data entry without json throws here; the catch below turns it,
                                // like any write error, into a counted failure rather than ending
                                // the loop.
                                if (json == null) {
                                    throw new IllegalArgumentException("Required value was null.");
                                }
                                diagnosticsRecorder.writeEntry(json, pendingEntry.isProgress);
                            }
                            result = Unit.INSTANCE;
                        } catch (Throwable th) {
                            result = new Result.Failure(th);
                        }
                        // Failures only increment writeFailures; the entry is dropped and the loop
                        // goes on.
                        if (ResultUnwrapper.exceptionOrNull(result) != null) {
                            diagnosticsRecorder.writeFailures.incrementAndGet();
                        }
                    }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
