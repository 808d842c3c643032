/*
 * Runs one of many RecordingViewModel actions, chosen by a numeric kind, on a single argument and
 * returns Unit or a case-specific result. Some kinds fill lazy lists for the recording, event and
 * transcript screens. Others persist values to SharedPreferences, start an APK install, check
 * permissions, toggle auto sync and rolling cleanup, or turn errors into messages. The kind is
 * fixed when the object is built, so each instance always runs the same branch against the same
 * view model.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class ActionLambda implements Consumer2 {

    /**
     * kind picks the branch in invoke: 0 to 12 have their own cases, and any other value builds
     * the transcript list.
     */
    public ActionLambda(RecordingViewModel recordingViewModel, int kind0) {
        this.kind = kind0;

        this.viewModel = recordingViewModel;
    }

    @Override
    public final Object invoke(Object param1) {
        // Stays null unless the APK branch sets it, so an unusable file makes that branch return
        // null instead of an install result.
        Object actionRecordingAdd = null;
        RecordingViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                LazyListScope lazyList = (LazyListScope) param1;
                // getClass() serves only as a null check: a null argument throws
                // NullPointerException before any item is added.
                lazyList.getClass();
                LazyListBuilder.addItem(lazyList, ItemFactory.stringKey);
                // An empty records list gets one placeholder block and a non-empty list gets
                // another, so exactly one of the two is added.
                if (viewModel.getRecordsList().isEmpty()) {
                    RecordingScreenLambda screenLambda = new RecordingScreenLambda(viewModel, 1);
                    ComposableBlock composableLambda = new ComposableBlock(184228688, screenLambda, true);
                    LazyListBuilder.addItem(lazyList, composableLambda);
                } else {
                    RecordingScreenLambda screenLambda = new RecordingScreenLambda(viewModel, 2);
                    ComposableBlock composableLambda = new ComposableBlock(780662041, screenLambda, true);
                    LazyListBuilder.addItem(lazyList, composableLambda);
                }
                if (!viewModel.getAgents().isEmpty()) {
                    Iterable $this$filter$iv = viewModel.getAgents();
                    Collection destination$iv$iv = new ArrayList();

                    for (Object element$iv$iv : $this$filter$iv) {
                        ReportResult it = (ReportResult) element$iv$iv;
                        // An agent is kept unless processingFlag is on and the agent is not a
                        // favorite: with the flag on only favorites pass, and with it off every
                        // agent does.
                        if (!(((Boolean) viewModel.processingFlag.getValue()).booleanValue() && !it.isFavorite)) {
                            destination$iv$iv.add(element$iv$iv);
                        }
                    }

                    // Only the first 8 survivors are shown; for example 12 agents with the flag
                    // off give 8 rows, while with the flag on and 3 favorites they give 3. The
                    // header block is still added even if no agent survives.
                    List filteredItems = CollectionsKt.take((List) destination$iv$iv, 8);
                    RecordingScreenLambda screenLambda = new RecordingScreenLambda(viewModel, 3);
                    ComposableBlock composableLambda = new ComposableBlock(591696711, screenLambda, true);
                    LazyListBuilder.addItem(lazyList, composableLambda);
                    AgentKeyLambda content = AgentKeyLambda.INSTANCE;
                    int size = filteredItems.size();
                    ListItemLambda keyFn = new ListItemLambda(filteredItems, 2);
                    ListItemLambda typeFn = new ListItemLambda(filteredItems, 3, false);
                    ListContentLambda itemContent = new ListContentLambda(filteredItems, viewModel, 1);
                    // Keys, content types and row content are all looked up by index in
                    // filteredItems, so the count passed here must come from that same list.
                    lazyList.items(size, keyFn, typeFn, new ComposableBlock(802480018, itemContent, true));
                }

                return Unit.INSTANCE;

            case 1:
                UpdateProgress updateProgress = (UpdateProgress) param1;
                updateProgress.getClass();
                viewModel.agentDirectory.clearAll();
                return Unit.INSTANCE;

            case 2:
                Throwable throwable = (Throwable) param1;
                throwable.getClass();
                String message = throwable.getMessage();
                // Errors with no message fall back to a fixed text, so showMessage never gets
                // null.
                if (message == null) {
                    message = "长图保存失败";
                }
                viewModel.showMessage(message);
                return Unit.INSTANCE;

            case 3:
                String key = (String) param1;
                key.getClass();
                // The work name is the key with a fixed prefix; for example, key "abc" watches
                // "braledex-upload-abc".
                return new FlowWrapper(0, viewModel.uploadScheduler.workManager.observeWorkStatus("braledex-upload-".concat(key)));

            case 4:
                File apk = (File) param1;
                apk.getClass();
                Context context = viewModel.appUpdater.context;
                // Only an existing regular file whose extension is apk, in any letter case, goes
                // to the installer; anything else is reported and the branch returns null.
                if (apk.isFile() && FileUtils.getExtension(apk).equalsIgnoreCase("apk")) {
                    // Without install permission the user is sent to this app's unknown-sources
                    // settings page. 0x10000000 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets the
                    // start work from a non-Activity context.
                    if (!context.getPackageManager().canRequestPackageInstalls()) {
                        context.startActivity(new Intent(
                                "android.settings.MANAGE_UNKNOWN_APP_SOURCES",
                                Uri.parse("package:" + context.getPackageName())
                        ).addFlags(268435456));
                        actionRecordingAdd = InstallPermissionNeeded.INSTANCE;
                    } else {
                        // The authority is the package name plus ".files";
                        // FileProvider.getUriForFile throws if no provider with that authority
                        // covers the file.
                        Uri apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".files", apk);
                        context.startActivity(new Intent("android.intent.action.VIEW")
                                .setDataAndType(apkUri, "application/vnd.android.package-archive")
                                .addFlags(268435457));
                        actionRecordingAdd = InstallStarted.INSTANCE;
                    }
                } else {
                    ErrorReporter.report("APK 文件不可用");
                }
                return actionRecordingAdd;

            case 5:
                int newVersion = (Integer) param1;
                SharedPreferences prefs = viewModel.appUpdater.prefs;
                prefs.edit().putInt("latest_known_version_code", newVersion).apply();
                return Unit.INSTANCE;

            case 6:
                int currentVersion = (Integer) param1;
                // A missing key reads as 0, so with nothing stored this is false for any
                // non-negative version. For example, stored 42 and current 40 give true, and
                // current 42 gives false.
                int latest = viewModel.appUpdater.prefs.getInt("latest_known_version_code", 0);
                return latest > currentVersion;

            case 7:
                Throwable error = (Throwable) param1;
                error.getClass();
                viewModel.showMessage(TaskUtils.toUserMessage(error));
                return Unit.INSTANCE;

            case 8:
                RecordingFile file = (RecordingFile) param1;
                file.getClass();
                // The single file is wrapped in a one-element list because submit takes a list.
                viewModel.transcriptRepository.submit(ActiveScreenResolver.listOf(file));
                return Unit.INSTANCE;

            case 9:
                Map grants = (Map) param1;
                grants.getClass();
                String[] permissions = ComposedModifier.requiredPermissions();
                boolean allGranted = true;

                for (String permission : permissions) {
                    // A permission absent from the map gives null, which is not Boolean.TRUE, so
                    // it counts as denied. The loop stops at the first denial.
                    if (!EqualityUtils.areEqual(grants.get(permission), Boolean.TRUE)) {
                        allGranted = false;
                        break;
                    }
                }

                CoroutineScope coroutineScope = viewModel.coroutineScope;
                // retryFlag records the result before either the denial message or the launch, so
                // it is set in both outcomes.
                viewModel.retryFlag.setValue(allGranted);

                if (!allGranted) {
                    viewModel.showMessage("需要蓝牙权限才能添加录音卡");
                } else {
                    // Ordinal 0 launches RecorderActionContinuation step 12 and ordinal 1 step 10
                    // on the view model's scope. Any other ordinal goes to noWhenBranchMatched and
                    // returns null instead of Unit.
                    switch (viewModel.scanMode.ordinal()) {
                        case 0:
                            Alignments.launchDeferredState(coroutineScope, null, null, new RecorderActionContinuation(viewModel, null, 12), 3);
                            break;

                        case 1:
                            Alignments.launchDeferredState(coroutineScope, null, null, new RecorderActionContinuation(viewModel, null, 10), 3);
                            break;

                        default:
                            ErrorReporter.noWhenBranchMatched();
                            return null;
                    }
                }

                return Unit.INSTANCE;

            case 10:
                boolean newValue = (Boolean) param1;
                boolean currentState = (Boolean) viewModel.autoSyncEnabled.getValue();
                // The toggle's direction comes from the current autoSyncEnabled value. Turning off
                // is done here and saved under automatic_sync_enabled, while turning on is handed
                // to triggerAutoSync.
                if (currentState) {
                    viewModel.autoSyncEnabled.setValue(Boolean.FALSE);
                    viewModel.syncPrefsStore.prefs.edit().putBoolean("automatic_sync_enabled", false).apply();
                    viewModel.showMessage("已改为手动同步");
                } else {
                    viewModel.triggerAutoSync(SyncMode.ENABLE_AUTO_SYNC);
                }
                return Unit.INSTANCE;

            case 11:
                boolean newConnected = (Boolean) param1;
                boolean newVal = !viewModel.isSwitchChecked();
                // Every later isSwitchChecked() call runs after this set, so the stored flag,
                // the message and the branch below all use the new value.
                viewModel.setRollingCacheEnabled(newVal);
                ChatRoomRepository repo = viewModel.transcriptRepository;
                boolean enabled = viewModel.isSwitchChecked();
                CloudMappingStore settings = repo.getStore();
                // The preference write holds the store's lock, so it cannot interleave with other
                // code that edits these preferences under the same lock.
                synchronized (settings.lock) {
                    SharedPreferences prefs2 = settings.prefs;
                    prefs2.getClass();
                    SharedPreferences.Editor editor = prefs2.edit();
                    editor.putBoolean("rolling_cleanup_enabled", enabled);
                    editor.apply();
                }

                String msg = viewModel.isSwitchChecked() ? "已开启录音卡滚动缓存" : "已关闭录音卡自动清理";
                viewModel.showMessage(msg);

                // Turning on starts rolling cleanup. Turning off releases stateGate and cancels
                // the sync job and the dispatcher job, each only when it is non-null.
                if (viewModel.isSwitchChecked()) {
                    viewModel.setRollingCleanup(true);
                } else {
                    viewModel.stateGate.release();
                    Job syncJob = viewModel.syncJob;
                    if (syncJob != null) {
                        syncJob.cancel(null);
                    }
                    Job job = (Job) viewModel.recordingDispatcher.job;
                    if (job != null) {
                        job.cancel(null);
                    }
                }

                return Unit.INSTANCE;

            case 12:
                LazyListScope eventsList = (LazyListScope) param1;
                eventsList.getClass();
                RecordingScreenLambda screenLambda = new RecordingScreenLambda(viewModel, 23);
                ComposableBlock head = new ComposableBlock(-1843770273, screenLambda, true);
                LazyListBuilder.addItem(eventsList, head);

                screenLambda = new RecordingScreenLambda(viewModel, 24);
                head = new ComposableBlock(-1703220138, screenLambda, true);
                LazyListBuilder.addItem(eventsList, head);

                // Two header blocks always come first; then either the empty-state item or the
                // list-state item followed by one row per recording.
                if (viewModel.recordingsController.getFileRecordings().isEmpty()) {
                    LazyListBuilder.addItem(eventsList, StreamUtils.EMPTY_STATE);
                } else {
                    LazyListBuilder.addItem(eventsList, StreamUtils.LIST_STATE);
                    ArrayList recordings = viewModel.recordingsController.getFileRecordings();
                    IdPropertyReference idRef = IdPropertyReference.ID;
                    int snapshotSize = recordings.size();
                    LookupFunction lookupBySnapshot = new LookupFunction(0, recordings);
                    LookupFunction fallbackLookup = new LookupFunction(1, recordings);
                    RecordingItemContent itemRenderer = new RecordingItemContent(recordings, viewModel, 1);
                    // The count and both lookups work on one recordings list from a single
                    // getFileRecordings call, so the size and the index lookups agree.
                    eventsList.items(snapshotSize, lookupBySnapshot, fallbackLookup, new ComposableBlock(802480018, itemRenderer, true));
                }

                return Unit.INSTANCE;

            default:
                LazyListScope transcriptList = (LazyListScope) param1;
                transcriptList.getClass();
                // Any kind outside 0 to 12 lands here and builds the transcript list.
                screenLambda = new RecordingScreenLambda(viewModel, 25);
                head = new ComposableBlock(696411954, screenLambda, true);
                LazyListBuilder.addItem(transcriptList, head);

                // The progress row appears only while agents are refreshing.
                if (viewModel.isRefreshingAgents()) {
                    LazyListBuilder.addItem(transcriptList, StreamUtils.ACTIVE_STATE);
                }

                // An empty filter result adds a placeholder block, and the items call below then
                // adds zero rows.
                if (viewModel.filterRecordings().isEmpty()) {
                    screenLambda = new RecordingScreenLambda(viewModel, 26);
                    head = new ComposableBlock(-1990855420, screenLambda, true);
                    LazyListBuilder.addItem(transcriptList, head);
                }

                // filterRecordings is called again here, so the count, keys and content all come
                // from this second result.
                List transcripts = viewModel.filterRecordings();
                TranscriptKeyLambda transcriptKey = TranscriptKeyLambda.INSTANCE;
                int itemCount = transcripts.size();
                ListItemLambda keyFn = new ListItemLambda(transcripts, 8);
                ListItemLambda typeFn = new ListItemLambda(transcripts, 9, false);
                ListContentLambda content = new ListContentLambda(transcripts, viewModel, 3);
                transcriptList.items(itemCount, keyFn, typeFn, new ComposableBlock(802480018, content, true));
                return Unit.INSTANCE;


        }
    }

    public final int kind;

    public final RecordingViewModel viewModel;

}
