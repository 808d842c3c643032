/*
 * Zero-argument callback that does one of many RecordingViewModel actions, chosen by the id given
 * at construction. Some ids navigate, open a legal page, launch sync work or write a preference,
 * and these return Unit. Others return a value read from the view model, such as a Boolean, a
 * title or a list. Any id outside 0 to 28 runs the default branch, which analyses the selected
 * recording and refreshes the state.
 */
package unnamed;

import java.time.LocalDate;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.LongState;

public final class ActionDispatcher2 implements Function0 {
    public final int action;
    public final RecordingViewModel viewModel;

    public ActionDispatcher2(RecordingViewModel recordingViewModel, int id) {
        this.action = id;
        this.viewModel = recordingViewModel;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        boolean defaultValue = false;
        Unit unit = Unit.INSTANCE;
        RecordingViewModel viewModel = this.viewModel;
        switch (action) {
            case 0:
                viewModel.getClass();
                // Shows a fixed saved-to-album message.
                viewModel.showMessage("结果长图已保存到相册");
                return unit;
            case 1:
                viewModel.navigateTo(Page.HOME);
                return unit;
            case 2:
                viewModel.navigateTo(Page.AGENTS);
                return unit;
            case 3:
                viewModel.navigateTo(Page.RECORDS);
                return unit;
            case 4:
                viewModel.navigateTo(Page.PROFILE);
                return unit;
            case 5:
                // Before opening a legal page, the timer is stopped and a sync request is flagged
                // as pending.
                viewModel.setTimerRunning(false);
                viewModel.pendingSyncRequest = true;
                viewModel.pushSelectedAgent(LegalPage.PRIVACY);
                return unit;
            case 6:
                viewModel.setTimerRunning(false);
                viewModel.pendingSyncRequest = true;
                viewModel.pushSelectedAgent(LegalPage.USER_AGREEMENT);
                return unit;
            case 7:
                // Boolean results are boxed, because invoke returns Object.
                return viewModel.isAgentReady();
            case 8:
                return viewModel.recordingsController.getRecordings();
            case 9:
                return !viewModel.isBusy();
            case 10:
                return viewModel.selectedRecording.getValue();
            case 11:
                RecordingViewModel.startSync(viewModel, 3);
                return unit;
            case 12:
                // Stores today's date in ISO form, for example 2000-01-31, as the last auto-check
                // date; apply writes it asynchronously.
                viewModel.syncPrefsStore.prefs.edit().putString("last_auto_check_date", LocalDate.now().toString()).apply();
                return unit;
            case 13:
                return viewModel.getCurrentTitle();
            case 14:
                return viewModel.getCurrentTitle();
            case 15:
                return viewModel.isSignedIn();
            case 16:
                viewModel.setTimerRunning(true);
                return unit;
            case 17:
                // True only when the user is signed in and the agent is ready; otherwise false.
                // Cases 21 and 28 match this.
                return viewModel.isSignedIn() && viewModel.isAgentReady() ? true : defaultValue;
            case 18:
                return viewModel.isAgentReady();
            case 19: {
                Boolean value = (Boolean) viewModel.phoneAvailable.getValue();
                // Unboxing throws if the state holds null, so a non-null Boolean is required.
                value.booleanValue();
                return value;
            }
            case 20: {
                viewModel.pendingInputMode = InputMode.AGENT_VOICE;
                Long phoneCooldown = viewModel.phonePermissionTrigger.getValue();
                // The trigger acts as a counter that gets a new value on every press. A null
                // becomes 1, and 4 becomes 5, so observers see a change even when the request
                // repeats.
                viewModel.phonePermissionTrigger.setValue(phoneCooldown == null ? 1L : phoneCooldown + 1L);
                return unit;
            }
            case 21:
                return viewModel.isSignedIn() && viewModel.isAgentReady() ? true : defaultValue;
            case 22:
                return viewModel.getCurrentTitle();
            case 23:
                return viewModel.getCurrentTitle();
            case 24:
                // Ids 24 and 25 launch the same suspend lambda in the view model scope; only its
                // final argument, 0 or 1, differs.
                Alignments.launch(viewModel.coroutineScope, null, null, new SyncSuspendLambda(viewModel, null, 0), 3);
                return unit;
            case 25:
                Alignments.launch(viewModel.coroutineScope, null, null, new SyncSuspendLambda(viewModel, null, 1), 3);
                return unit;
            case 26:
                return viewModel.filterRecordings();
            case 27:
                return viewModel.getCurrentTitle();
            case 28:
                return viewModel.isSignedIn() && viewModel.isAgentReady() ? true : defaultValue;
            default: {
                RecordingFile recordingFile = viewModel.selectedRecording.getValue();
                if (recordingFile != null) {
                    // Analysis runs only when a recording is selected, but the state is refreshed
                    // in every case.
                    viewModel.runCmrAnalysis(recordingFile.id);
                }
                viewModel.refreshState();
                return unit;
            }
        }
    }
}
