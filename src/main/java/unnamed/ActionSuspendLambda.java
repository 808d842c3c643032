/*
 * Dispatches one parameterless callback per $id against the bound receiver, so one class backs
 * many unrelated actions, and each branch casts the receiver to the type it needs. Id 0 runs a
 * focus-change pass. It sends focus states to the pending listeners of a FocusTraversal, walking
 * up from the active focus target, then resets the traversal. Ids 1 through 28 forward to a
 * FocusOwner, a RecordingViewModel and its helpers, an AssistantChatController, a
 * VoiceEnrollmentViewModel or a CompanionDeviceHelper. Any other id deletes a card. Every branch
 * but id 1 returns Unit; id 1 returns the root focus state.
 */
package unnamed;

import android.companion.AssociationInfo;
import android.companion.CompanionDeviceManager;
import android.os.Build;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeChain;
import androidx.collection.MutableScatterSet;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.Result;
import kotlin.collections.EmptyList;
import androidx.compose.ui.focus.FocusOwner;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.focus.FocusTargetNode;

/**
 * The receiver is bound through the FunctionReference2 constructor, and $id alone decides which
 * branch of invoke runs.
 */
public final class ActionSuspendLambda extends FunctionReference2 implements Function0 {
    public final int $id;

    public ActionSuspendLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int id) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        // Pairing an id with a receiver of another type fails with ClassCastException at that
        // branch's cast.
        switch (this.$id) {
            case 0:
                {
                    // Inactive is what listeners outside the focused chain receive, and also the
                    // root state that leads to clearOwnerFocus at the end.
                    FocusState newState = FocusStateImpl.Inactive;
                    FocusTraversal traversal = (FocusTraversal) this.receiver;
                    MutableScatterSet activeNodes = traversal.activeNodes;
                    MutableScatterSet listenersToBeCalled = traversal.listeners;
                    FocusOwner focusOwner = traversal.owner;
                    FocusTargetNode current = focusOwner.getActiveFocusTargetNode();
                    // A null active target means nothing holds focus, so every pending listener is
                    // simply told Inactive.
                    if (current == null) {
                        // notify every listener still in the set
                        Object[] elements = listenersToBeCalled.elements;
                        // The set's metadata holds one control byte per slot, eight per long. A
                        // byte below 128 marks an occupied slot, and element i*8+j pairs with byte
                        // j of long i; for example, i=2, j=5 gives element 21.
                        long[] metadata = listenersToBeCalled.metadata;
                        // lastIndex is the final group scanned; a metadata array of length 1 gives
                        // -1 and skips the scan entirely.
                        int lastIndex = metadata.length - 2;
                        if (lastIndex >= 0) {
                            int i = 0;
                            while (true) {
                                long slot = metadata[i];
                                // Skips a whole long when each of its eight bytes has bit 7 set
                                // and bit 0 clear, the form shared by empty and deleted control
                                // bytes; the right-hand constant equals 0x8080808080808080 as a
                                // signed long.
                                if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Gives 8 for every group before lastIndex and 7 for the last
                                    // one. With i=2 and lastIndex=3, ~(-1)=0 shifts to 0, giving
                                    // 8; with i=3, ~0=-1 shifts to 1, giving 7.
                                    int slotCount = 8 - (~(i - lastIndex) >>> 31);
                                    for (int j = 0; j < slotCount; j++) {
                                        // Only the low byte is tested; shifting slot right by 8
                                        // after each step brings the next slot's byte into place.
                                        if ((slot & 0xffL) < 128L) {
                                            ((EventListener) elements[(i << 3) + j]).handleEvent(newState);
                                        }
                                        slot >>= 8;
                                    }
                                    // A short count only occurs on the last group, so the scan
                                    // ends there.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                // The scan also stops once lastIndex is reached when that last
                                // group was skipped as empty.
                                if (i == lastIndex) {
                                    break;
                                }
                                i++;
                            }
                        }
                    } else if (current.isAttached()) {
                        // Nodes recorded as active are invalidated first, so the state read next
                        // reflects that refresh.
                        if (activeNodes.contains(current)) {
                            current.invalidateFocus$ui();
                        }
                        // The state passed to listeners near the target is read once, after any
                        // invalidation.
                        FocusState newFocusState = current.getFocusState();
                        // The ancestor walk needs an attached node and throws
                        // IllegalStateException otherwise.
                        if (!current.getNode().isAttached()) {
                            InlineClassHelperKt.throwIllegalStateException("visitAncestors called on an unattached node");
                        }
                        Modifier.Node currentNode = current.getNode();
                        LayoutNode layoutNode = DelegatableNodeKt.requireLayoutNode(current);
                        // depth counts the nodes met so far whose kind set carries 0x400, starting
                        // from the target itself.
                        int depth = 0;
                        // walk up through the ancestors of the focused node
                        while (layoutNode != null) {
                            // A layout node's chain is scanned only when the aggregate kind set at
                            // its head has a bit of 0x1400, so chains without such nodes are
                            // skipped whole.
                            if ((layoutNode.getNodes$ui().getHead$ui().getAggregateChildKindSet$ui() & 0x1400) != 0) {
                                // Climbs through parents within one chain: on the first layout
                                // node it starts at the target, and on later ones at the chain's
                                // tail.
                                for (; currentNode != null; currentNode = currentNode.getParent$ui()) {
                                    int kindSet = currentNode.getKindSet$ui();
                                    if ((kindSet & 0x1400) != 0) {
                                        if ((kindSet & 0x400) != 0) {
                                            depth++;
                                        }
                                        // Only listeners still pending in the set are notified
                                        // here, and each at most once.
                                        if (currentNode instanceof EventListener && listenersToBeCalled.contains(currentNode)) {
                                            // Example: the target makes depth 1, so listeners on
                                            // the target or above it before the next 0x400 node
                                            // get the target's own state. Once a second 0x400 node
                                            // is passed, depth is 2 and listeners get
                                            // ActiveParent.
                                            if (depth <= 1) {
                                                ((EventListener) currentNode).handleEvent(newFocusState);
                                            } else {
                                                ((EventListener) currentNode).handleEvent(FocusStateImpl.ActiveParent);
                                            }
                                            // Removal keeps the final loop from notifying this
                                            // listener a second time with Inactive.
                                            listenersToBeCalled.remove(currentNode);
                                        }
                                    }
                                }
                            }
                            // After one chain, the walk moves to the parent layout node and
                            // restarts at its tail. Past the root, currentNode becomes null and
                            // the loop ends on a null layoutNode.
                            layoutNode = layoutNode.getParent$ui();
                            if (layoutNode != null) {
                                NodeChain nodes = layoutNode.getNodes$ui();
                                if (nodes != null) {
                                    currentNode = nodes.getTail$ui();
                                    continue;
                                }
                            }
                            currentNode = null;
                        }
                        // listeners not reached above become inactive
                        Object[] elements2 = listenersToBeCalled.elements;
                        long[] metadata2 = listenersToBeCalled.metadata;
                        // Same slot scan as above, applied to the listeners left after the walk's
                        // removals.
                        int lastIndex2 = metadata2.length - 2;
                        if (lastIndex2 >= 0) {
                            int i5 = 0;
                            while (true) {
                                long slot2 = metadata2[i5];
                                if ((~slot2 << 7 & slot2 & 0x8080808080808080L) != -9187201950435737472L) {
                                    int slotCount2 = 8 - (~(i5 - lastIndex2) >>> 31);
                                    for (int i7 = 0; i7 < slotCount2; i7++) {
                                        if ((slot2 & 0xffL) < 128L) {
                                            ((EventListener) elements2[(i5 << 3) + i7]).handleEvent(newState);
                                        }
                                        slot2 >>= 8;
                                    }
                                    if (slotCount2 != 8) {
                                        break;
                                    }
                                }
                                if (i5 == lastIndex2) {
                                    break;
                                }
                                i5++;
                            }
                        }
                    }
                    // Owner focus is cleared when nothing is focused any longer or when the root
                    // has ended up Inactive.
                    if (focusOwner.getActiveFocusTargetNode() == null || focusOwner.getRootState() == newState) {
                        focusOwner.clearOwnerFocus();
                    }
                    // Both sets and dirty are reset on every path through this branch, so the next
                    // pass starts empty.
                    activeNodes.clear();
                    listenersToBeCalled.clear();
                    traversal.dirty = false;
                    return Unit.INSTANCE;
                }
            case 1:
                // Returns the root focus state instead of Unit.
                return ((FocusOwner) this.receiver).getRootState();
            case 2:
                ((RecordingViewModel) this.receiver).uploadController();
                return Unit.INSTANCE;
            case 3:
                ((RecordingViewModel) this.receiver).autoSaveTimer.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                {
                    VoiceEnrollmentViewModel enrollmentViewModel = (VoiceEnrollmentViewModel) this.receiver;
                    // Analysis runs a new VoiceIdentityTask bound to this same view model.
                    enrollmentViewModel.startVoiceAnalysis(new VoiceIdentityTask(enrollmentViewModel, null, 2));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    CompanionDeviceHelper helper = (CompanionDeviceHelper) this.receiver;
                    Unit markerResult = Unit.INSTANCE;
                    CompanionDeviceManager deviceManager = helper.deviceManager;
                    // API 33 and later disassociate by the numeric association id from
                    // getMyAssociations; older releases use the address list from
                    // getAssociatedDevices.
                    if (Build.VERSION.SDK_INT >= 33) {
                        Iterable myAssociations = deviceManager.getMyAssociations();
                        for (AssociationInfo info : (Iterable<AssociationInfo>) myAssociations) {
                            Object result;
                            // Each disassociation is caught on its own, so one failure does not
                            // stop the rest of the loop.
                            try {
                                deviceManager.disassociate(info.getId());
                                result = markerResult;
                            } catch (Throwable failure) {
                                // Wrapping the failure in Result.Failure lets exceptionOrNull
                                // return the throwable, while the Unit marker yields null and
                                // skips logging.
                                result = new Result.Failure(failure);
                            }
                            Throwable error = ResultUtils.exceptionOrNull(result);
                            if (error != null) {
                                ServiceRegistry logger = ServiceRegistry.INSTANCE;
                                String message = HashCombiner.concat(info.getId(), "disassociate failed: associationId=");
                                try {
                                    // A failure while logging is swallowed, so the loop still
                                    // moves on to the next association.
                                    ServiceRegistry.delegate.logError("companion-device", message, error);
                                } catch (Throwable ignored) {}
                            }
                        }
                    } else {
                        // Below API 33 each address is disassociated by string, with the same
                        // per-item catch and logging.
                        for (String address : (List<String>) helper.getAssociatedDevices()) {
                            Object result;
                            try {
                                deviceManager.disassociate(address);
                                result = markerResult;
                            } catch (Throwable failure) {
                                result = new Result.Failure(failure);
                            }
                            Throwable error2 = ResultUtils.exceptionOrNull(result);
                            if (error2 != null) {
                                ServiceRegistry logger2 = ServiceRegistry.INSTANCE;
                                String message2 = JsonPartBuilder.concat("disassociate failed: address=", address);
                                try {
                                    ServiceRegistry.delegate.logError("companion-device", message2, error2);
                                } catch (Throwable ignored) {}
                            }
                        }
                    }
                    // Returns Unit whether or not any disassociation failed.
                    return markerResult;
                }
            case 6:
                ((RecordingViewModel) this.receiver).messages.update(false);
                return Unit.INSTANCE;
            case 7:
                {
                    MutableState<Long> cardStopTimer = ((RecordingViewModel) this.receiver).notificationPermissionTrigger;
                    // A null counter counts as zero and becomes 1; otherwise it rises by one, for
                    // example 4 to 5, so each call yields a new value.
                    cardStopTimer.setValue(cardStopTimer.getValue() == null ? 1L : cardStopTimer.getValue() + 1L);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    TaskOwner tracker = ((RecordingViewModel) this.receiver).messages;
                    // update(true) runs only if the pending flag was set, and the flag is always
                    // reset afterwards.
                    tracker.selectedMessage.setValue(null);
                    if (tracker.pending) {
                        tracker.update(true);
                    }
                    tracker.pending = false;
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    TaskOwner tracker = ((RecordingViewModel) this.receiver).messages;
                    // Nothing happens unless a message is selected and its id is non-null.
                    AppNotification info = (AppNotification) tracker.selectedMessage.getValue();
                    if (info != null) {
                        String id = info.id;
                        if (id != null) {
                            tracker.selectedMessage.setValue(null);
                            if (tracker.pending) {
                                tracker.update(true);
                            }
                            tracker.pending = false;
                            // The id was read before the state was cleared, so remove still
                            // receives it after setValue(null).
                            tracker.remove(id);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    RecordingViewModel viewModel = (RecordingViewModel) this.receiver;
                    TaskOwner tracker = viewModel.messages;
                    AppNotification info2 = (AppNotification) tracker.selectedMessage.getValue();
                    if (info2 != null) {
                        // Unlike the close action, this clears the selection and the pending flag
                        // without calling update(true).
                        tracker.selectedMessage.setValue(null);
                        tracker.pending = false;
                        // Update notices go straight to checkForUpdates; every other kind tries
                        // its task target first and then its recording.
                        if (info2.type == NotificationKind.UPDATE_AVAILABLE) {
                            viewModel.checkForUpdates(true);
                        } else {
                            String agentId = info2.taskIntentId;
                            ShareTarget targetItem;
                            if (agentId != null) {
                                targetItem = viewModel.recordingListStore.find(agentId);
                            } else {
                                targetItem = null;
                            }
                            if (targetItem != null) {
                                AgentInfo minutesAgent = viewModel.findMinutesRecord();
                                // The target item opens only when it is not the meeting minutes of
                                // the current minutes agent. Otherwise, or with no target at all,
                                // control falls to the recording id.
                                if (!ItemFactoryKt.isMeetingMinutes(targetItem, minutesAgent != null ? minutesAgent.getAgentId() : null)) {
                                    viewModel.openTarget(targetItem);
                                    return Unit.INSTANCE;
                                }
                            }
                            String recordId = info2.recordingId;
                            if (recordId != null) {
                                Object found = null;
                                // Finds the first loaded recording whose id matches recordId under
                                // ColorFactory.same.
                                Iterator iterator = viewModel.recordingsController.getRecordings().iterator();
                                while (iterator.hasNext()) {
                                    Object next = iterator.next();
                                    if (ColorFactory.same(((RecordingFile) next).id, recordId)) {
                                        found = next;
                                        break;
                                    }
                                }
                                RecordingFile targetRecording = (RecordingFile) found;
                                if (targetRecording != null) {
                                    viewModel.selectRecording(targetRecording);
                                } else {
                                    viewModel.navigateTo(Page.RECORDS);
                                    viewModel.pendingRecordingId = recordId;
                                    RecordingViewModel.loadPage(viewModel, 2);
                                    viewModel.showMessage("正在刷新对应纪要");
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                ((AssistantChatController) this.receiver).stopRecording();
                return Unit.INSTANCE;
            case 12:
                ((AssistantChatController) this.receiver).stopRecording();
                return Unit.INSTANCE;
            case 13:
                ((RecordingViewModel) this.receiver).reload(false);
                return Unit.INSTANCE;
            case 14:
                ((RecordingViewModel) this.receiver).reload(false);
                return Unit.INSTANCE;
            case 15:
                ((RecordingViewModel) this.receiver).startManualSync();
                return Unit.INSTANCE;
            case 16:
                {
                    RecordingViewModel viewModel = (RecordingViewModel) this.receiver;
                    // The first call grants privacy consent; once consent exists, the same action
                    // activates the account.
                    if (!viewModel.isPrivacyConsented()) {
                        viewModel.setPrivacyConsented(true);
                    } else {
                        viewModel.setAccountActive(true);
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    RecordingViewModel viewModel = (RecordingViewModel) this.receiver;
                    // Starts RecorderActionContinuation id 9 in the view model's coroutine scope.
                    Alignments.launch(viewModel.coroutineScope, null, null, new RecorderActionContinuation(viewModel, null, 9), 3);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    RecordingViewModel viewModel = (RecordingViewModel) this.receiver;
                    viewModel.navigateTo(Page.PROFILE);
                    // retryFlag must hold a non-null Boolean because it is unboxed here. When it
                    // is false, scan mode becomes RECONNECT and permissionTrigger is bumped (null
                    // becomes 1) instead of launching continuation id 10.
                    if (!(Boolean) viewModel.retryFlag.getValue()) {
                        viewModel.scanMode = ScanMode.RECONNECT;
                        MutableState<Long> cardCooldown = viewModel.permissionTrigger;
                        cardCooldown.setValue(cardCooldown.getValue() == null ? 1L : cardCooldown.getValue() + 1L);
                    } else {
                        Alignments.launch(viewModel.coroutineScope, null, null, new RecorderActionContinuation(viewModel, null, 10), 3);
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    RecordingViewModel viewModel = (RecordingViewModel) this.receiver;
                    viewModel.navigateTo(Page.PROFILE);
                    if (!(Boolean) viewModel.retryFlag.getValue()) {
                        // Same as id 18, but with SCAN mode and continuation id 12; id 20 repeats
                        // this branch exactly.
                        viewModel.scanMode = ScanMode.SCAN;
                        MutableState<Long> cardCooldown = viewModel.permissionTrigger;
                        cardCooldown.setValue(cardCooldown.getValue() == null ? 1L : cardCooldown.getValue() + 1L);
                    } else {
                        Alignments.launch(viewModel.coroutineScope, null, null, new RecorderActionContinuation(viewModel, null, 12), 3);
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    RecordingViewModel viewModel = (RecordingViewModel) this.receiver;
                    viewModel.navigateTo(Page.PROFILE);
                    if (!(Boolean) viewModel.retryFlag.getValue()) {
                        viewModel.scanMode = ScanMode.SCAN;
                        MutableState<Long> cardCooldown = viewModel.permissionTrigger;
                        cardCooldown.setValue(cardCooldown.getValue() == null ? 1L : cardCooldown.getValue() + 1L);
                    } else {
                        Alignments.launch(viewModel.coroutineScope, null, null, new RecorderActionContinuation(viewModel, null, 12), 3);
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    RecordingViewModel viewModel = (RecordingViewModel) this.receiver;
                    // Starts RecorderActionContinuation id 13 in the view model's coroutine scope.
                    Alignments.launch(viewModel.coroutineScope, null, null, new RecorderActionContinuation(viewModel, null, 13), 3);
                    return Unit.INSTANCE;
                }
            case 22:
                ((RecordingViewModel) this.receiver).identityController.refresh();
                return Unit.INSTANCE;
            case 23:
                {
                    AutoSaveTimer keywordManager = ((RecordingViewModel) this.receiver).autoSaveTimer;
                    // enabled is invoked as a function here; when it returns false, onDisabled
                    // runs and state is left unchanged.
                    if (!(Boolean) keywordManager.enabled.invoke()) {
                        keywordManager.onDisabled.invoke();
                    } else {
                        // When enabled, state is set to true before schedule(true) is called.
                        keywordManager.state.setValue(Boolean.TRUE);
                        keywordManager.schedule(true);
                    }
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    TaskOwner tracker = ((RecordingViewModel) this.receiver).messages;
                    // requestToken rises by one on each call, ahead of update, clearNotices and
                    // refresh.
                    tracker.requestToken += 1L;
                    tracker.update(true);
                    tracker.clearNotices();
                    tracker.refresh();
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    RecordingViewModel viewModel = (RecordingViewModel) this.receiver;
                    // Switches to the favorites filter on the records page and drops any selected
                    // agent and its history; the page loads only if the agent is ready.
                    viewModel.scopeFilter.setValue(AnalysisFilter.FAVORITES);
                    viewModel.navigateTo(Page.RECORDS);
                    viewModel.selectedAgent.setValue(null);
                    viewModel.agentHistory = EmptyList.INSTANCE;
                    if (viewModel.isAgentReady()) {
                        RecordingViewModel.loadPage(viewModel, 2);
                    }
                    return Unit.INSTANCE;
                }
            case 26:
                ((RecordingViewModel) this.receiver).recordingsController.filterVisible.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 27:
                {
                    RecordingViewModel viewModel = (RecordingViewModel) this.receiver;
                    // Checks run in order: an agent sync in progress, then a load error, then a
                    // missing minutes agent, and each one ends with a message and no further
                    // action.
                    if (viewModel.isAgentSyncing()) {
                        viewModel.showMessage("正在从 Lumio 同步智能体，请稍后重试");
                    } else if (viewModel.hasLoadError()) {
                        viewModel.showMessage("智能体列表同步失败，请检查网络后重试");
                    } else {
                        AgentInfo meetingRecord = viewModel.findMinutesRecord();
                        if (meetingRecord == null) {
                            viewModel.showMessage("未找到会议纪要智能体，请前往 Lumio 管理智能体");
                        } else {
                            String activeAgentId = viewModel.activeAgentId;
                            ShareTarget activeAgent = activeAgentId != null ? viewModel.recordingListStore.find(activeAgentId) : null;
                            // A session starts only when the active agent id resolves to an item
                            // whose agentId matches the minutes agent. Otherwise the selected
                            // recording, if any, is prepared for analysis.
                            if (activeAgent != null && ColorFactory.same(activeAgent.agentId, meetingRecord.getAgentId())) {
                                viewModel.setSessionFlag(true);
                                viewModel.startAgentSession(activeAgent);
                            } else {
                                RecordingFile fallback = viewModel.recordingsController.getSelectedItem();
                                if (fallback != null) {
                                    viewModel.prepareAnalysis(fallback, true, false);
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    RecordingViewModel viewModel = (RecordingViewModel) this.receiver;
                    // The selected item is cleared before the detail view closes.
                    viewModel.recordingsController.setSelectedItem(null);
                    viewModel.closeDetail();
                    return Unit.INSTANCE;
                }
            default:
                ((RecordingViewModel) this.receiver).runCardDelete();
                return Unit.INSTANCE;
        }
    }
}
