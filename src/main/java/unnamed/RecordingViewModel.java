/*
 * Screen state lives in Compose MutableState and SnapshotStateList fields built by state(), so
 * screens recompose when a value changes and an equal value changes nothing. Field initializers
 * run first. The constructor then reads the consent and sync preferences into state and builds the
 * controllers in an order that matters: recordingsController before the upload controller that
 * reads it, and agentApi before the identity and chat controllers. UI actions set state directly
 * or hand work to those controllers, to coroutines in coroutineScope, or to RecorderActionTask by
 * case number. Recording state arrives from the phone service through applyRecordingState, or from
 * the card runtime's snapshot.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.io.File;
import java.util.Map;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.CoroutineScope;

/**
 * The main screen's view model, the one every UI action targets. MainScreenContent creates it once
 * per composition from the services that MainActivity reads from the service container. What the
 * screens read is Compose snapshot state (mutableStateOf of the real runtime), so a change
 * recomposes the parts that read it.
 */
public final class RecordingViewModel {
    /**
     * Stored beside the privacy consent. isActive requires the stored value to equal this
     * constant, so changing it voids every earlier consent and brings the onboarding overlay back.
     */
    static final String PRIVACY_POLICY_VERSION = "1.1.0";

    public final Context context;
    public final String clientId;
    public final AudioExporter audioExporter;
    public final SecureTokenStore secureTokenStore;
    /** The sync settings ("automatic_sync_enabled"). */
    public final UploadSettings syncPrefsStore;
    public final BindingStateStore bindingStateStore;
    public final CompanionDeviceHelper companionDeviceHelper;
    /** The consent store (ShareState): the prefs that acceptPrivacyConsent and acceptUploadConsent write. */
    public final ShareState consentStore;
    /**
     * The consent store's preferences. isActive and canRefresh read them and setPrivacyConsented
     * writes them; they must be assigned before the constructor builds consentAccepted.
     */
    final SharedPreferences consentPrefs;

    /** The bottom bar's page. */
    public final MutableState<Page> currentPage = state(Page.HOME);
    /** The recording whose detail is open (RECORDING_DETAIL), or null. */
    public final MutableState<RecordingFile> selectedRecording = state(null);
    /** The message shown at the bottom of the screen, or null. */
    public final MutableState<String> toastMessage = state(null);
    /**
     * Whether the current privacy policy has been accepted; the first-run onboarding overlay shows
     * until it is.
     */
    public final MutableState<Boolean> consentAccepted;
    /** Whether uploads are allowed (the upload consent has been accepted). */
    public final MutableState<Boolean> uploadConsentState;
    /** The privacy consent dialog. */
    public final MutableState<Boolean> consentRequired = state(Boolean.FALSE);
    /** The upload consent dialog ("首次上传授权"), asked before the first upload. */
    public final MutableState<Boolean> needsPermissionFlag = state(Boolean.FALSE);
    /** The first-run onboarding overlay (DensityUtil's ONBOARDING section): shown until the privacy policy is accepted. */
    public final State<Boolean> onboardingVisible;
    /**
     * True while the privacy consent dialog was closed to show a policy document; accepting the
     * consent clears it.
     */
    public boolean pendingSyncRequest;
    /** The sync that waits on the upload consent; run by acceptUploadConsent, dropped by a dismissal. */
    public SyncMode pendingSyncTrigger;
    /** Whether recordings sync automatically (the sync settings' "automatic_sync_enabled", on by default). */
    public final MutableState<Boolean> autoSyncEnabled;
    /** The analysis list's favourite filter: while true only pinned agents show ("已收藏"). */
    public final MutableState<Boolean> processingFlag = state(Boolean.FALSE);
    /**
     * How many updates of each recording (by id) have come in (CacheCommandRunner's kind 8 counts
     * one per update); nothing reads the counts yet.
     */
    public final LinkedHashMap<String, Long> attemptCounts = new LinkedHashMap<>();
    /**
     * True while the open recording waits for an update of its own; kind 8 clears it when the update
     * of the selected recording comes in. Nothing sets it true yet.
     */
    public final MutableState<Boolean> recordingProcessing = state(Boolean.FALSE);

    public final void setProcessing(boolean processing) {
        recordingProcessing.setValue(processing);
    }
    /** The profile whose information page is open (PROFILE_INFO), or null. */
    public final MutableState<Object> profileInfo = state(null);
    /** The recording for which an agent is being picked (AGENT_PICKER), or null. */
    public final MutableState<RecordingFile> agentPicker = state(null);
    /** The agent result whose detail is open (AGENT_DETAIL), or null. */
    public final MutableState<Object> agentDetail = state(null);
    /**
     * Permission requests: each holds the time of the latest request, or null; the screen launches
     * the system request again whenever the value changes.
     */
    public final MutableState<Long> phonePermissionTrigger = state(null);
    /**
     * Same counter scheme as phonePermissionTrigger: any change of the value, not the value
     * itself, makes the screen launch the request.
     */
    public final MutableState<Long> permissionTrigger = state(null);
    public final MutableState<Long> notificationPermissionTrigger = state(null);
    /** Whether RECORD_AUDIO is granted, as MainActivity found it and as the last request answered. */
    public final MutableState<Boolean> phoneAvailable;
    /**
     * Whether notifications are allowed, as the last request answered (the first commit's name:
     * CacheCommandRunner's kind 18 sets it, ViewActionHandler and RecordingScreenLambda read it).
     */
    public final MutableState<Boolean> cardAvailable = state(Boolean.TRUE);
    /** What the pending microphone request is for; reset to RECORDING by each answer. */
    public InputMode pendingInputMode = InputMode.RECORDING;
    /** True while a start of the recording waits on something (the microphone permission). */
    public final MutableState<Boolean> recordRequested = state(Boolean.FALSE);
    /** True while an action of the screen is in progress. */
    public final MutableState<Boolean> busy = state(Boolean.FALSE);
    /**
     * The transcription hotwords shared with the cloud, read with this screen's access token; they
     * are used only once uploads are allowed, and opening them before asks for the upload consent.
     */
    public final AutoSaveTimer autoSaveTimer;
    /** Where the view model's work runs (a supervisor job on the main thread). */
    public final CoroutineScope coroutineScope = new ActivityScope();
    /** The app update prompt's state. */
    public final UpdateController updateController = new UpdateController(coroutineScope);
    /** Installs a downloaded update and keeps the latest version code known (ActionLambda kinds 4 to 6). */
    public final AppUpdater appUpdater;

    /**
     * Assigns the injected services first, then derives state from the preferences and builds the
     * controllers. Later steps read fields set by earlier ones, so the order of the body is a
     * requirement, not a style.
     */
    public RecordingViewModel(Context context, String clientId, AudioExporter audioExporter,
            SecureTokenStore secureTokenStore, UploadSettings uploadSettings, BindingStateStore bindingStateStore,
            CompanionDeviceHelper companionDeviceHelper, boolean hasRecordPermission,
            AgentAnalysisScheduler analysisScheduler, CardSyncCoordinator cardSyncCoordinator,
            RecordingUploadScheduler uploadScheduler, RecordingManager recordingTracker) {
        this.context = context;
        this.recordingTracker = recordingTracker;
        this.uploadScheduler = uploadScheduler;
        this.analysisScheduler = analysisScheduler;
        this.cardSyncCoordinator = cardSyncCoordinator;
        this.clientId = clientId;
        this.audioExporter = audioExporter;
        this.secureTokenStore = secureTokenStore;
        this.syncPrefsStore = uploadSettings;
        this.bindingStateStore = bindingStateStore;
        this.companionDeviceHelper = companionDeviceHelper;
        // The card link is built here from the context and the companion helper, not injected, so
        // each view model owns its own CardRepository.
        this.recordingRepository = new CardRepository(context, companionDeviceHelper);
        this.consentStore = new ShareState(context);
        // Must come before the consent states below: isActive and canRefresh read consentPrefs and
        // would throw NullPointerException while it is unassigned.
        this.consentPrefs = consentStore.prefs;
        this.consentAccepted = state(isActive());
        // derivedStateOf recomputes only when consentAccepted changes, so onboardingVisible is
        // always its negation. Accepting the policy hides the overlay with no further call.
        this.onboardingVisible = SnapshotStateKt.derivedStateOf(() -> !consentAccepted.getValue());
        this.uploadConsentState = state(canRefresh());
        // A missing key reads as true, so a fresh install starts with automatic sync on.
        this.autoSyncEnabled = state(syncPrefsStore.prefs.getBoolean("automatic_sync_enabled", true));
        this.phoneAvailable = state(hasRecordPermission);
        this.appUpdater = new AppUpdater(context);
        this.agentDirectory = new AgentDirectory(new AgentApiClient(context), secureTokenStore);
        // The hotwords are gated by canRefresh. When it is false, the second callback raises the
        // upload consent dialog; openHotwords invokes it that way. Failures go to showMessage.
        this.autoSaveTimer = new AutoSaveTimer(new AgentApiClient(context), secureTokenStore, this::canRefresh,
                () -> {
                    needsPermissionFlag.setValue(Boolean.TRUE);
                    return kotlin.Unit.INSTANCE;
                }, message -> {
                    showMessage(message);
                    return kotlin.Unit.INSTANCE;
                });
        this.recordingListStore = new AgentTaskStore(context);
        // The failure text is MultiplexFunction's kind 14 (pending): the error's message, else a fixed text.
        this.recordingsController = new RecordingsViewModel(Collections.emptyList(), coroutineScope,
                new CloudAccessState(this::isAgentReady,
                        (recording, continuation) -> new AgentApiClient(context).getRecording(new ApiRequest(getCurrentTitle(), null, null), recording.id, continuation)),
                new CollectionActions(new ActionDispatcher2(this, 26),
                        new DeleteRecordingReference(this),
                        error -> error.getMessage() == null ? "\u5220\u9664\u5f55\u97f3\u5931\u8d25" : error.getMessage(),
                        new CoroutineAction(0, this, RecordingViewModel.class, "resetState", "resetState()V", 0, 0, 20)),
                new CleanupLog() {}, this::showMessage);
        // Launched in coroutineScope, so the list fills after the constructor has returned; until
        // then getRecordings yields the empty starting list.
        RecordingsLoadKt.loadRecordings(coroutineScope, audioExporter, recordingsController);
        this.messages = new TaskOwner(new MessageStore(context), context.getSystemService(android.app.NotificationManager.class));
        // Must be assigned before the identity controller and createChatController, since both
        // read agentApi.
        this.agentApi = new AgentApiClient(context);
        // The voice identity settings' view model: the account token and binding are this view model's
        // (ActionDispatcher2 kinds 13 and 17), its messages go to showMessage (CacheCommandRunner kind 5), a refreshed
        // recording is merged into the list (kind 8, saveProfileCoroutine); the status and recorder suppliers (kinds chosen).
        this.identityController = new VoiceEnrollmentViewModel(new CoroutineScopeHolder(1, coroutineScope.getCoroutineContext()),
                new MinutesTaskRepository(agentApi), new MinutesTaskRepository(agentApi),
                new ActionDispatcher2(this, 13), new ActionDispatcher2(this, 17),
                new CacheCommandRunner(1, this, RecordingViewModel.class, "showMessage", "showMessage(Ljava/lang/String;)V", 0, 0, 5),
                new CacheCommandRunner(1, this, RecordingViewModel.class, "cacheRecording", "cacheRecording(Lunnamed/RecordingFile;)V", 0, 0, 8),
                new ActionDispatcher2(this, 15), new ViewModelActionSupplier(this, 2));
        // Runs after agentApi is set; built any earlier, every port of the chat would receive
        // null.
        this.chat = createChatController();
        // The upload controller: the manager's arguments bound to this view model (the prepare and failure
        // marks pass the recording on: RecordingUploadWorker marks it itself; the handlers have no members).
        this.uploadController = new MeetingAudioSyncManager(coroutineScope, new MinutesTaskRepository(agentApi),
                () -> Unit.INSTANCE, () -> autoSyncEnabled.getValue(), this::canRefresh,
                () -> {
                    showMessage("\u81ea\u52a8\u540c\u6b65\u5df2\u5173\u95ed");
                    return Unit.INSTANCE;
                },
                mode -> {
                    // Same waiting path as triggerAutoSync: the mode is kept and the upload
                    // consent dialog is raised instead of syncing.
                    pendingSyncTrigger = mode;
                    needsPermissionFlag.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                },
                this::isAgentReady, recordingsController::getRecordings,
                list -> {
                    recordingsController.setRecordings(list);
                    return Unit.INSTANCE;
                },
                () -> syncPrefsStore, new RecordingHandler() {},
                (recording, continuation) -> recording,
                (recording, reason, continuation) -> recording,
                (recording, force, continuation) -> {
                    // Hands the recording to the upload scheduler. Only an EnqueueRejected result
                    // becomes a Failure carrying its message; every other result counts as
                    // Success.
                    EnqueueResult enqueued = uploadScheduler.enqueueUpload((RecordingFile) recording, (Boolean) force);
                    return enqueued instanceof EnqueueRejected
                            ? new SyncResult.Failure(((EnqueueRejected) enqueued).message) : SyncResult.Success.INSTANCE;
                },
                new StatusHandler() {}, new ResultHandler() {}, this::getCurrentTitle,
                message -> {
                    showMessage(message);
                    return Unit.INSTANCE;
                });
        // Cloud downloads are written into the exporter's recordings directory and tracked in the
        // shared pending-file ledger.
        uploadController.setDownloader(new CloudDownloader(audioExporter.recordingsDir, DiskPendingFileLedger.shared,
                new HttpClient(), audioExporter));
    }

