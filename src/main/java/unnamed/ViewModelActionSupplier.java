/*
 * Zero-argument function whose action is chosen by an id fixed at construction: some ids read a
 * value from the recording view model and return it, and the rest run an action on it and return
 * Unit. Several ids share a behavior: 1 and 5, 3 and 7, and 8 and 9. Any id outside 0 to 17 falls
 * to the default branch.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ViewModelActionSupplier implements Function0 {
    public final int id;
    public final RecordingViewModel viewModel;

    public ViewModelActionSupplier(RecordingViewModel recordingViewModel, int id) {
        this.id = id;
        this.viewModel = recordingViewModel;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        // Shared values are computed once before the switch, though only some branches use them.
        Page recordsMode = Page.RECORDS;
        EmptyFilter defaultFilter = EmptyFilter.INSTANCE;
        Unit unitObject = Unit.INSTANCE;
        RecordingViewModel viewModel = this.viewModel;
        switch (id) {
            case 0:
                return viewModel.recordingsController.getSelectedItem();
            case 1:
                return viewModel.isPrivacyConsented();
            case 2:
                return viewModel.isAgentReady();
            case 3:
                viewModel.refreshState(true);
                return unitObject;
            case 4:
                return viewModel.getCurrentTitle();
            case 5:
                return viewModel.isPrivacyConsented();
            case 6:
                return viewModel.isUploadConsented();
            case 7:
                viewModel.refreshState(true);
                return unitObject;
            case 8:
                viewModel.navigateTo(recordsMode);
                return unitObject;
            case 9:
                viewModel.navigateTo(recordsMode);
                return unitObject;
            case 10:
                viewModel.autoSaveTimer.run(true);
                return unitObject;
            case 11:
                viewModel.pushSelectedAgent(LegalPage.PRIVACY_DATA);
                return unitObject;
            case 12:
                viewModel.checkForUpdates(true);
                return unitObject;
            case 13:
                viewModel.pushSelectedAgent(LegalPage.ABOUT);
                return unitObject;
            case 14:
                viewModel.loadMeetingRecords(true);
                return unitObject;
            case 15: {
                IndexedCallback callback = new IndexedCallback(9);
                viewModel.getClass();
                // Toggles the favorite flag of the selected recording; with no selection nothing
                // happens and Unit is still returned.
                RecordingFile currentRecording = viewModel.recordingsController.getSelectedItem();
                if (currentRecording != null) {
                    RecordingViewModel.updateFavorite(viewModel, null, !currentRecording.isFavorite, callback, 1);
                }
                return unitObject;
            }
            case 16:
                // Clears the selection first, then closes the detail view and navigates to the
                // profile page.
                viewModel.recordingsController.setSelectedItem(null);
                viewModel.closeDetail();
                viewModel.navigateTo(Page.PROFILE);
                return unitObject;
            case 17: {
                // Id 17 widens the scope to all analyses, while the default branch narrows it to
                // favorites; both then reset the recordings filter to the empty filter and hide
                // the filter panel.
                AnalysisFilter scope = AnalysisFilter.ALL;
                viewModel.scopeFilter.setValue(scope);
                RecordingsViewModel controller = viewModel.recordingsController;
                controller.applyFilter(defaultFilter);
                controller.filterVisible.setValue(Boolean.FALSE);
                return unitObject;
            }
            default: {
                // Reached by id 18 and by any other unmatched id, including negative ones.
                AnalysisFilter scope = AnalysisFilter.FAVORITES;
                viewModel.scopeFilter.setValue(scope);
                RecordingsViewModel controller = viewModel.recordingsController;
                controller.applyFilter(defaultFilter);
                controller.filterVisible.setValue(Boolean.FALSE);
                return unitObject;
            }
        }
    }
}
