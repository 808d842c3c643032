/*
 * Closes one overlay section by clearing the view-model state that keeps it open. The section is
 * fixed at construction, so one instance always closes the same section.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callbacks on the main screen's overlay sections. Kind 10 (the only kind the first commit makes)
 * is DensityUtil.SystemDialogContent's back handler for the topmost section: a back press closes
 * that section, with the call its own 返回 or 关闭 makes (the identity screen's take in progress is
 * stopped by its disposal, z3 kind 2); the recording session and the system dialogs never take the
 * back press (ScreenSection.skipsScrim).
 */
public final class SectionCallback implements Function0<Unit> {
    private final int kind;
    private final ScreenSection section;
    private final RecordingViewModel viewModel;

    public SectionCallback(int kind, ScreenSection section, RecordingViewModel viewModel) {
        this.kind = kind;
        this.section = section;
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke() {
        // A null section returns at once without touching the view model.
        if (section == null) {
            return Unit.INSTANCE;
        }
        // Each case resets the state its section is shown from, either by setting a Boolean flag
        // to false or a nullable state to null. RECORDING_SESSION, ONBOARDING and SYSTEM_DIALOG
        // reach the default and change nothing.
        switch (section) {
            case HOTWORDS:
                viewModel.autoSaveTimer.state.setValue(Boolean.FALSE);
                break;
            case LOCAL_AUDIO:
                viewModel.closeLocalAudioManagement();
                break;
            case RECORDING_DETAIL:
                viewModel.closeDetail();
                break;
            case AGENT_TASK:
                viewModel.agentTaskState.setValue(null);
                break;
            case AGENT_CONVERSATION:
                // The conversation is closed by resetting the whole chat state rather than by
                // clearing a single field.
                viewModel.chat.reset();
                break;
            case IDENTITY_SETTINGS:
                viewModel.identityController.screenVisible.setValue(Boolean.FALSE);
                break;
            case AGENT_DETAIL:
                viewModel.agentDetail.setValue(null);
                break;
            case AGENT_PICKER:
                viewModel.agentPicker.setValue(null);
                break;
            case PROFILE_INFO:
                viewModel.profileInfo.setValue(null);
                break;
            case MESSAGE_CENTER:
                viewModel.messages.centerVisible.setValue(Boolean.FALSE);
                break;
            case MESSAGE_DETAIL:
                // As the detail's close does (ActionSuspendLambda kind 8): a detail opened from the
                // center returns to it.
                TaskOwner messages = viewModel.messages;
                // The selected message is cleared first, so the update below runs with no detail
                // selected.
                messages.selectedMessage.setValue(null);
                // Example: with pending true, update(true) runs once and then pending becomes
                // false. With pending false the update is skipped, and the clearing of pending
                // runs either way.
                if (messages.pending) {
                    messages.update(true);
                }
                messages.pending = false;
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