    /** The agent analyses' work (enqueueAnalysis). */
    public final AgentAnalysisScheduler analysisScheduler;
    /** The recording card's sync (syncSelectedRecordingCard). */
    public final CardSyncCoordinator cardSyncCoordinator;
    /**
     * The recording list (its selection, deletion and local-audio clearing); the local library's
     * recordings are loaded into it when the view model is made and on each reload.
     */
    public final RecordingsViewModel recordingsController;

    /** The recordings that the list shows: all, or the favourites (scopeFilter). */
    public final List<RecordingFile> filterRecordings() {
        // With any filter but FAVORITES, the controller's own list is returned, not a copy. With
        // FAVORITES a new list keeps the order: A, B (favourite), C (favourite) gives B, C, and
        // with no favourites it is empty.
        List<RecordingFile> recordings = recordingsController.getRecordings();
        if (scopeFilter.getValue() != AnalysisFilter.FAVORITES) {
            return recordings;
        }
        List<RecordingFile> favorites = new java.util.ArrayList<>();
        for (RecordingFile recording : recordings) {
            if (recording.isFavorite) {
                favorites.add(recording);
            }
        }
        return favorites;
    }

    /**
     * Deletes a recording from the local library, its record and its audio file (the local audio clear;
     * the permanent delete, RecordingDeleter, ends with it).
     */
    public final void deleteRecording(RecordingFile recording) {
        // The record's path comes from prepareTargetFile and the audio beside it from
        // audioFileFor. Both audio files are removed before the record, so the record is always
        // the last thing deleted.
        File record = AudioExporter.prepareTargetFile(audioExporter, recording);
        AudioExporter.audioFileFor(record).delete();
        // The audio that the record points at (a phone or card recording's file is named apart from its record).
        if (recording.localUri != null && recording.localUri.startsWith("file:")) {
            new File(java.net.URI.create(recording.localUri)).delete();
        }
        record.delete();
    }

    /**
     * Enqueues an agent analysis once: one already started from this screen is left to run
     * (CoroutineAction's kind 16 clears the mark first to enqueue it again).
     */
    public final void enqueueAnalysis(String intentId) {
        // The mark is set before the scheduler is called, so a second call with the same intentId
        // returns here. Tapping twice, for example, enqueues one analysis.
        if (analysisStarter.isStarted(intentId)) {
            return;
        }
        analysisStarter.setStarted(intentId, true);
        analysisScheduler.enqueueAnalysis(intentId, false);
    }

    /** The card sync that waited on the upload consent (SELECTED_SYNC): a manual sync of the card. */
    public final void syncSelectedRecordingCard() {
        // true marks the request as manual, and MANUAL_RETRY is the trigger the coordinator
        // receives.
        cardSyncCoordinator.requestRefresh(true, SyncTrigger.MANUAL_RETRY);
    }

    // CoroutineAction's kinds (the function references the screens hand on).

    /**
     * Refreshes what the screen shows (CoroutineAction's kind 24, "refresh"): a reload from the
     * stores that asks for a refresh even when one ran lately.
     */
    public final void refresh() {
        reload(true);
    }

    /**
     * The card search asked for when the profile page opened (reconnect or scan), or null when none
     * waits; the profile actions set it.
     */
    public ScanMode scanMode;

    /** Sets the card search that waits; CoroutineAction's kind 5 clears it with null. */
    public final void setScanMode(ScanMode mode) {
        this.scanMode = mode;
    }

