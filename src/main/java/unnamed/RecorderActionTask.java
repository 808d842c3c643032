/*
 * Bound action for the recording screens: actionCode picks what execute does with the receiver,
 * which is cast to RecordingViewModel or, for codes 15 to 17, AudioPlaybackController. Each branch
 * either forwards to one method or adjusts the recordings controller's cleanup, deletion and
 * selection state, launching background jobs for confirmed clears and deletes. Every branch
 * returns VoidResult.INSTANCE.
 */
package unnamed;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.Result;
import kotlin.collections.EmptyList;

public final class RecorderActionTask extends FunctionReference2 implements Thunk {
    public final int actionCode;

    /**
     * The first seven arguments go to FunctionReference2; only the last selects the action.
     */
    public RecorderActionTask(int code, Object target, Class klass, String name, String desc, int a, int b, int c) {
        super(code, target, klass, name, desc, a, b);
        this.actionCode = c;
    }

    @Override
    public Object execute() {
        int action = this.actionCode;
        // PHONE is the default source, used by the default branch and by code 22 unless the card
        // is chosen.
        CardSource source = CardSource.PHONE;
        Set emptySet = StateSets.EMPTY;
        boolean fromCard = false;
        Object obj = this.receiver;
        switch (action) {
            // Codes 0 and 1 forward directly to the view model.
            case 0:
                ((RecordingViewModel) obj).dismissPanel();
                return VoidResult.INSTANCE;
            case 1:
                ((RecordingViewModel) obj).syncSelectedRecordingCard();
                return VoidResult.INSTANCE;
            // Codes 2 and 4 dismiss the cleanup summary, but not once code 3 has raised
            // isSelectAll for a running clear.
            case 2: {
                RecordingsViewModel recordingsController = ((RecordingViewModel) obj).recordingsController;
                if (!recordingsController.isSelectAll()) {
                    recordingsController.setCleanupSummary(EmptyList.INSTANCE);
                }
                return VoidResult.INSTANCE;
            }
            // Confirms a clear; nothing happens while one is already under way or when the summary
            // is empty.
            case 3: {
                RecordingsViewModel controller = ((RecordingViewModel) obj).recordingsController;
                Toaster toaster = controller.toaster;
                if (!controller.isSelectAll() && !controller.getCleanupSummary().isEmpty()) {
                    // Until the repository reports that cloud use is possible, clearing is refused
                    // with a toast asking the user to finish account binding.
                    if (!(Boolean) controller.repository.canUseCloud.invoke()) {
                        toaster.show("请先完成 Lumora 账号绑定，验证云端音频后再清除");
                    } else {
                        Iterable summary = controller.getCleanupSummary();
                        ArrayList clearable = new ArrayList<>();
                        for (Object item : summary) {
                            // Only items accepted by TaskUtils.isCachedFile are cleared; if none
                            // are, the summary is dropped and a toast says they cannot be cleared
                            // now.
                            if (TaskUtils.isCachedFile((RecordingFile) item)) {
                                clearable.add(item);
                            }
                        }
                        if (clearable.isEmpty()) {
                            controller.setCleanupSummary(EmptyList.INSTANCE);
                            toaster.show("这些音频当前无法安全清除");
                        } else {
                            long requestId = controller.lastRequestId;
                            // The request id is captured and isSelectAll raised before launching,
                            // so a second tap during the job hits the guard above; the job handle
                            // is kept in clearJob.
                            controller.setSelectAll(true);
                            controller.clearJob = Alignments.launch(controller.scope, null, null, new SchemeResult1(1, requestId, null, clearable, controller), 3);
                        }
                    }
                }
                return VoidResult.INSTANCE;
            }
            case 4: {
                RecordingsViewModel controller = ((RecordingViewModel) obj).recordingsController;
                if (!controller.isSelectAll()) {
                    controller.setCleanupSummary(EmptyList.INSTANCE);
                }
                return VoidResult.INSTANCE;
            }
            // Codes 5 and 6 dismiss the pending deletion list unless a batch delete is running.
            case 5: {
                RecordingsViewModel controller = ((RecordingViewModel) obj).recordingsController;
                if (!controller.isBatchMode()) {
                    controller.cleanupItems.setValue(EmptyList.INSTANCE);
                }
                return VoidResult.INSTANCE;
            }
            case 6: {
                RecordingsViewModel controller = ((RecordingViewModel) obj).recordingsController;
                if (!controller.isBatchMode()) {
                    controller.cleanupItems.setValue(EmptyList.INSTANCE);
                }
                return VoidResult.INSTANCE;
            }
            // Confirms deletion the same way code 3 confirms a clear: a non-empty list with no
            // batch running sets batch mode, then launches an ItemBatchCollector kept in
            // deleteJob.
            case 7: {
                RecordingsViewModel controller = ((RecordingViewModel) obj).recordingsController;
                if (!controller.isBatchMode() && !controller.getCleanupItems().isEmpty()) {
                    List items = controller.getCleanupItems();
                    long requestId = controller.lastRequestId;
                    controller.setBatchMode(true);
                    controller.deleteJob = Alignments.launch(controller.scope, null, null, new ItemBatchCollector(items, controller, requestId), 3);
                }
                return VoidResult.INSTANCE;
            }
            // Resets the clearing flag, again only while no clear is marked running.
            case 8: {
                RecordingsViewModel controller = ((RecordingViewModel) obj).recordingsController;
                if (!controller.isSelectAll()) {
                    controller.clearing.setValue(Boolean.FALSE);
                }
                return VoidResult.INSTANCE;
            }
            // Opens the cleanup summary with the controller's playable recordings, or shows a
            // toast that none can be cleared when the list is empty.
            case 9: {
                RecordingsViewModel controller = ((RecordingViewModel) obj).recordingsController;
                ArrayList playable = controller.getPlayableRecordings();
                if (playable.isEmpty()) {
                    controller.toaster.show("暂无可安全清除的本机音频");
                } else {
                    controller.setCleanupSummary(playable);
                }
                return VoidResult.INSTANCE;
            }
            // Codes 10 and 12 share one body that toggles delete mode; leaving it empties the
            // selection so no stale ids remain.
            case 10: {
                RecordingsViewModel controller = ((RecordingViewModel) obj).recordingsController;
                boolean isDeleting = !controller.isDeleting();
                controller.deleting.setValue(isDeleting);
                if (!controller.isDeleting()) {
                    controller.setSelectedSet(emptySet);
                }
                return VoidResult.INSTANCE;
            }
            // Refreshing card files needs a CONNECTED card; otherwise the user is told to connect
            // first.
            case 11: {
                RecordingViewModel viewModel = (RecordingViewModel) obj;
                if (viewModel.connectionStatus().state != ConnectionState.CONNECTED) {
                    viewModel.showMessage("连接录音卡后才能刷新卡内文件");
                } else {
                    viewModel.refreshInventory(true);
                }
                return VoidResult.INSTANCE;
            }
            case 12: {
                RecordingsViewModel controller = ((RecordingViewModel) obj).recordingsController;
                boolean isDeleting = !controller.isDeleting();
                controller.deleting.setValue(isDeleting);
                if (!controller.isDeleting()) {
                    controller.setSelectedSet(emptySet);
                }
                return VoidResult.INSTANCE;
            }
            case 13: {
                RecordingsViewModel controller = ((RecordingViewModel) obj).recordingsController;
                // Only deletable visible recordings count; their ids go into a LinkedHashSet,
                // which drops duplicates and keeps order.
                Iterable all = (Iterable) controller.resources.visibleRecordings.invoke();
                ArrayList deletable = new ArrayList<>();
                for (Object item : all) {
                    if (RecordingFilters.isDeletable((RecordingFile) item)) {
                        deletable.add(item);
                    }
                }
                // With no deletable recordings the id set is empty, containsAll returns true, and
                // the selection is cleared.
                LinkedHashSet ids = new LinkedHashSet<>();
                for (RecordingFile recordingFile : (ArrayList<RecordingFile>) deletable) {
                    ids.add(recordingFile.id);
                }
                // Toggles between selecting every deletable recording and clearing the selection.
                controller.setSelectedSet(!controller.getSelectedSet().containsAll(ids) ? ids : emptySet);
                return VoidResult.INSTANCE;
            }
            // Builds the deletion list from recordings that are both selected and deletable; an
            // empty result only shows a toast asking for a selection, otherwise codes 5 to 7 then
            // act on the list.
            case 14: {
                RecordingsViewModel controller = ((RecordingViewModel) obj).recordingsController;
                Iterable recordings = controller.getRecordings();
                ArrayList selected = new ArrayList<>();
                for (Object item : recordings) {
                    RecordingFile recordingFile = (RecordingFile) item;
                    if (controller.getSelectedSet().contains(recordingFile.id) && RecordingFilters.isDeletable(recordingFile)) {
                        selected.add(item);
                    }
                }
                if (selected.isEmpty()) {
                    controller.toaster.show("请先选择要删除的录音");
                } else {
                    controller.cleanupItems.setValue(selected);
                }
                return VoidResult.INSTANCE;
            }
            // Codes 15 and 17 both toggle playback.
            case 15:
                ((AudioPlaybackController) obj).togglePlayback();
                return VoidResult.INSTANCE;
            case 16: {
                AudioPlaybackController audioPlaybackController = (AudioPlaybackController) obj;
                KeyedItems mediaPlayerHolder = audioPlaybackController.mediaPlayerHolder;
                // generation is read up front and passed with the tag stop to handleError when the
                // player calls fail.
                long generation = audioPlaybackController.generation;
                // The player is touched only when it is ready and held: it pauses if playing and
                // seeks to 0, and any exception becomes a failed Result.
                if (audioPlaybackController.isReady() && mediaPlayerHolder != null) {
                    Object outcome;
                    try {
                        MediaPlayer player = (MediaPlayer) mediaPlayerHolder.first;
                        if (audioPlaybackController.isPlaying()) {
                            player.pause();
                        }
                        player.seekTo(0);
                        outcome = VoidResult.INSTANCE;
                    } catch (Throwable e) {
                        outcome = new Result.Failure(e);
                    }
                    if (ResultUnwrapper.exceptionOrNull(outcome) != null) {
                        audioPlaybackController.handleError("stop", generation);
                    }
                }
                // Whatever happened with the player, the playback job is cancelled and the
                // playing, play-request and position values are reset to their stopped state.
                ExceptionHandlingCoroutine playbackJob = audioPlaybackController.playbackJob;
                if (playbackJob != null) {
                    playbackJob.cancel(null);
                }
                audioPlaybackController.setPlaying(false);
                audioPlaybackController.playRequested.setValue(Boolean.FALSE);
                audioPlaybackController.setPosition(0);
                return VoidResult.INSTANCE;
            }
            case 17:
                ((AudioPlaybackController) obj).togglePlayback();
                return VoidResult.INSTANCE;
            // Codes 18 to 21 and 23 each forward to a single view-model method.
            case 18:
                ((RecordingViewModel) obj).setSheetVisible(false);
                return VoidResult.INSTANCE;
            case 19:
                ((RecordingViewModel) obj).startManualSync();
                return VoidResult.INSTANCE;
            case 20:
                ((RecordingViewModel) obj).onRecordButtonClicked();
                return VoidResult.INSTANCE;
            case 21:
                ((RecordingViewModel) obj).setDialogVisible(false);
                return VoidResult.INSTANCE;
            case 22: {
                RecordingViewModel viewModel = (RecordingViewModel) obj;
                // Stopping a recording is ignored unless the UI state allows it.
                if (viewModel.computeUiState().canStop) {
                    CardSource cardSource = viewModel.getSourceType();
                    CardSource card = CardSource.CARD;
                    // Stop on the card when it is the active source, or when it records while the phone isn't the source.
                    if (cardSource == card || viewModel.getSourceType() != source && viewModel.connectionStatus().cardRecording) {
                        fromCard = true;
                    }
                    if (fromCard) {
                        source = card;
                    }
                    // Duration is updated and the status set to STOPPING for the chosen source
                    // before the save coroutine is launched with that source and the fromCard
                    // flag.
                    viewModel.updateDurationState();
                    viewModel.setRecordingStatus(source, RecordingState3.STOPPING);
                    CoroutineLauncher.launch(viewModel.coroutineScope, null, null, new RecordSaveCoroutine(viewModel, source, fromCard, null), 3);
                }
                return VoidResult.INSTANCE;
            }
            case 23:
                ((RecordingViewModel) obj).refreshAgents();
                return VoidResult.INSTANCE;
            // Any other code starts recording from the phone, passing false.
            default:
                ((RecordingViewModel) obj).startRecordingSource(source, false);
                return VoidResult.INSTANCE;
        }
    }
}
