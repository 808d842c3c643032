/*
 * Hosts the app's main Compose screen. onCreate styles the status and navigation bars with a
 * controller chosen by API level and stores any incoming message id in Compose state. It then
 * either shows fallback content or reads its services from the service container and hands them,
 * with the record-audio permission state, to the screen content. onNewIntent updates the stored
 * message id. onStart and onStop set this activity's foreground mark in the shared tracker, and
 * onStart also restarts the card watch and may refresh the recording view model and its auto-save
 * timer.
 */
package cn.braledex.minutes;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import unnamed.ActiveScreenResolver;
import unnamed.ActivityScope;
import unnamed.ActivityScopes;
import unnamed.AgentAnalysisScheduler;
import unnamed.AgentTaskStore;
import unnamed.Api29SystemBarController;
import unnamed.Api30SystemBarController;
import unnamed.AppSupport;
import unnamed.AudioExporter;
import unnamed.AudioSettings;
import unnamed.AutoSaveTimer;
import unnamed.BaseComposeActivity;
import unnamed.BindingStateStore;
import unnamed.CardSyncCoordinator;
import unnamed.CardSyncManager;
import unnamed.ChatRoomRepository;
import unnamed.CompanionDeviceHelper;
import unnamed.ComposeHost;
import unnamed.ForegroundTracker;
import unnamed.GuardedRecordingSource;
import unnamed.LegacySystemBarController;
import unnamed.MainScreenContent;
import unnamed.MeetingSettings;
import unnamed.PermissionResultCallback;
import unnamed.KotlinChecks;
import unnamed.MakiCloudPorts;
import unnamed.RecordAudioPermissionContract;
import unnamed.RecordingFile;
import unnamed.RecordingManager;
import unnamed.RecordingUploadScheduler;
import unnamed.RecordingViewModel;
import unnamed.ResultLauncher;
import unnamed.SecureTokenStore;
import unnamed.ServiceContainer;
import unnamed.ServiceHost;
import unnamed.SystemBarColors;
import unnamed.SystemBarController;
import unnamed.SystemBarStyle;
import unnamed.ThemeResourceFlag;
import unnamed.UploadSettings;

public final class MainActivity extends BaseComposeActivity {
    public CompanionDeviceHelper recordingCardCompanionManager;
    public GuardedRecordingSource recordingViewState;
    /**
     * Compose state holding the latest "braledex_message_id" extra; the structural equality policy
     * means writing a string equal to the current one is not treated as a change.
     */
    public final MutableState pendingMessageId = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Registered in a field initializer, which runs before the activity reaches STARTED as
     * AndroidX requires for registerForActivityResult; the result callback receives this activity.
     */
    public final ResultLauncher permissionLauncher = registerForActivityResult(new RecordAudioPermissionContract(4),
            new PermissionResultCallback(4, this));
    /**
     * Can be null; onStart then skips its whole refresh block.
     */
    public RecordingViewModel bottomSheet;
    public static final int DEFAULT_CODE = 0;
    
    public MainActivity() {
        super();
    }
    