    /**
     * Every state uses structural equality: setting a value that equals() the current one notifies
     * nobody. Setting Boolean.TRUE twice, for example, recomposes once.
     */
    private static <T> MutableState<T> state(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** True once the current privacy policy has been accepted, so the app's work may run. */
    public final boolean isActive() {
        // Both checks must pass. Accepted true with version 1.0.0 stored gives false, and so does
        // version 1.1.0 with accepted false. A missing version reads as null and never equals the
        // constant.
        return consentPrefs.getBoolean("privacy_consent_accepted", false)
                && PRIVACY_POLICY_VERSION.equals(consentPrefs.getString("privacy_policy_version", null));
    }

    /** True once uploads are allowed, so a refresh may reach the cloud service. */
    public final boolean canRefresh() {
        // A missing key reads as false, so uploads stay off until the upload consent is stored.
        return consentPrefs.getBoolean("upload_consent_accepted", false);
    }

    public final void setBusy(boolean busy) {
        this.busy.setValue(busy);
    }

    /** True while the screen's work runs (setBusy). */
    public final boolean isBusy() {
        return busy.getValue();
    }

    /**
     * Kotlin's {@code reload$default}: the arguments that the mask marks take their defaults; Java
     * passes none, so {@code force} is false.
     */
    public static void reload(RecordingViewModel viewModel, int mask) {
        // The mask is not read; every call reloads without force.
        viewModel.reload(false);
    }

    /**
     * Reloads what the screen shows from the stores: the recording list and the open recording's
     * record from the local library (closed when the record is gone), and the consent state.
     * {@code force} asks for a refresh even when one ran lately; it matters to the cloud part of
     * the reload (the agents), which joins with the service that holds them (MeetingList).
     */
    public final void reload(boolean force) {
        // The list reload is launched, not awaited, so the list may still hold old data while the
        // steps below run. The open recording is therefore re-read straight from disk rather than
        // from the list.
        RecordingsLoadKt.loadRecordings(coroutineScope, audioExporter, recordingsController);
        // The consent states are re-read from the preferences, so a consent written elsewhere
        // shows on the next reload.
        consentAccepted.setValue(isActive());
        uploadConsentState.setValue(canRefresh());
        RecordingFile selected = selectedRecording.getValue();
        if (selected == null) {
            return;
        }
        File record = AudioExporter.prepareTargetFile(audioExporter, selected);
        // A record that is no longer a file closes the detail. Otherwise the detail is replaced by
        // the record as it is stored now.
        if (!record.isFile()) {
            selectedRecording.setValue(null);
            return;
        }
        selectedRecording.setValue(AudioExporter.readRecording(audioExporter, record));
    }

    /**
     * Opens a recording's detail. With {@code navigate} the records page is shown under it, as
     * when the recording is opened from a list or a notification; MainActivity reopens the open
     * recording without moving.
     */
    public final void openRecording(RecordingFile recording, boolean navigate) {
        // Without navigate only the detail opens, and currentPage keeps whatever page it had.
        selectedRecording.setValue(recording);
        if (navigate) {
            currentPage.setValue(Page.RECORDS);
        }
    }

    /** Opens a recording's detail where the screen is (CacheCommandRunner's kind 20, "selectRecording"). */
    public final void selectRecording(RecordingFile recording) {
        openRecording(recording, false);
    }

    /** Shows a message at the bottom of the screen. */
    public final void showMessage(String message) {
        // Because of structural equality, the same text twice in a row leaves the state unchanged.
        // A screen that clears it with setToastMessage(null) in between will see the repeat.
        toastMessage.setValue(message);
    }

    /** The recording card's link: scan, reconnect and unbind (RecorderActionContinuation). */
    public final CardRepository recordingRepository;

    /** Shows a message at the bottom of the screen; null clears it (RecorderActionContinuation). */
    public final void showToast(String message) {
        toastMessage.setValue(message);
    }

    /** Sets the message at the bottom of the screen; null clears it (kind 0 of CoroutineAction). */
    public final void setToastMessage(String message) {
        toastMessage.setValue(message);
    }

    /**
     * Shows or hides the privacy consent dialog (the name is the first commit's: the callers hide
     * it with false when it is accepted, dismissed, or left to read a policy document).
     */
    public final void setTimerRunning(boolean visible) {
        consentRequired.setValue(visible);
    }

    /** True once the upload consent has been accepted. */
    public final boolean isUploadConsented() {
        return uploadConsentState.getValue();
    }

    /** Marks whether a start of the recording is still waiting. */
    public final void setRecording(boolean requested) {
        recordRequested.setValue(requested);
    }

    /** The bottom bar's and record button's state, computed from the screen's state. */
    public final UiState getUiState() {
        boolean loading = busy.getValue();
        // Consent not yet given, either consent dialog and any overlay count; secondary screens in
        // screenStack do not. Example: consent accepted, no dialog and an agent picker open gives
        // true.
        boolean dialogOpen = !consentAccepted.getValue() || consentRequired.getValue() || needsPermissionFlag.getValue()
                || selectedRecording.getValue() != null || agentPicker.getValue() != null
                || agentDetail.getValue() != null || profileInfo.getValue() != null;
        // finishing is true while the card closes the file (recordingState STOPPING). No line gives the button a description per state
        // (its icons are in MainContentLambda's case 7), so it keeps "录音". bannerVisible stays false:
        // ColorUtil.StatusBanner (case 17) is missing, and nothing the view model holds says when it shows.
        return new UiState(dialogOpen, !loading, recordingState.getValue() == RecordingState.STOPPING, loading, "录音",
                false);
    }

    /**
     * The answer to the microphone request. A grant for the agent chat's voice input only tells
     * the user to speak; a grant for the recording clears the waiting start. A denial says what
     * the permission is needed for.
     */
    public final void onPhonePermissionResult(boolean granted) {
        phoneAvailable.setValue(granted);
        // The mode is read and reset to RECORDING before branching. Every answer, granted or not,
        // therefore leaves the next request defaulting to recording.
        InputMode mode = pendingInputMode;
        pendingInputMode = InputMode.RECORDING;
        if (granted) {
            // A voice-input grant starts nothing; the user is only told to hold the button and
            // speak.
            if (mode == InputMode.AGENT_VOICE) {
                showMessage("麦克风权限已开启，请按住说话");
                return;
            }
            // The phone recording then starts, as CacheCommandRunner's op 19 does.
            setRecording(false);
            // A recording grant starts the phone recording at once, without the card check that
            // onRecordButtonClicked makes.
            startRecordingSource(CardSource.PHONE, false);
            return;
        }
        // A denied voice-input request leaves recordRequested as it was; only a denied recording
        // request clears the waiting start.
        if (mode == InputMode.RECORDING) {
            setRecording(false);
        }
        showMessage(mode == InputMode.AGENT_VOICE ? "需要麦克风权限才能使用语音输入" : "需要麦克风权限才能使用手机录音");
    }

    /** The answer to the notification request; only a denial shows a hint. */
    public final void onNotificationPermissionResult(boolean granted) {
        cardAvailable.setValue(granted);
        if (!granted) {
            showMessage("可在系统设置中开启通知，及时接收转写和分析结果");
        }
    }

    /**
     * The answer to the card's permission request (the nearby-device permissions a card search
     * needs): with any of them denied the waiting card search is dropped and the user told why.
     * The message is chosen.
     */
    public final void onCardPermissionResult(Map<String, Boolean> results) {
        // An empty map, or one with every value true, changes nothing. A single false drops the
        // waiting search and explains why.
        if (results.containsValue(Boolean.FALSE)) {
            setScanMode(null);
            showMessage("需要附近设备权限才能连接录音卡");
        }
    }

    // The bottom bar and the record button (MainContentLambda).

    /**
     * What the recorder is doing, as the record button shows it (record, pause or resume icon and
     * colour); IDLE until a recording runs (setState and applyRecordingState set it).
     */
    public final MutableState<RecordingState> recordingState = state(RecordingState.IDLE);

    public final RecordingState getRecordingState() {
        return recordingState.getValue();
    }

    /** Shows a page of the bottom bar (its items' clicks). */
    public final void navigateTo(Page page) {
        currentPage.setValue(page);
    }

    // The record button's pause and resume (CoroutineAction's kind 8, "togglePause").

    /**
     * The recorder action that runs (STARTING, PAUSING, RESUMING, STOPPING, REFRESHING, each with the
     * recording panel's status message), or READY when none does.
     */
    public final MutableState<RecordingState3> recordingStatus = state(RecordingState3.READY);
    /**
     * The source of the recording that the screen runs (the card or the phone), or null when none;
     * the start of a recording sets it (RecordingStarter's setActiveSource).
     */
    public final MutableState<CardSource> recordingSource = state(null);

    /** What the recorder is doing: IDLE, RECORDING, PAUSED, or STOPPING. */
    public final RecordingState getRecordingPhase() {
        return recordingState.getValue();
    }

    /** The source of the recording that the screen runs, or null when none runs. */
    public final CardSource getSourceType() {
        return recordingSource.getValue();
    }

    /**
     * Sets the recorder action that runs on a source; READY when it has ended. Kind 8 sets PAUSING or
     * RESUMING before it launches the toggle (Continuation5), which sets READY when it ends. The source
     * is not kept: no line reads which source an action runs on.
     */
    public final void setRecordingStatus(CardSource source, RecordingState3 status) {
        recordingStatus.setValue(status);
    }

    /**
     * The recorder action that runs, under the name RecorderActionContinuation's kind 11 (the card's
     * state confirmation) uses when it sets READY at its end.
     */
    public final MutableState<RecordingState3> getCardRecordingState() {
        // Returns the state object itself, so the caller writes the status into it directly.
        return recordingStatus;
    }

    /** True while a recorder action runs; the record button's click then does nothing. */
    public final boolean isRecordingBusy() {
        // Any status other than READY counts as busy, including REFRESHING.
        return recordingStatus.getValue() != RecordingState3.READY;
    }

    /**
     * The phone recording's time: banked milliseconds plus the running stretch; the pause and resume
     * (RecordingStateToggle) bank or restart it. Nothing banked until a recording runs.
     */
    public RecordingDuration defaultDuration = new RecordingDuration(null, (Long) null);

    /** Sets what the recorder is doing (the record button's icon and the recording panel's title). */
    public final void setState(RecordingState state) {
        recordingState.setValue(state);
    }

    /** Re-reads what the card's recorder is doing from the card runtime's last snapshot. */
    public final void refreshCardState() {
        // With no card runtime, cardSnapshot gives a fresh empty snapshot, and its state is what
        // the screen then shows.
        recordingState.setValue(cardSnapshot().state);
        // A card that records or pauses is the screen's source (the record button's pause and resume,
        // CoroutineAction's kind 8, need one).
        if (cardSnapshot().state != RecordingState.IDLE) {
            recordingSource.setValue(CardSource.CARD);
        }
    }

    /** Shows a failure's message at the bottom of the screen. */
    public final void showError(String message) {
        toastMessage.setValue(message);
    }

    /**
     * Takes over the phone recording service's status (a Recording2: recording, paused, stopping,
     * idle or failed): its time, and what the recorder does; a failure leaves the latter as it is.
     */
    public final void applyRecordingState(Object status) {
        // An argument that is not a Recording2 throws ClassCastException here.
        Recording2 recording = (Recording2) status;
        // A null duration keeps the time banked from the last status. Otherwise the status's
        // duration replaces it, even for an error.
        if (recording.getDuration() != null) {
            defaultDuration = recording.getDuration();
        }
        // Recording, paused, stopping and idle map onto the four RecordingState values. A
        // RecordingStatusError matches no branch, so the recorder's state stays as it was, though
        // its duration was taken above.
        if (recording instanceof Recording) {
            setState(RecordingState.RECORDING);
        } else if (recording instanceof RecordingStatusPaused) {
            setState(RecordingState.PAUSED);
        } else if (recording instanceof RecordingStatusStopping) {
            setState(RecordingState.STOPPING);
        } else if (recording instanceof RecordingStatusIdle) {
            setState(RecordingState.IDLE);
        }
    }

    // The consent dialog's links, the account and the app token (ActionDispatcher2's kinds).

    /**
     * The secondary screens opened over the page, the last one on top: a policy document that the
     * consent dialog links to (a LegalPage), a settings page, or an agent selection.
     */
    public final SnapshotStateList<Object> screenStack = new SnapshotStateList<>();

    /** Opens a secondary screen over the page (the first commit's name). */
    public final void pushSelectedAgent(Object screen) {
        // Appends, so the new screen is last and on top; resetState clears the whole stack.
        screenStack.add(screen);
    }

    /** True while the MakiAgent account binding is active, so agent work may run. */
    public final boolean isAgentReady() {
        // No stored binding, or any status but ACTIVE, gives false.
        TaskHolder binding = bindingStateStore.loadState();
        return binding != null && binding.status == ProcessState.ACTIVE;
    }

    /**
     * True once the current privacy policy has been accepted (the first commit's name; the callers
     * join it with isAgentReady to enable the agent's actions).
     */
    public final boolean isSignedIn() {
        return isActive();
    }

    /**
     * The app's token (the first commit's name): the installation token that the account binding
     * and the cloud calls carry, and that the settings page copies as "APP Token".
     */
    public final String getCurrentTitle() {
        return secureTokenStore.getOrCreateToken();
    }

    // The record button, the agents, the account session and the agent analyses (CoroutineAction's
    // kinds 3, 4, 8, 13, 16 and 20; ActionDispatcher2's refreshState).

    /** The agent switch that CoroutineAction's kinds 3 and 4 turn on and off. */
    public final AgentController agentController = new AgentController();
    /** The account's session (its key the app token), whose work runs in this view model's scope. */
    public final AccountSessionManager sessionManager = new AccountSessionManager(coroutineScope, this::getCurrentTitle);
    /** The agent analysis tasks ("braledex_agent_tasks"). */
    public final AgentTaskStore recordingListStore;
    /** The message center: the inbox as MessageStore keeps it, and what the center shows. */
    public final TaskOwner messages;
    /** Which agent analyses have been started from this screen. */
    public final AnalysisStarter analysisStarter = new AnalysisStarter();

    /**
     * The record button's and the page area's state: whether a start waits (recordRequested),
     * whether the agents must be reloaded first (agentsOutdated: false, as nothing in the view
     * model holds the agents yet), whether a running recording can be stopped (recording or paused,
     * with no recorder action running), and whether an overlay (a recording's detail, the agent
     * picker, an agent result or a profile's information) replaces the page.
     */
    public final ScreenUiState computeUiState() {
        RecordingState phase = recordingState.getValue();
        // Stopping needs a running or paused recorder and no recorder action in progress. PAUSED
        // with READY gives true; PAUSED while RESUMING gives false; STOPPING always gives false.
        boolean canStop = (phase == RecordingState.RECORDING || phase == RecordingState.PAUSED) && !isRecordingBusy();
        // Unlike getUiState, secondary screens count here and the consent dialogs do not.
        boolean showOverlay = selectedRecording.getValue() != null || agentPicker.getValue() != null
                || agentDetail.getValue() != null || profileInfo.getValue() != null || !screenStack.isEmpty();
        // The second field is always false here.
        return new ScreenUiState(recordRequested.getValue(), false, canStop, showOverlay);
    }

    /**
     * The record button's start: without the microphone permission the start waits and the system
     * request is launched (onPhonePermissionResult answers it); with it, the waiting start is
     * cleared and the phone recording starts (startRecordingSource(PHONE, false), as the grant does).
     */
    public final void onRecordButtonClicked() {
        // With the card connected the card records (JOBS job 5: the record button while a card is
        // connected starts source CARD; no first-commit line shows the choice).
        if (cardSnapshot().connection == ConnectionState.CONNECTED) {
            // The card path clears any waiting start and skips the microphone permission check
            // entirely.
            setRecording(false);
            startRecordingSource(CardSource.CARD, false);
            return;
        }
        if (!phoneAvailable.getValue()) {
            // The start now waits on the permission; onPhonePermissionResult picks it up with mode
            // RECORDING.
            pendingInputMode = InputMode.RECORDING;
            setRecording(true);
            Long trigger = phonePermissionTrigger.getValue();
            // Counting up guarantees a new value each time: null becomes 1, then 2, then 3. A
            // repeated click therefore still relaunches the request despite structural equality.
            phonePermissionTrigger.setValue(trigger == null ? 1L : trigger + 1L);
            return;
        }
        setRecording(false);
        startRecordingSource(CardSource.PHONE, false);
    }

    /** Reloads the agents: the cloud part of a forced reload (the results, AgentsLoading.kt). */
    public final void refreshAgents() {
        // Reloads the stores with force first, then loads the agents into this view model.
        reload(true);
        AgentsLoadingKt.loadAgents(this);
    }

    /** Reloads what the screen shows; {@code force} asks for a refresh even when one ran lately. */
    public final void refreshState(boolean force) {
        reload(force);
    }

    public final void refreshState() {
        reload(false);
    }

    /**
     * Returns the screen to its first state (CoroutineAction's kind 20): the home page, with no
     * overlay, secondary screen, message or waiting start.
     */
    public final void resetState() {
        // Clears the overlays, the secondary screens, the message and the waiting start, then
        // shows HOME. The recording state and source, the filters and the consent dialogs are left
        // as they are.
        selectedRecording.setValue(null);
        agentPicker.setValue(null);
        agentDetail.setValue(null);
        profileInfo.setValue(null);
        screenStack.clear();
        toastMessage.setValue(null);
        setRecording(false);
        currentPage.setValue(Page.HOME);
    }

    /** Which analyses the list shows (ViewModelActionSupplier's kinds 17 and 18 set it). */
    public final MutableState<AnalysisFilter> scopeFilter = state(AnalysisFilter.ALL);
    /**
     * The recording that a message opened before the list held it: kept while the list reloads so
     * that it can be selected when its page arrives.
     */
    public String pendingRecordingId;

    /** Whether the privacy consent is given, as the screen holds it. */
    public final boolean isPrivacyConsented() {
        return consentAccepted.getValue();
    }

    /** Records the privacy consent as CoroutineAction's kind 13 stores it, with the policy's version. */
    public final void setPrivacyConsented(boolean consented) {
        // The policy version is written even when consented is false, yet isActive still reads
        // false then. apply() writes in the background, while the state change below takes effect
        // at once, so onboarding hides without waiting for the disk.
        consentPrefs.edit().putBoolean("privacy_consent_accepted", consented)
                .putString("privacy_policy_version", PRIVACY_POLICY_VERSION).apply();
        consentAccepted.setValue(consented);
    }

    /** Closes the open recording's detail. */
    public final void closeDetail() {
        selectedRecording.setValue(null);
    }

    // The recording screens' library, settings rows and recording panel (RecordingScreenLambda,
    // RecordingPanelContent, MethodRef).

    /**
     * The recordings list's items, two to a row (RecordingScreenLambda case 2, ActionLambda). Nothing fills
     * it yet: no line shows what a FilterItem holds.
     */
    public final SnapshotStateList<FilterItem> recordsList = new SnapshotStateList<>();

    /**
     * Returns the live snapshot list itself; changes made through it change what the screen shows.
     */
    public final List<FilterItem> getRecordsList() {
        return recordsList;
    }

    /**
     * The items of the home page's records panel (RecordingScreenLambda cases 0 and 1): the records list
     * (chosen: no line shows another source).
     */
    public final List<FilterItem> currentItems() {
        return recordsList;
    }

    /**
     * The actions the records panel offers (RecordingScreenLambda cases 0 and 1): none yet (no line shows
     * which).
     */
    public final List<kotlin.jvm.functions.Function0<kotlin.Unit>> itemActions() {
        // An immutable empty list; adding to it throws.
        return Collections.emptyList();
    }

    /**
     * True while the card's storage is checked and space is freed (the card cache row's subtitle;
     * StorageHealthReporter's cardStorageCleanupInProgress). The card's cleanup sets it.
     */
    public final MutableState<Boolean> startingFlag = state(Boolean.FALSE);

    /**
     * The confirmation of clearing the phone's uploaded audio (RecordingPanelContent cases 0 to 2): shown
     * while the audio that may be cleared waits in the recordings controller's cleanup summary
     * (RecorderActionTask case 9 fills it; case 4 and the clear's end empty it).
     */
    public final State<Boolean> pendingLocalAudioClear = SnapshotStateKt.derivedStateOf(this::hasLocalAudioToClear);

    /**
     * Runs only when pendingLocalAudioClear is read, because derivedStateOf defers its
     * calculation. That field is built before the constructor assigns recordingsController, so a
     * read during construction would fail.
     */
    private boolean hasLocalAudioToClear() {
        return !recordingsController.getCleanupSummary().isEmpty();
    }

    /** The phone's audio management (本机音频管理), open over the page. */
    public final MutableState<Boolean> localAudioVisible = state(Boolean.FALSE);

    /** Whether the running recording's time is known (the recording panel shows it, else 时长待确认). */
    public final MutableState<Boolean> timerRunning = state(Boolean.FALSE);

    /** The running recording's clock, started by the recorder's side. */
    public final RecordingClock elapsedTimer = new RecordingClock();

    /** The card runtime's last snapshot, or an empty one while the card runtime hasn't been made. */
    private CardSnapshot cardSnapshot() {
        // Reads the static runtime field and never calls getRuntime(context), unlike getFileStore
        // and the scan methods. Each call with no runtime builds a new empty snapshot.
        CardRuntime runtime = RecordingCardManager.runtime;
        return runtime != null ? runtime.getRecordingStateFlow().getValue() : new CardSnapshot();
    }

    /** The recording card's link, as the recording screens show it. */
    public final CardLinkStatus connectionStatus() {
        return CardLinkStatus.of(cardSnapshot());
    }

    /** True while the card's file list is being read (StorageHealthReporter's cardInventoryRefreshInProgress). */
    public final boolean isRefreshingAgents() {
        // Reads the card snapshot's syncing flag; the agents' own loading state is not involved.
        return cardSnapshot().syncing;
    }

    /** True while the phone's recording is being stopped and its file confirmed (the recording panel's title). */
    public final boolean isPhoneRecordingActive() {
        // Both must hold: a card recording that is STOPPING gives false.
        return getSourceType() == CardSource.PHONE && recordingState.getValue() == RecordingState.STOPPING;
    }

    /** The recording panel's title when no recorder action runs: what the recorder does (texts chosen). */
    public final RecorderPanelState buildUiSnapshot() {
        // IDLE, and any value without its own case, falls to the default text.
        switch (recordingState.getValue()) {
            case RECORDING:
                return new RecorderPanelState("录音中");
            case PAUSED:
                return new RecorderPanelState("已暂停");
            case STOPPING:
                return new RecorderPanelState("正在结束录音");
            default:
                return new RecorderPanelState("未在录音");
        }
    }

    /** True when an app update is known: the update check found one, or its package is downloaded. */
    public final boolean hasAgentSupport() {
        // Either value being non-null is enough.
        return updateController.update.getValue() != null || updateController.targetFlow.getValue() != null;
    }

    /** The inbox's unread messages (消息通知's subtitle: "N 条未读消息"). */
    public final int countPendingUploads() {
        // A new MessageStore is made and read on every call, and each message with no readAt
        // counts. Example: five messages with two read gives 3.
        int unread = 0;
        for (Object message : new MessageStore(context).loadMessages()) {
            if (((AppNotification) message).readAt == null) {
                unread++;
            }
        }
        return unread;
    }

    /**
     * Asks to clear the phone's uploaded audio (MethodRef kind 9; its body is RecorderActionTask case 9):
     * the audio that may be cleared goes into the cleanup summary and the confirmation opens, or a message
     * says there is none.
     */
    public final void requestClearAllLocalAudio() {
        // The name and the number select RecorderActionTask's case 9, and execute runs it; this
        // method adds nothing of its own. The other RecorderActionTask wrappers below work the
        // same way with their own case numbers.
        new RecorderActionTask(0, this, RecordingViewModel.class, "requestClearAllLocalAudio", "requestClearAllLocalAudio()V", 0, 0, 9).execute();
    }

    /** Closes the confirmation without clearing, unless a clear runs (MethodRef kind 4; RecorderActionTask case 4). */
    public final void cancelPendingLocalAudioClear() {
        new RecorderActionTask(0, this, RecordingViewModel.class, "cancelPendingLocalAudioClear", "cancelPendingLocalAudioClear()V", 0, 0, 4).execute();
    }

    /** Opens the phone's audio management (本机音频 row, MethodRef's default kind). */
    public final void openLocalAudioManagement() {
        localAudioVisible.setValue(Boolean.TRUE);
    }

    /** Closes the phone's audio management (its close button, MethodRef kind 8). */
    public final void closeLocalAudioManagement() {
        localAudioVisible.setValue(Boolean.FALSE);
    }

    /**
     * Opens the hotwords (转写热词 row, MethodRef kind 23): without the upload consent it is asked first;
     * with it the panel opens and the words are fetched.
     */
    public final void openHotwords() {
        // enabled is canRefresh and onDisabled raises the upload consent dialog, both given in the
        // constructor; without the consent nothing opens.
        if (!autoSaveTimer.enabled.invoke()) {
            autoSaveTimer.onDisabled.invoke();
            return;
        }
        // The panel is shown before the fetch is scheduled.
        autoSaveTimer.state.setValue(Boolean.TRUE);
        autoSaveTimer.schedule(true);
    }

    // The agents page's results, the agent result shown, the settings page's switches and the
    // user's profile (MainContentLambda's cases 16, 27, 28 and its avatar).

    /** The agent results the agents page lists; set whole by setAgents. */
    private final MutableState<List<ReportResult>> agentResults = state(Collections.emptyList());

    public final List<ReportResult> getAgents() {
        return agentResults.getValue();
    }

    public final void setAgents(List<ReportResult> agents) {
        // Replaces the whole list; an equal list notifies nobody.
        agentResults.setValue(agents);
    }

    /** The agent result whose detail is open (agentDetail), or null when none or it is not a result. */
    public final ReportResult getCurrentAnalysis() {
        Object shown = agentDetail.getValue();
        // agentDetail may hold other kinds of object, and those give null here.
        return shown instanceof ReportResult ? (ReportResult) shown : null;
    }

    /** Shows this agent result in the open detail in place of the one there. */
    public final void updateCurrentAnalysis(ReportResult result) {
        // Sets agentDetail, so the detail overlay opens if it was closed.
        agentDetail.setValue(result);
    }

    /** The agent analysis tasks in the list's order (recordingListStore's items, ShareTarget). */
    public final List getRecords() {
        return recordingListStore.items();
    }

    /**
     * The card's rolling cache switch ("录音卡滚动缓存"): whether card originals already in the
     * cloud may be deleted, as CloudMappingStore keeps it ("rolling_cleanup_enabled").
     */
    private MutableState<Boolean> rollingCacheEnabled;

    public final boolean isSwitchChecked() {
        // The state is built from CloudMappingStore on the first read only. Later reads return the
        // cached value, so a preference changed elsewhere is not seen.
        if (rollingCacheEnabled == null) {
            rollingCacheEnabled = state(new CloudMappingStore(context).isAvailable());
        }
        return rollingCacheEnabled.getValue();
    }

    /** Turns the card's rolling cache on or off and keeps the choice in CloudMappingStore's preferences. */
    public final void setRollingCacheEnabled(boolean enabled) {
        // The preference is written first. If no read has built the state yet, it is created with
        // the new value, so the next read skips CloudMappingStore.
        new CloudMappingStore(context).prefs.edit().putBoolean("rolling_cleanup_enabled", enabled).apply();
        if (rollingCacheEnabled == null) {
            rollingCacheEnabled = state(enabled);
        } else {
            rollingCacheEnabled.setValue(enabled);
        }
    }

    /** Turns automatic sync ("自动同步") on or off and keeps the choice in the sync settings. */
    public final void setAutoSyncEnabled(boolean enabled) {
        // Preference first, then state. The upload controller reads autoSyncEnabled through its
        // supplier, so it follows at once.
        syncPrefsStore.prefs.edit().putBoolean("automatic_sync_enabled", enabled).apply();
        autoSyncEnabled.setValue(enabled);
    }

    /** The user's identity profile as the avatar shows it; empty (no display name) until one is loaded. */
    private final MutableState<IdentityProfile> userProfile = state(new IdentityProfile(null, null, null, null, 0L));

    public final IdentityProfile getUserProfile() {
        return userProfile.getValue();
    }

    // The card search, the agents and the list's reloads (ActionSuspendLambda, SyncSuspendLambda,
    // ActionDispatcher2 and ViewModelActionSupplier).

    /**
     * Whether the nearby-device permissions that a card search needs are granted, as their last
     * request answered (ActionLambda); until then the profile actions ask for them first.
     */
    public final MutableState<Boolean> retryFlag = state(Boolean.FALSE);

    /** The MakiAgent agents read from the cloud with the app token (startSync). */
    public final AgentDirectory agentDirectory;

    /**
     * Reads the agents from the cloud again (after the account binding, with {@code showToast}, a
     * failure is told).
     */
    public final void startSync(boolean showToast) {
        // Whether a failure is shown is left to the directory's sync, given showToast; messages it
        // sends go to the bottom of the screen.
        agentDirectory.sync(coroutineScope, showToast, message -> {
            showMessage(message);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Kotlin's {@code startSync$default}: Java passes no argument, so {@code showToast} is false. */
    public static void startSync(RecordingViewModel viewModel, int mask) {
        // The mask is not read; showToast is always false.
        viewModel.startSync(false);
    }

    /** True while the agents are being read from the cloud. */
    public final boolean isAgentSyncing() {
        return agentDirectory.syncing.getValue();
    }

    /** True when the last read of the agents failed. */
    public final boolean hasLoadError() {
        return agentDirectory.loadError.getValue();
    }

    /** The meeting minutes agent among the agents read, or null. */
    public final AgentInfo findMinutesRecord() {
        return agentDirectory.minutesAgent();
    }

    /** Turns the agent switch on or off (agentController). */
    public final void setAccountActive(boolean active) {
        if (active) {
            agentController.activate();
        } else {
            agentController.deactivate();
        }
    }

    /**
     * The agent whose analyses the list is narrowed to, or null for all; the favourites view
     * clears it.
     */
    public final MutableState<AgentInfo> selectedAgent = state(null);
    /** The earlier analyses of the selected agent shown with it; cleared with it. */
    public List agentHistory = Collections.emptyList();
    /** The intent id of the agent analysis that the screen shows, or null. */
    public String activeAgentId;

    /**
     * Shows an agent analysis task (a message's target): its detail opens, and it becomes the
     * analysis that the screen shows.
     */
    public final void openTarget(ShareTarget target) {
        // Both fields change together. A null target throws NullPointerException on its intentId.
        activeAgentId = target.intentId;
        agentTaskState.setValue(target);
    }

    /** Whether a chat with the agent about the shown analysis is open. */
    public final MutableState<Boolean> agentSessionOpen = state(Boolean.FALSE);

    /** Opens or closes the chat with the agent about the shown analysis. */
    public final void setSessionFlag(boolean open) {
        agentSessionOpen.setValue(open);
    }

    /**
     * Kotlin's {@code loadPage$default}: loads the list's page again (a reload from the stores);
     * Java passes no argument.
     */
    public static void loadPage(RecordingViewModel viewModel, int mask) {
        // The mask is not read; this is a reload without force.
        viewModel.reload(false);
    }

    /** Loads the meeting records again; {@code force} asks for a refresh even when one ran lately. */
    public final void loadMeetingRecords(boolean force) {
        reload(force);
    }

    /**
     * Reads the open recording's record again from the local library after the list changed
     * (closed when the record is gone).
     */
    public final void refreshSelection() {
        // The same steps that end reload, without reloading the list or the consent state.
        RecordingFile selected = selectedRecording.getValue();
        if (selected == null) {
            return;
        }
        File record = AudioExporter.prepareTargetFile(audioExporter, selected);
        if (!record.isFile()) {
            selectedRecording.setValue(null);
            return;
        }
        selectedRecording.setValue(AudioExporter.readRecording(audioExporter, record));
    }

    // The MakiAgent account binding and the cloud recordings' listing (AccountBindingContinuation's
    // variants: 0 binds, 1 refreshes, others list the recordings).

    /** The cloud client that the account binding and the cloud recordings' listing call. */
    public final AgentApiClient agentApi;
    /** The account binding as last fetched, or null until one is. */
    public final MutableState<TaskHolder> accountInfoFlow = state(null);
    /** Whether the account still needs binding (its binding is not active). */
    public final MutableState<Boolean> bindingRequired = state(Boolean.FALSE);
    /** True while the account binding runs. */
    public final MutableState<Boolean> accountBinding = state(Boolean.FALSE);

    /** Sets whether the account still needs binding (the first commit's name). */
    public final void sourceType(boolean notActive) {
        bindingRequired.setValue(notActive);
    }

    /** The account binding as the binding store keeps it; UNBOUND when none is kept. */
    public final TaskHolder getAccountInfo() {
        TaskHolder binding = bindingStateStore.loadState();
        // When none is stored, a new UNBOUND holder with null fields is made on each call; it is
        // not saved.
        return binding != null ? binding : new TaskHolder(ProcessState.UNBOUND, null, null);
    }

    /**
     * Resets what the account's agent work holds once the binding is not active: the agents read,
     * the agent picked and the agent switch.
     */
    public final void resetAccount() {
        // Empties the agents, clears the selected agent and turns the agent switch off, in that
        // order.
        agentDirectory.agents.setValue(Collections.emptyList());
        selectedAgent.setValue(null);
        setAccountActive(false);
    }

    /** Marks whether the account binding runs. */
    public final void setAccountFlag(boolean running) {
        accountBinding.setValue(running);
    }

    /**
     * True when the account's refresh may reach the cloud service: once uploads are allowed
     * (canRefresh).
     */
    public final boolean shouldRefreshAccount() {
        return canRefresh();
    }

    /** The cloud's recordings as last listed. */
    public final MutableState<List<RecordingFile>> remoteRecordings = state(Collections.emptyList());
    /** The card files' sync state, by the local recording's id; the card's sync fills it. */
    public final MutableState<Map<String, CardSyncSnapshot>> entryStatesFlow = state(Collections.emptyMap());
    /**
     * The recordings list's entries: the local library merged with the cloud's recordings, as the
     * account's refresh rebuilt them.
     */
    public final MutableState<List> entries = state(Collections.emptyList());
    /** The pending cloud download, dropped once its item is no longer listed. */
    public final DownloadTracker downloadTracker = new DownloadTracker();
    /** True once the cloud's recordings have been listed. */
    public final MutableState<Boolean> hasNewRecordingFlag = state(Boolean.FALSE);
    /** True when the last listing of the cloud's recordings failed. */
    public final MutableState<Boolean> loadErrorFlag = state(Boolean.FALSE);
    /** True while the cloud's recordings are being listed. */
    public final MutableState<Boolean> recordingsLoading = state(Boolean.FALSE);

    /** The cloud's recordings that the local library is merged with (the first commit's name). */
    public final List<RecordingFile> getEntryConfig() {
        return remoteRecordings.getValue();
    }

    /** Sets the recordings list's entries. */
    public final void submitEntries(List list) {
        entries.setValue(list);
    }

    /** The cloud's recordings on screen. */
    public final List<RecordingFile> currentRecords() {
        return remoteRecordings.getValue();
    }

    /** Marks whether the cloud's recordings are being listed. */
    public final void setRecordingPhase(boolean loading) {
        recordingsLoading.setValue(loading);
    }

    /** Sets the recording for which an agent is being picked; null closes the picker. */
    public final void setAgentPicker(RecordingFile recording) {
        // null closes the picker, which also ends the overlay that computeUiState and getUiState
        // count.
        agentPicker.setValue(recording);
    }

    /** The recordings' upload work (the upload controller's uploads). */
    public final RecordingUploadScheduler uploadScheduler;
    /** The recordings' upload to the cloud (CoroutineAction's kind 16: syncPendingRecordings). */
    public final MeetingAudioSyncManager uploadController;

    // The members that read the recordings controller (RecordingsViewModel).

    /** Bytes the phone's recordings with a local file take (本机音频's 占用; the first commit's name). */
    public final long totalDuration() {
        // Sums each file recording's bytes; no duration is involved. Files of 1,000,000 and
        // 2,500,000 bytes give 3,500,000, and an empty list gives 0.
        long total = 0L;
        for (Object recording : recordingsController.getFileRecordings()) {
            total += ((RecordingFile) recording).bytes;
        }
        return total;
    }

    /** The favourite recordings (我的收藏 "N 条纪要", the library's "收藏 N 条"). */
    public final int countSelected() {
        // Counts favourites over every recording, ignoring the list's filter and selection.
        int favorites = 0;
        for (Object recording : recordingsController.getRecordings()) {
            if (((RecordingFile) recording).isFavorite) {
                favorites++;
            }
        }
        return favorites;
    }

    /**
     * Enters or leaves the library's managing mode (管理/完成, MethodRef kinds 10 and 12; its body is
     * RecorderActionTask case 10): the controller's delete mode; leaving it clears the selection.
     */
    public final void toggleRecordManagement() {
        new RecorderActionTask(0, this, RecordingViewModel.class, "toggleRecordManagement", "toggleRecordManagement()V", 0, 0, 10).execute();
    }

    /**
     * Selects every deletable recording of the list, or clears the selection when all are selected
     * (全选, MethodRef kind 13; its body is RecorderActionTask case 13).
     */
    public final void selectAllManageableRecordings() {
        new RecorderActionTask(0, this, RecordingViewModel.class, "selectAllManageableRecordings", "selectAllManageableRecordings()V", 0, 0, 13).execute();
    }

    // identityController is VoiceRecordComposables' and ActionSuspendLambda's name for the identity screen's view model
    // (VoiceEnrollmentViewModel); ViewActionHandler reads identityController.getHandledIds().

    /** Opens the inbox (消息通知 row, MethodRef kind 24). */
    public final void openMessageCenter() {
        messages.centerVisible.setValue(Boolean.TRUE);
    }

    /**
     * Opens the identity and voiceprint settings (身份与声纹识别 row, MethodRef kind 22), as ActionSuspendLambda's
     * kind of the same number does: the identity controller's refresh shows it and reads it again.
     */
    public final void openIdentitySettings() {
        identityController.refresh();
    }

    /** Shows the favourite recordings (我的收藏 row, MethodRef kind 25): the records page, filtered to favourites (chosen). */
    public final void openFavorites() {
        // The filter stays on FAVORITES until something sets it back.
        scopeFilter.setValue(AnalysisFilter.FAVORITES);
        currentPage.setValue(Page.RECORDS);
    }

    /**
     * Syncs what waits, as the sync button asks (RecorderActionTask's kind 19): the phone's pending
     * uploads (the upload controller's manual sync) and the recording card's files.
     */
    public final void startManualSync() {
        // Runs both without checking the upload consent here: phone uploads first, then a manual
        // card refresh. triggerAutoSync is the path gated on consent.
        uploadController.syncPendingRecordings();
        syncSelectedRecordingCard();
    }

    /**
     * Retries the pending recordings' sync (ActionSuspendLambda kind 2, "retryPendingRecordingSync",
     * the 待同步录音 card's click; the first commit's name for it is uploadController()).
     */
    public final void uploadController() {
        startManualSync();
    }

    /**
     * Starts the meeting minutes agent's analysis of a recording: a new agent task for the minutes
     * agent (AgentTaskStore.createTask, which nothing else calls), enqueued once; with {@code open}
     * it is shown. (Which boolean is which is chosen: no line shows the names.)
     */
    public final void prepareAnalysis(RecordingFile recording, boolean open, boolean skipIdentityWait) {
        AgentInfo agent = findMinutesRecord();
        // With no minutes agent among those read, no task is made and only the message shows.
        if (agent == null) {
            showMessage("未找到会议纪要智能体，请前往 Lumio 管理智能体");
            return;
        }
        // Every call creates a new task; enqueueAnalysis skips it only when its intentId was
        // already marked as started.
        ShareTarget task = recordingListStore.createTask(recording, agent, skipIdentityWait);
        enqueueAnalysis(task.intentId);
        if (open) {
            openTarget(task);
        }
    }

    /** Starts the minutes analysis of a recording whose transcript is new (SyncSuspendLambda kind 1). */
    public final void startCmrAnalysis(RecordingFile recording, boolean open) {
        prepareAnalysis(recording, open, false);
    }

    /** Runs the minutes analysis again for a list recording (speaker names saved; ActionDispatcher2's default). */
    public final void runCmrAnalysis(String recordingId) {
        // A linear search by id. No match does nothing; the first match starts an analysis that
        // does not open.
        for (Object item : recordingsController.getRecordings()) {
            RecordingFile recording = (RecordingFile) item;
            if (recording.id.equals(recordingId)) {
                startCmrAnalysis(recording, false);
                return;
            }
        }
    }

    /** The voice identity settings (its screenVisible opens them; VoiceRecordComposables and DensityUtil read it). */
    public final VoiceEnrollmentViewModel identityController;

    /**
     * Runs a sync choice (ActionLambda kind 10 turns automatic sync on with ENABLE_AUTO_SYNC). Before the
     * upload consent it waits for it: the choice is kept (pendingSyncTrigger) and the consent dialog shown,
     * and CoroutineAction kind 16 runs it once accepted; after it, runs it as kind 16 does.
     */
    public final void triggerAutoSync(SyncMode mode) {
        // Without the upload consent any mode waits: it replaces a mode already waiting, and the
        // consent dialog opens.
        if (!isUploadConsented()) {
            pendingSyncTrigger = mode;
            needsPermissionFlag.setValue(Boolean.TRUE);
            return;
        }
        switch (mode) {
            case MANUAL_SYNC:
                uploadController.syncPendingRecordings();
                break;
            case SELECTED_SYNC:
                syncSelectedRecordingCard();
                break;
            // Any other mode, such as ENABLE_AUTO_SYNC, turns automatic sync on in state and
            // preferences, tells the user, and uploads every recording in the list.
            default:
                autoSyncEnabled.setValue(Boolean.TRUE);
                syncPrefsStore.prefs.edit().putBoolean("automatic_sync_enabled", true).apply();
                showMessage("已开启自动同步");
                uploadController.uploadAll(ComposeHelpers.toList(recordingsController.getRecordings()));
                break;
        }
    }

    // The account's unbinding (RecordingCoroutine.kt's unbindAccount).

    /** Unbinds the app token's cloud account. */
    public final AccountUnbinder accountUnbinder = new AccountUnbinder();
    /** The account session's cached values; cleared with the binding (nothing fills it yet). */
    public final Map<String, Object> sessionCache = new HashMap<>();
    /** The account's cached credit values; cleared with the binding (nothing fills it yet). */
    public final Map<String, Object> creditsCache = new HashMap<>();
    /** The account's cached profile values; cleared with the binding (nothing fills it yet). */
    public final Map<String, Object> profileCache = new HashMap<>();
    /** The app token shown for binding, once a new one was made. */
    public final MutableState<String> bindingToken = state(null);
    /** The account's credit balance as shown. */
    public final MutableState<CreditState> creditsState = state(new CreditState());
    /** The account's credit quota, or null when none is known. */
    public final MutableState<PairValue> quota = state(null);
    /** True while uploads to the cloud run. */
    public final MutableState<Boolean> isUploading = state(Boolean.FALSE);
    /** True while the cloud sync runs. */
    public final MutableState<Boolean> isSyncing = state(Boolean.FALSE);
    /** The recordings waiting for the cloud sync. */
    public final MutableState<List<RecordingFile>> syncQueue = state(Collections.emptyList());
    /** The records list's selection; EmptySelection when none. */
    public final MutableState<Object> selection = state(EmptySelection.INSTANCE);
    /** The cloud request waiting to run, or null. */
    public Object pendingRequest;
    /** True while the account's unbinding runs (the binding page disables its button). */
    public final MutableState<Boolean> unbinding = state(Boolean.FALSE);

    /** Makes and stores a new app token (after unbinding, the old one is bound no more). */
    public final Object tokenProvider() {
        String token = TokenGenerator.generate();
        // The new token is saved into the store before it is returned.
        secureTokenStore.saveToken(token);
        return token;
    }

    /** The app token the binding is labelled with. */
    public final String accountLabel() {
        return getCurrentTitle();
    }

    /** The account's credit balance as shown. */
    public final CreditState creditState() {
        return creditsState.getValue();
    }

    /** Sets the account's credit balance as shown. */
    public final void setCreditState(CreditState state) {
        creditsState.setValue(state);
    }

    /** Sets the cloud's recordings. */
    public final void updateCloudItems(List<RecordingFile> items) {
        remoteRecordings.setValue(items);
    }

    /** Sets the recordings waiting for the cloud sync. */
    public final void updateSyncQueue(List<RecordingFile> items) {
        syncQueue.setValue(items);
    }

    /** Sets the bound account's profile (null: none). */
    public final void setAccount(IdentityProfile profile) {
        // A null profile becomes the empty profile, so this setter never stores null.
        userProfile.setValue(profile != null ? profile : new IdentityProfile(null, null, null, null, 0L));
    }

    /** Turns the account's cloud work (the agent switch) on or off. */
    public final void setCloudEnabled(boolean enabled) {
        setAccountActive(enabled);
    }

    /** Sets the account's credit quota. */
    public final void setQuota(PairValue value) {
        quota.setValue(value);
    }

    /** Sets the profile shown on the account page. */
    public final void setProfile(Object profile) {
        // Sets profileInfo, which opens the profile overlay; null closes it.
        profileInfo.setValue(profile);
    }

    /** True while the account's unbinding runs. */
    public final boolean isUnbinding() {
        return unbinding.getValue();
    }

    /** Shows the list's latest version of the recording in its open detail, if that detail is open. */
    public final void refreshRecording(String id) {
        // Nothing happens unless the open detail has this id and the list holds a recording with
        // it; then the list's copy replaces the open one.
        RecordingFile open = selectedRecording.getValue();
        if (open == null || !open.id.equals(id)) {
            return;
        }
        for (Object item : recordingsController.getRecordings()) {
            if (((RecordingFile) item).id.equals(id)) {
                selectedRecording.setValue((RecordingFile) item);
                return;
            }
        }
    }

    /** The phone recorder (the container's RecordingManager; RecordingStateToggle.kt and RecordingStarter.kt use it). */
    public final RecordingManager recordingTracker;

    // The records page's actions that RecorderActionTask holds (its cases 3, 11 and 14 are these
    // methods' bodies, as MethodRef's kinds 3, 11 and 14 name them), the favourite switch, and the card's file list.

    /** Clears the local audio waiting in the cleanup summary once its cloud copy is verified (RecorderActionTask case 3). */
    public final void confirmPendingLocalAudioClear() {
        new RecorderActionTask(0, this, RecordingViewModel.class, "confirmPendingLocalAudioClear", "confirmPendingLocalAudioClear()V", 0, 0, 3).execute();
    }

    /** Reads the card's file list again while the card is connected (RecorderActionTask case 11). */
    public final void refreshCardRecordings() {
        new RecorderActionTask(0, this, RecordingViewModel.class, "refreshCardRecordings", "refreshCardRecordings()V", 0, 0, 11).execute();
    }

    /** Puts the selected deletable recordings up for the delete confirmation (RecorderActionTask case 14). */
    public final void requestDeleteSelectedRecordings() {
        new RecorderActionTask(0, this, RecordingViewModel.class, "requestDeleteSelectedRecordings", "requestDeleteSelectedRecordings()V", 0, 0, 14).execute();
    }

    /** Reads the card's file list again (the card sync's inventory refresh); {@code manual}: asked for by the user. */
    public final void refreshInventory(boolean manual) {
        cardSyncCoordinator.requestRefresh(manual, SyncTrigger.INVENTORY_RECONCILE);
    }

    /** Kotlin's {@code updateFavorite$default}: bit 1 of the mask takes the list's selected recording. */
    public static void updateFavorite(RecordingViewModel viewModel, RecordingFile recording, boolean favorite,
            kotlin.jvm.functions.Function1 onDone, int mask) {
        // Bit 0 of the mask replaces the given recording with the controller's selected item.
        if ((mask & 1) != 0) {
            recording = viewModel.recordingsController.getSelectedItem();
        }
        viewModel.updateFavorite(recording, favorite, onDone);
    }

    /**
     * Marks a recording as a favourite or not: its library record is written with the flag and with its
     * favourite waiting to sync to the cloud (pendingFavoriteSync), the list and the open recording show
     * it, and {@code onDone} gets the record as written.
     */
    public final void updateFavorite(RecordingFile recording, boolean favorite, kotlin.jvm.functions.Function1 onDone) {
        // mask0 copies every field but isFavorite (bit 24) and pendingFavoriteSync (bit 27).
        RecordingFile updated = RecordingFile.copy$default(recording, null, null, null, null, 0L, 0L, null, null, null, null,
                null, null, null, 0L, null, null, null, null, 0L, 0, null, null, null, null, favorite, 0L, false, true,
                null, null, null, null, null, null, null, null, null, null, 0, 0, 0, 0, null, ~((1 << 24) | (1 << 27)), 2047);
        // The record is written to disk first. The list, the selection and the open detail follow,
        // and onDone comes last with the updated copy.
        AudioExporter.writeRecording(audioExporter, AudioExporter.prepareTargetFile(audioExporter, updated),
                PhoneIconCache.serialize(updated));
        recordingsController.setRecordings(TaskUtils.updateTask(recordingsController.getRecordings(), updated));
        // The controller's selection is cleared only when it is this recording; updateTitle has no
        // such step.
        recordingsController.clearSelectionIfMatches(updated);
        RecordingFile open = selectedRecording.getValue();
        if (open != null && open.id.equals(updated.id)) {
            selectedRecording.setValue(updated);
        }
        onDone.invoke(updated);
    }

    /**
     * Banks the running recording's time before it is stopped (RecorderActionTask case 22): the time so
     * far becomes the accumulated time with nothing running, as the pause does (RecordingStateToggle).
     */
    public final void updateDurationState() {
        // Whatever elapsedMillis gives at this instant becomes the banked time, with nothing
        // running: 15,000 ms so far becomes (15000, null). A null result leaves both parts null.
        Long elapsed = defaultDuration.elapsedMillis(android.os.SystemClock.elapsedRealtime());
        defaultDuration = new RecordingDuration(elapsed, (Long) null);
    }

    // RecorderActionTask cases 0, 18 and 21 close a panel, a sheet and a dialog of the recording screens
    // that no line of the first commit names further (unidentified: which overlay each is, and what opens
    // it). Written from what the callers do: each is a visibility that the screen can read.

    /** The recording screens' panel that case 0 dismisses; nothing opens it yet. */
    public final MutableState<Boolean> panelVisible = state(Boolean.FALSE);
    /** The recording screens' sheet that case 18 hides; nothing shows it yet. */
    public final MutableState<Boolean> sheetVisible = state(Boolean.FALSE);
    /** The recording screens' dialog that case 21 hides; nothing shows it yet. */
    public final MutableState<Boolean> dialogVisible = state(Boolean.FALSE);

    public final void dismissPanel() {
        panelVisible.setValue(Boolean.FALSE);
    }

    public final void setSheetVisible(boolean visible) {
        sheetVisible.setValue(visible);
    }

    public final void setDialogVisible(boolean visible) {
        dialogVisible.setValue(visible);
    }

    // The start of a recording (RecorderActionTask's default case, CacheCommandRunner op 19) through
    // RecordingStarter.kt, and what RecordingStarter reads and sets.

    /**
     * Starts a recording from the source: STARTING until RecordingStarter reconciles the state. The
     * boolean is true when RecordingStarter falls back to the phone after the card failed to start
     * (chosen: no line reads it).
     */
    public final void startRecordingSource(CardSource source, boolean fallback) {
        // STARTING is set before the launch, so isRecordingBusy is true and the record button
        // ignores clicks until RecordingStarter sets another status.
        setRecordingStatus(source, RecordingState3.STARTING);
        RecordingStarter starter = new RecordingStarter(this, source);
        // Launched in coroutineScope with the default start, so this method returns before the
        // recording has started.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>)
                        (scope, continuation) -> starter.invoke(continuation));
    }

    /** The card's state as the card runtime last saw it (RecordingStarter's fallback checks). */
    public final CardSnapshot uiState() {
        return cardSnapshot();
    }

    /** Sets the source of the recording that the screen runs. */
    public final void setActiveSource(CardSource source) {
        recordingSource.setValue(source);
    }

    /** Drops the source once its recording is over. */
    public final void clearActiveSource() {
        recordingSource.setValue(null);
    }

    /**
     * The recorder back to its first state once its recording is saved or discarded
     * (recordSaveCoroutine): idle, no source, no time, the clock stopped.
     */
    public final void resetRecorder() {
        // The duration is cleared before updateTimer runs. updateTimer then sees IDLE and no time,
        // so the clock's start becomes -1 and timerRunning false.
        setState(RecordingState.IDLE);
        clearActiveSource();
        setHasActiveSource(false);
        defaultDuration = new RecordingDuration(null, (Long) null);
        updateTimer();
    }

    /**
     * The agent that the next saved recording goes to for analysis (recordSaveCoroutine hands it on
     * once, then clears it through setRecordingMode); no line of the first commit sets one yet.
     */
    public final MutableState<AgentInfo> pendingExport = state(null);

    public final void setRecordingMode(AgentInfo agent) {
        pendingExport.setValue(agent);
    }

    /** Starts the agent's analysis of a saved recording: its task created and enqueued, as prepareAnalysis does. */
    public final void addToAgentAnalysis(RecordingFile recording, AgentInfo agent, boolean skipIdentityWait) {
        // Unlike prepareAnalysis, the agent is given by the caller, nothing is opened, and no
        // message covers a missing agent.
        enqueueAnalysis(recordingListStore.createTask(recording, agent, skipIdentityWait).intentId);
    }

    /**
     * Whether a source holds a running recording, as RecordingStarter last set it (unidentified reader:
     * no line reads it yet).
     */
    public final MutableState<Boolean> hasActiveSource = state(Boolean.FALSE);

    public final void setHasActiveSource(boolean active) {
        hasActiveSource.setValue(active);
    }

    // DensityUtil.SystemDialogContent's sections: the recording session, the agent task, the agent chat.
    /**
     * The recording session: showSession while a recording runs or is paused; the session effect is
     * keyed on the same value, so it restarts when a session starts or ends (chosen: no line shows more).
     */
    public final ConsentState sessionState() {
        // Both flags carry the same value: true only for RECORDING or PAUSED, false for IDLE and
        // STOPPING.
        RecordingState phase = recordingState.getValue();
        boolean running = phase == RecordingState.RECORDING || phase == RecordingState.PAUSED;
        return new ConsentState(running, running);
    }

    /**
     * The agent analysis task that the screen shows (AGENT_TASK): openTarget sets it (a message's
     * target), the section's close clears it. It is not a result, so it is not held in agentDetail.
     */
    public final MutableState<ShareTarget> agentTaskState = state(null);

    public final ShareTarget agentTask() {
        return agentTaskState.getValue();
    }

    /** The chat with an agent about an analysis (AGENT_CONVERSATION shows its current session). */
    public final AssistantChatController chat;

    /**
     * The chat's controller over this view model's cloud client: the account token is kind 22 (the
     * only one it reads); the other suppliers are never invoked by it (kinds 18 to 21 and 23: chosen),
     * its messages go to showMessage.
     */
    private AssistantChatController createChatController() {
        // One repository serves as every port, together with the cloud client's base URL. Each
        // call builds a new repository and a new MediaPlayer, and the constructor calls it once.
        MinutesTaskRepository repository = new MinutesTaskRepository(agentApi);
        MakiCloudPorts ports = new MakiCloudPorts(repository, repository, repository, repository, repository,
                repository, repository, agentApi.getBaseUrl());
        return new AssistantChatController(coroutineScope, repository, ports,
                new ActionDispatcher2(this, 22), new ActionDispatcher2(this, 21), new ActionDispatcher2(this, 19),
                new ActionDispatcher2(this, 20), this::showMessage,
                new FunctionReferenceImpl(1, this, RecordingViewModel.class, "showMessage", "showMessage(Ljava/lang/String;)V", 0),
                new ActionDispatcher2(this, 23), new ActionDispatcher2(this, 18), this::showMessage,
                new android.media.MediaPlayer());
    }

    // The update check, the minutes agent's chat, the confirmed deletion, and RecorderActionContinuation's
    // and RecordingStateToggle's members: the transcript updates, the card's file list, the recording timer.

    /** Checks for an app update (ActionSuspendLambda kind 10, an update's message opened); see UpdateCheck.kt. */
    public final void checkForUpdates(boolean showResult) {
        UpdateCheckKt.checkAppUpdate(this, showResult);
    }

    /**
     * Starts the chat with the minutes agent about its analysis (ActionSuspendLambda kind 27, after the chat is
     * opened with setSessionFlag): the analysis becomes the one shown, which the chat is about (chosen).
     */
    public final void startAgentSession(ShareTarget task) {
        openTarget(task);
    }

    /**
     * Runs the deletion that waits for confirmation (ActionSuspendLambda's last kind, which nothing builds): the
     * records, local and cloud audio and the card's original files that the confirmation lists, as
     * RecorderActionTask's kind 7 (the confirmation's delete button) runs it (chosen: no line shows it).
     */
    public final void runCardDelete() {
        new RecorderActionTask(0, this, RecordingViewModel.class, "runCardDelete", "runCardDelete()V", 0, 0, 7).execute();
    }

    /**
     * The library recordings that took their cloud transcript (RecorderActionContinuation kind 8 collects its
     * updatedRecordings; chosen: the only stream of transcript updates in the app).
     */
    public final TranscriptionEvents chatClient = TranscriptionEvents.INSTANCE;

    /** The card's file list as the card runtime read it (kind 9 resets it before the card is unbound). */
    public final CardRuntime getFileStore() {
        // Goes through getRuntime(context), not the static field that cardSnapshot reads.
        return RecordingCardManager.getRuntime(context);
    }

    /** The running recording's clock (kind 14 ticks while it runs). */
    public final RecordingClock timerState() {
        return elapsedTimer;
    }

    /**
     * Reads the running recording's time again (kind 14, once a second): the phone's from its banked duration,
     * the card's from the card runtime's snapshot. With no recording or no known time the clock stops and the
     * recording panel shows 时长待确认.
     */
    public final void updateTimer() {
        // Example: phone source, RECORDING, and elapsedMillis giving 12,000 at now 100,000 set the
        // clock's start to 88,000 and timerRunning to true. IDLE, a null duration or a null
        // elapsed sets the start to -1 and timerRunning to false.
        long now = android.os.SystemClock.elapsedRealtime();
        // A card recording takes its time from the card's snapshot. Anything else, including no
        // source at all, uses defaultDuration.
        RecordingDuration duration = getSourceType() == CardSource.CARD ? cardSnapshot().recordingDuration : defaultDuration;
        Long elapsed = duration != null && recordingState.getValue() != RecordingState.IDLE ? duration.elapsedMillis(now) : null;
        elapsedTimer.startedAt = elapsed != null ? now - elapsed : -1L;
        timerRunning.setValue(elapsed != null);
    }

    /** After a pause or resume went through: the shown time is read again, held while paused (chosen). */
    public final void onRecordingToggled() {
        updateTimer();
    }

    // The recording card's rolling cleanup (ActionLambda kinds 8 and 11, CoroutineTask kind 1).
    /** The card cleanup repository (MainActivity's chatRoomRepository; MainScreenContent sets it). */
    public ChatRoomRepository transcriptRepository;
    /** The cleanup pass that runs now (RollingCleanup clears it when the pass ends). */
    public kotlinx.coroutines.Job syncJob;
    /** A pass asked for while another one ran. */
    public final CleanupGate stateGate = new CleanupGate();
    /** The pass started for that request when the last one ended. */
    public final CleanupSchedule recordingDispatcher = new CleanupSchedule();

    /** Starts a cleanup pass of the card (or keeps the request while one runs). */
    public final void setRollingCleanup(boolean showErrors) {
        RollingCleanup.start(this, showErrors);
    }

    /** Called when a pass ends: runs the pass asked for meanwhile, if any. */
    public final void scheduleSync() {
        RollingCleanup.runWaiting(this);
    }

    /** One cleanup pass (suspends; CoroutineTask kind 1 runs it). */
    public static Object cleanUpRecordingCard(RecordingViewModel viewModel, boolean showErrors, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Returns whatever the suspend call returns, which may be the coroutine suspension marker
        // until the pass completes.
        return RollingCleanup.cleanUp(viewModel, showErrors, continuation);
    }

    /**
     * The list's recording with this id, or null (CacheCommandRunner's op 4 returns it; nothing builds
     * that op and no line shows what it resolves: chosen).
     */
    public final RecordingFile resolve(String id) {
        // Returns the first recording with the id, found by a linear search; null when none
        // matches.
        for (Object item : recordingsController.getRecordings()) {
            if (((RecordingFile) item).id.equals(id)) {
                return (RecordingFile) item;
            }
        }
        return null;
    }

    // 我的 → 导出诊断日志 (the diagnostics export button's click, ProfileSettings.kt).
    /** Writes the diagnostics zip (cache/exports) and offers it through the share sheet from the screen (DiagnosticsShare.kt). */
    public final void exportDiagnostics(Context screen) {
        // getValue forces the container's lazy session, creating it on first use.
        DiagnosticsShareKt.shareDiagnostics(this, ServiceContainer.Companion.getInstance(context).sessionLazy.getValue(), screen);
    }

    // The card area's search and choice (RecordingStatusContent: isScanning, nearbyCards and
    // its nearby card rows, whose ItemActionLambda kind 1 is not in the first commit).

    /** True while the card search runs (the card runtime's). */
    public final kotlinx.coroutines.flow.StateFlow<Boolean> getIsScanning() {
        return RecordingCardManager.getRuntime(context).getScanning();
    }

    /** The cards the search found. */
    public final kotlinx.coroutines.flow.StateFlow<List<CardItem>> getNearbyCards() {
        return RecordingCardManager.getRuntime(context).getNearby();
    }

    /**
     * A nearby card chosen: the search stops, the SDK connects to it, and the activity binds it as a
     * companion device (cardBinder); once that binding is settled the card's state is read again.
     */
    public final void connectCard(CardItem card) {
        // The search stops before the connect. With no cardBinder the card is connected but not
        // bound, and its state is not re-read.
        RecordingCardManager.getRuntime(context).stopSearch();
        com.selmetix.pnote.ui.PNote.connectDevice(card.name, card.address);
        if (cardBinder != null) {
            cardBinder.invoke(card, (hz0) () -> {
                refreshCardState();
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    // 转写热词: a word typed into the hotwords panel and submitted (ViewActionHandler's mode 0).
    /** Adds a hotword (AutoSaveTimer.addKeyword); true when it was taken, so the field is cleared. */
    public final boolean addKeyword(String word) {
        return autoSaveTimer.addKeyword(word);
    }

    // 我的's account card (job 14, AccountCard.kt): 检查绑定, 解除并更换绑定 and the credit balance
    // (CreditBalanceSync.kt reads the members below).

    /** 检查绑定: reads the account's binding (GET /binding). */
    public final void checkBinding() {
        AccountCardKt.checkBinding(this);
    }

    /** 解除并更换绑定: cancels the account's cloud work, unbinds the app token and makes a new one. */
    public final void unbindAccount() {
        AccountCardKt.unbindAccount(this);
    }

    /** Reads the credit balance into creditState (CreditBalanceSync). */
    public final void refreshCredits(boolean showErrors) {
        AccountCardKt.refreshCredits(this, showErrors);
    }

    /** The credit balance's reads (its listTaskItems is GET /credits/balance). */
    public final MinutesTaskRepository getCreditRepository() {
        // A new repository on each call, over the same cloud client.
        return new MinutesTaskRepository(agentApi);
    }

    /** Whether a credit read's account session is still the current one. */
    public final AccountSessionManager getRequestTracker() {
        return sessionManager;
    }

    /** Whether a credit read is still the latest one. */
    public final AccountSessionManager getActionTracker() {
        // Both trackers are the same session manager.
        return sessionManager;
    }

    /** The account's id: the app token the account session is keyed by. */
    public final String accountId() {
        // The same token that getCurrentTitle and accountLabel return.
        return getCurrentTitle();
    }

    /** The cloud client's settings (its environment is the API's base URL). */
    public final MinutesApiClient settings() {
        return agentApi.getHttpClient();
    }

    // A recording's detail: its title (ViewActionHandler kind 2 and RecordingDetail.kt call updateTitle).
    /**
     * Renames a recording: its library record is written with the title and with the title waiting to sync to
     * the cloud (pendingTitleSync), as updateFavorite writes the favourite; the list and the open recording show
     * it, and {@code onDone} gets the record as written.
     */
    public final void updateTitle(String title, RecordingFile recording, kotlin.jvm.functions.Function1 onDone) {
        // mask0 copies every field but displayName (bit 1) and pendingTitleSync (bit 26).
        RecordingFile updated = RecordingFile.copy$default(recording, null, title, null, null, 0L, 0L, null, null, null, null,
                null, null, null, 0L, null, null, null, null, 0L, 0, null, null, null, null, false, 0L, true, false,
                null, null, null, null, null, null, null, null, null, null, 0, 0, 0, 0, null, ~((1 << 1) | (1 << 26)), 2047);
        AudioExporter.writeRecording(audioExporter, AudioExporter.prepareTargetFile(audioExporter, updated),
                PhoneIconCache.serialize(updated));
        // Same order as updateFavorite: disk, list, open detail, then onDone. The controller's
        // selection is left as it is.
        recordingsController.setRecordings(TaskUtils.updateTask(recordingsController.getRecordings(), updated));
        RecordingFile open = selectedRecording.getValue();
        if (open != null && open.id.equals(updated.id)) {
            selectedRecording.setValue(updated);
        }
        onDone.invoke(updated);
    }

    /** Kotlin's {@code updateTitle$default}: bit 1 of the mask takes the open recording (chosen: the detail renames it). */
    public static void updateTitle(RecordingViewModel viewModel, String title, RecordingFile recording,
            kotlin.jvm.functions.Function1 onDone, int mask) {
        // Tests mask bit 1 (value 2); when it is set, the open detail's recording replaces the
        // given one.
        if ((mask & 2) != 0) {
            recording = viewModel.selectedRecording.getValue();
        }
        viewModel.updateTitle(title, recording, onDone);
    }

    // The message center's notification intents and its 清空消息.

    /** The app's message center in the notification bar and store (MeetingSettings; MainScreenContent hands it). */
    public MeetingSettings notifier;

    /** Opens the message that a notification's intent names (MainActivity's pendingMessageId); see MessageOpening.kt. */
    public final void openMessage(String id) {
        MessageOpeningKt.openNotifiedMessage(this, id);
    }

    /** 清空消息: the stored messages and the app's notices go (CoroutineAction kind 23), and the inbox is read again. */
    public final void clearMessages() {
        // The clear runs through the notifier first, and the inbox is re-read afterwards.
        new CoroutineAction(0, notifier, MeetingSettings.class, "clearMessages", "clearMessages()V", 0, 0, 23).invoke();
        messages.refresh();
    }

    // Job 13: the follow-up chat about an agent result (AgentConversation.kt).
    /** 继续追问 on an agent result: opens its conversation (POST /analysis-tasks/{id}/conversation) as the chat's. */
    public final void openAgentConversation(ReportResult result) {
        AgentConversationKt.openAgentConversation(this, result);
    }

    /** Closes the chat (ComposeLambda's close button): any voice input is cancelled and the chat cleared. */
    public final void closeAgentConversation() {
        chat.reset();
    }

    // Job 11: an agent result's favourite and deletion, ResultActionCoroutine's kinds on the account session.

    /** 收藏/取消收藏 on an agent result: PATCH /analysis-tasks/{id} with the inverse of its isFavorite (kind 1). */
    public final void toggleResultFavorite(ReportResult result) {
        // The current request is read once and given both to process and to the coroutine, so the
        // action stays tied to the session it started in.
        ExportRequest request = sessionManager.currentRequest();
        sessionManager.process(request, new ResultActionCoroutine(this, request, result, null, 1));
    }

    /** 删除结果 on an agent result: DELETE /analysis-tasks/{id}, then the result leaves the lists (kind 0). */
    public final void deleteResult(ReportResult result) {
        ExportRequest request = sessionManager.currentRequest();
        // Same pattern as the favourite toggle, with kind 0 selecting the delete.
        sessionManager.process(request, new ResultActionCoroutine(this, request, result, null, 0));
    }

    // A recording's speaker names: the flag of a save running (ViewActionHandler's speaker labels set it,
    // SpeakerLabelSaver.kt clears it; RecordingDetail.kt's saveSpeakerNames stands in for the first of them).

    /** True while a speaker-name save runs. */
    public final MutableState<Boolean> uploadPending = state(Boolean.FALSE);

    /** Marks a speaker-name save as running or done. */
    public final void setUploading(boolean uploading) {
        uploadPending.setValue(uploading);
    }

    // Job 4: the association of a chosen card (connectCard).
    /**
     * Binds a chosen card with the system's companion device manager: MainActivity's DispatchLambda2
     * kind 14 (the card, and what runs once the binding is settled), which MainScreenContent hands.
     */
    public kotlin.jvm.functions.Function2 cardBinder;

    // The agent result's long image (job 12).
    /**
     * The open agent result's long image while its preview (Alignments.bitmapPreviewDialog) shows; null closes it.
     * AgentSections' 结果长图 sets it to the card that ShareCardContinuation's kind 1 draws.
     */
    public final MutableState<android.graphics.Bitmap> resultImage = state(null);
}
