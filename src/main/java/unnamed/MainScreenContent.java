/*
 * Builds the main screen's view model the first time this content composes and reuses it on every
 * later pass, then wires it to the activity and composes the permission-gated screen. The fields
 * carry the activity's services from the constructor to that first pass. On that pass, invoke
 * creates the view model, fills in its update controller, notifier and transcript repository,
 * starts two coroutines on its scope and stores it in the composer's remembered slot. Every pass
 * after that registers the view model on the activity again, sets the card binder only if it is
 * missing, and passes a pending notification message to the view model once.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * MainActivity's content (the body of its setContent, which ComposeHost.show receives wrapped in a
 * composable lambda): it holds what MainActivity read from the service container, creates the
 * screen's RecordingViewModel from them once per composition (remembered in the composition's
 * slot), and composes the main screen with it.
 *
 * The parameters typed Object are services whose classes aren't in the build yet; each is named
 * with the type that MainActivity passes: MeetingSettings and CardSyncManager. The message center
 * clears its messages through MeetingSettings (the view model's notifier); no line reads the card
 * sync manager, the scopes, cloud ports and task store yet, so they aren't kept. The message id of a
 * notification's intent (MainActivity.pendingMessageId) is opened through the view model. The view model gets the analysis scheduler and the card
 * sync; its update controller gets the update downloader (AudioSettings). The trailing int is the
 * merged lambda class's kind; MainActivity's is 0.
 */
public final class MainScreenContent implements Function2<Composer, Integer, Unit> {
    public final String clientId;
    public final BaseComposeActivity activity;
    public final AudioExporter audioExporter;
    public final SecureTokenStore secureTokenStore;
    public final UploadSettings uploadSettings;
    public final BindingStateStore bindingStateStore;
    public final CompanionDeviceHelper companionDeviceHelper;
    public final AudioSettings audioSettings;
    public final AgentAnalysisScheduler agentAnalysisScheduler;
    public final CardSyncCoordinator cardSyncCoordinator;
    public final RecordingUploadScheduler recordingUploadScheduler;
    public final RecordingManager recordingManager;
    public final boolean hasRecordPermission;
    public final ChatRoomRepository chatRoomRepository;
    public final MeetingSettings meetingSettings;

    public MainScreenContent(String clientId, RecordingManager recordingManager, BaseComposeActivity activity, ActivityScope scope,
            ActivityScopes scopes, ChatRoomRepository chatRoomRepository, Object meetingSettings, AudioSettings audioSettings,
            AudioExporter audioExporter, MakiCloudPorts meetingList, CardSyncCoordinator cardSyncCoordinator, AgentTaskStore agentTaskStore,
            Object cardSyncManager, SecureTokenStore secureTokenStore, RecordingUploadScheduler recordingUploadScheduler,
            AgentAnalysisScheduler agentAnalysisScheduler, UploadSettings uploadSettings, BindingStateStore bindingStateStore,
            CompanionDeviceHelper companionDeviceHelper, boolean hasRecordPermission, int kind) {
        this.clientId = clientId;
        this.activity = activity;
        this.audioExporter = audioExporter;
        this.secureTokenStore = secureTokenStore;
        this.uploadSettings = uploadSettings;
        this.bindingStateStore = bindingStateStore;
        this.companionDeviceHelper = companionDeviceHelper;
        this.audioSettings = audioSettings;
        this.agentAnalysisScheduler = agentAnalysisScheduler;
        this.cardSyncCoordinator = cardSyncCoordinator;
        this.recordingUploadScheduler = recordingUploadScheduler;
        this.recordingManager = recordingManager;
        this.hasRecordPermission = hasRecordPermission;
        this.chatRoomRepository = chatRoomRepository;
        // The cast runs at construction, so passing anything other than a MeetingSettings fails
        // here with ClassCastException, before anything is composed.
        this.meetingSettings = (MeetingSettings) meetingSettings;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        int flags = changed;
        // Nothing that this body reads is a parameter, so it is skipped when the caller says so.
        if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // This is the composer's slot at this point of the composition: it holds Composer.Empty on
        // the first pass and the stored view model afterwards, so the creating branch runs once
        // for each place this content occupies.
        Object remembered = composer.rememberedValue();
        RecordingViewModel viewModel;
        if (remembered == Composer.Companion.getEmpty()) {
            viewModel = new RecordingViewModel(activity.getApplicationContext(), clientId, audioExporter,
                    secureTokenStore, uploadSettings, bindingStateStore, companionDeviceHelper, hasRecordPermission,
                    agentAnalysisScheduler, cardSyncCoordinator,
                    recordingUploadScheduler, recordingManager);
            // The update controller's collaborators are set before the view model is stored, so a
            // later pass never receives one without them; the messenger is a reference to the view
            // model's showMessage(String).
            viewModel.updateController.downloader = audioSettings;
            viewModel.updateController.installer = new ActionLambda(viewModel, 4);
            viewModel.updateController.messenger = new CacheCommandRunner(1, viewModel, RecordingViewModel.class, "showMessage", "showMessage(Ljava/lang/String;)V", 0, 0, 5);
            viewModel.notifier = meetingSettings;
            viewModel.transcriptRepository = chatRoomRepository;
            // The view model takes the card sync's events (RecorderActionContinuation's variant 1).
            Alignments.launch(viewModel.coroutineScope, null, null, new RecorderActionContinuation(viewModel, null, 1), 3);
            // The view model follows the card's state (variant 4: RecorderFlowBlock kind 2 over the card's snapshots).
            Alignments.launch(viewModel.coroutineScope, null, null, new RecorderActionContinuation(viewModel, null, 4), 3);
            // Storing the instance only after it is fully wired means the else branch always gets
            // a configured view model.
            composer.updateRememberedValue(viewModel);
        } else {
            // Later passes reuse this stored instance, so the view model and the coroutines
            // launched on its scope survive recomposition.
            viewModel = (RecordingViewModel) remembered;
        }
        // MainActivity's onStart/onStop and its permission results reach the view model through bottomSheet.
        ((cn.braledex.minutes.MainActivity) activity).bottomSheet = viewModel;
        // A card chosen on 我的 is bound through the activity (DispatchLambda2 kind 14: the association request, its
        // dialog through the activity's permissionLauncher, and presence observation once it is accepted).
        if (viewModel.cardBinder == null) {
            // The binder is created only while the view model holds none, so later passes keep the
            // one already set.
            viewModel.cardBinder = new DispatchLambda2(14, activity);
        }
        // A notification's message (MainActivity.pendingMessageId, from the intent of onCreate or
        // onNewIntent) is opened once the screen is composed, and taken so that it opens once.
        MutableState pendingMessage = ((cn.braledex.minutes.MainActivity) activity).pendingMessageId;
        // The value is read during composition, so when a new intent changes pendingMessageId this
        // content recomposes and reaches the check below.
        String messageId = (String) pendingMessage.getValue();
        // A null id means there is nothing to open. An id is handled in a SideEffect, which runs
        // after this pass is applied rather than while composing.
        if (messageId != null) {
            RecordingViewModel opening = viewModel;
            EffectsKt.SideEffect(() -> {
                // The state is cleared first, so the recomposition this write triggers reads null
                // and does not open the message a second time.
                pendingMessage.setValue(null);
                opening.openMessage(messageId);
                return Unit.INSTANCE;
            }, composer, 0);
        }
        // Every pass ends by composing the screen with the same view model, whether it was just
        // created or reused.
        DensityUtil.PermissionContent(viewModel, composer, 0);
        return Unit.INSTANCE;
    }
}