    @java.lang.Override()
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Each bar gets its own flag object, and each is evaluated against the decor view's
        // resources below to decide its dark or light styling.
        ThemeResourceFlag statusBarDarkMode = new ThemeResourceFlag(10);
        // The status bar style uses colour 0, a fully transparent colour int, for both scrims,
        // while the navigation bar gets the shared light and dark scrim colours.
        SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, statusBarDarkMode);
        int lightScrim = SystemBarColors.lightScrim;
        int darkScrim = SystemBarColors.darkScrim;
        ThemeResourceFlag navigationBarDarkMode = new ThemeResourceFlag(10);
        SystemBarStyle navigationBarStyle = new SystemBarStyle(lightScrim, darkScrim, navigationBarDarkMode);
        View decorView = getWindow().getDecorView();
        Resources resources = decorView.getResources();
        boolean statusBarIsDark = (Boolean) statusBarDarkMode.evaluate(resources);
        Resources navigationResources = decorView.getResources();
        boolean navigationBarIsDark = (Boolean) navigationBarDarkMode.evaluate(navigationResources);
        int sdkVersion = Build.VERSION.SDK_INT;
        SystemBarController controller;
        // The controller is picked by API level: for example SDK 29 fails the first test and gets
        // Api29SystemBarController, and SDK 28 falls through to the legacy controller.
        if (sdkVersion >= 30) {
            controller = new Api30SystemBarController();
        } else if (sdkVersion >= 29) {
            controller = new Api29SystemBarController();
        } else {
            controller = new LegacySystemBarController();
        }
        Window window = getWindow();
        controller.setUp(statusBarStyle, navigationBarStyle, window, decorView, statusBarIsDark, navigationBarIsDark);
        Window cutoutWindow = getWindow();
        controller.applyCutoutMode(cutoutWindow);
        // The message id is stored before the fallback check, so it is kept even when only
        // fallback content is shown; an intent without the extra stores null.
        String messageId = getIntent().getStringExtra("braledex_message_id");
        pendingMessageId.setValue(messageId);
        // When the resolved object is not a ServiceHost, the fallback content is shown and
        // onCreate returns before any service is read from the container.
        if (!(ActiveScreenResolver.resolve(this) instanceof ServiceHost)) {
            ComposeHost.show(this, AppSupport.fallbackContent);
            return;
        }
        ServiceContainer services = ServiceContainer.Companion.getInstance(this);
        CompanionDeviceHelper companionManager =
                (CompanionDeviceHelper) services.recordingCardCompanionManager.getValue();
        this.recordingCardCompanionManager = companionManager;
        // A null manager throws here, so startObservingPresence() is never called on null.
        if (companionManager == null) {
            KotlinChecks.throwUninitialized("recordingCardCompanionManager");
            throw null;
        }
        companionManager.startObservingPresence();
        // From here the services are read from the container and passed, in constructor order, to
        // MainScreenContent; the companion manager was already kept in a field and told to observe
        // presence above.
        RecordingManager recordingManager = services.recordingManager();
        String clientId = (String) services.clientId.getValue();
        services.ensureStarted();
        ForegroundTracker tracker = ForegroundTracker.INSTANCE;
        // The guarded recording source is kept in a field; the other services stay locals whose
        // only use is the screen content.
        recordingViewState = (GuardedRecordingSource) services.recordingSource.getValue();
        services.workQueue.getValue();
        MeetingSettings meetingSettings = (MeetingSettings) services.meetingSettings.getValue();
        AudioSettings audioSettings = (AudioSettings) services.audioSettings.getValue();
        AudioExporter audioExporter = (AudioExporter) services.audioExporter.getValue();
        MakiCloudPorts meetingList = services.meetingList();
        // scopesFor(this) gives the scopes tied to this activity; both the holder and its scope
        // field are passed to the content.
        ActivityScopes scopes = tracker.scopesFor(this);
        ActivityScope scope = scopes.scope;
        ChatRoomRepository chatRoomRepository = (ChatRoomRepository) services.chatRoomRepository.getValue();
        CardSyncCoordinator cardSyncCoordinator = (CardSyncCoordinator) services.cardSyncCoordinator.getValue();
        AgentTaskStore agentTaskStore = (AgentTaskStore) services.agentTaskStore.getValue();
        CardSyncManager cardSyncManager = (CardSyncManager) services.cardSyncManager.getValue();
        SecureTokenStore secureTokenStore = (SecureTokenStore) services.secureTokenStore.getValue();
        RecordingUploadScheduler recordingUploadScheduler =
                (RecordingUploadScheduler) services.recordingUploadScheduler.getValue();
        AgentAnalysisScheduler agentAnalysisScheduler =
                (AgentAnalysisScheduler) services.agentAnalysisScheduler.getValue();
        UploadSettings uploadSettings = (UploadSettings) services.uploadSettings.getValue();
        BindingStateStore bindingStateStore = (BindingStateStore) services.bindingStateStore.getValue();
        CompanionDeviceHelper companionDeviceHelper = (CompanionDeviceHelper) services.companionDeviceHelper.getValue();
        // 0 is PackageManager.PERMISSION_GRANTED; the check runs once here, so a grant made later
        // through permissionLauncher does not change the value already passed to the content.
        boolean hasRecordPermission = checkSelfPermission("android.permission.RECORD_AUDIO") == 0;
        MainScreenContent content = new MainScreenContent(clientId, recordingManager, this, scope, scopes,
                chatRoomRepository, meetingSettings, audioSettings, audioExporter, meetingList, cardSyncCoordinator,
                agentTaskStore, cardSyncManager, secureTokenStore, recordingUploadScheduler, agentAnalysisScheduler,
                uploadSettings, bindingStateStore, companionDeviceHelper, hasRecordPermission, 0);
        // The assembled content object becomes the activity's Compose UI through a composable
        // lambda.
        ComposeHost.show(this, ComposableLambdaKt.composableLambdaInstance(-355593760, true, content));
    }
    
    @java.lang.Override()
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newer intent, matching the id stored
        // below; an intent without the extra clears any pending id to null.
        setIntent(intent);
        String messageId = intent.getStringExtra("braledex_message_id");
        pendingMessageId.setValue(messageId);
    }
    
    @java.lang.Override()
    public final void onStart() {
        super.onStart();
        ServiceContainer.Companion.getInstance(this).ensureStarted();
        // The foreground mark is set before the card watch restarts and before the view model
        // refresh.
        ForegroundTracker.INSTANCE.setForeground(this, true);
        watchCard();
        RecordingViewModel viewModel = this.bottomSheet;
        // The refresh runs only when a view model exists, is active and allows a refresh; it
        // clears the busy flag, reloads, and reopens the selected recording if one is set.
        if (viewModel != null && viewModel.isActive() && viewModel.canRefresh()) {
            viewModel.setBusy(false);
            RecordingViewModel.reload(viewModel, 3);
            RecordingFile recording = viewModel.selectedRecording.getValue();
            if (recording != null) {
                viewModel.openRecording(recording, false);
            }
            AutoSaveTimer timer = viewModel.autoSaveTimer;
            // Run again once six hours have passed since the last run.
            if (System.currentTimeMillis() - timer.lastRunAt >= 21600000L) {
                // For example, a last run five hours ago gives 18,000,000 ms, below 21,600,000, so
                // nothing runs; at six hours or more the timer runs with false.
                timer.run(false);
            }
        }
    }
    
    @java.lang.Override()
    public final void onStop() {
        ServiceContainer.Companion.getInstance(this).ensureStarted();
        // The foreground mark is cleared while the activity is still stopping, before super.onStop
        // runs.
        ForegroundTracker.INSTANCE.setForeground(this, false);
        super.onStop();
    }

    // The card's files sync when the app comes to the foreground.

    /**
     * Waits for the card's connection and then asks for one automatic sync of its files (the card sync
     * coordinator's restartCardWatch, whose trigger is APP_FOREGROUND; no line of the first commit calls it).
     */
    private void watchCard() {
        ((CardSyncCoordinator) ServiceContainer.Companion.getInstance(this).cardSyncCoordinator.getValue()).restartCardWatch();
    }
}
