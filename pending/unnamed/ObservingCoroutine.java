/*
 * Turns each emitted item into a short run that updates a shared CardSessionModel. Invoke calls
 * create to build a fresh instance with the same owner and kind, which holds the item, and then
 * runs that copy's invokeSuspend at once. Create must come first, because invokeSuspend reads the
 * item only from value. Each run first rethrows a failed result and then writes into the owner by
 * kind: kind 0 handles sync status, 1 card events, 2 connection snapshots, 3 device status, 4
 * agents, and any other kind the analysis status map. Kinds 4 and 5 both rewrite the owner's
 * recordings.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * One class serves six collectors of the card session. The kind selects the item type and the
 * handler, and value holds the item for one run.
 */
public final class ObservingCoroutine extends AbstractTypedContinuation implements BinaryFunction {
    /**
     * Set only by create on the new copy. The instance a collector starts with keeps null here, so
     * invokeSuspend must run on an instance that create returned.
     */
    public Object value;
    /**
     * Values 0 to 4 pick a handler. Any other value takes the default branch in all three
     * switches, and create turns it into kind 5; for example, kind 7 yields a copy of kind 5.
     */
    public final int kind;
    public final CardSessionModel owner;

    public ObservingCoroutine(CardSessionModel owner, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object item, Object completionArg) {
        Continuation completion = (Continuation) completionArg;
        // The cases differ only in how the item is cast. An item of the wrong type throws
        // ClassCastException here, before the owner changes.
        switch (this.kind) {
            case 0:
                ((ObservingCoroutine) create(completion, (CardBackgroundSyncStatus) item)).invokeSuspend(Unit.INSTANCE);
                // The value from invokeSuspend is dropped, so the caller gets Unit even when kind
                // 1 returns null for an unknown event.
                return Unit.INSTANCE;
            case 1:
                ((ObservingCoroutine) create(completion, (CardEvent) item)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((ObservingCoroutine) create(completion, (CardSnapshot) item)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ((ObservingCoroutine) create(completion, (List) item)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                ((ObservingCoroutine) create(completion, (List) item)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((ObservingCoroutine) create(completion, (Map) item)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object item) {
        // Each item gets its own instance, so the value of one run never overwrites another's, and
        // this instance's own value is left as it was.
        switch (this.kind) {
            case 0:
                ObservingCoroutine observingCoroutine = new ObservingCoroutine(this.owner, completion, 0);
                observingCoroutine.value = item;
                return observingCoroutine;
            case 1:
                ObservingCoroutine observingCoroutine2 = new ObservingCoroutine(this.owner, completion, 1);
                observingCoroutine2.value = item;
                return observingCoroutine2;
            case 2:
                ObservingCoroutine observingCoroutine3 = new ObservingCoroutine(this.owner, completion, 2);
                observingCoroutine3.value = item;
                return observingCoroutine3;
            case 3:
                ObservingCoroutine observingCoroutine4 = new ObservingCoroutine(this.owner, completion, 3);
                observingCoroutine4.value = item;
                return observingCoroutine4;
            case 4:
                ObservingCoroutine observingCoroutine5 = new ObservingCoroutine(this.owner, completion, 4);
                observingCoroutine5.value = item;
                return observingCoroutine5;
            default:
                ObservingCoroutine observingCoroutine6 = new ObservingCoroutine(this.owner, completion, 5);
                observingCoroutine6.value = item;
                return observingCoroutine6;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Only kinds 0 and 2 read this flag, and each clears it to express its own condition.
        boolean flag = true;
        Unit unit = Unit.INSTANCE;
        CardSessionModel owner = this.owner;
        Object item = this.value;
        switch (this.kind) {
            case 0:
                CardBackgroundSyncStatus status = (CardBackgroundSyncStatus) item;
                // A failed result is rethrown here, before the item is used, so the owner is left
                // unchanged.
                RuntimeHelpers.throwIfFailed(result);
                // The agent counts as ready only in the inventory stage. Polling is reset after
                // both flags are updated.
                if (status.stage != CardSyncStage.INVENTORY) {
                    flag = false;
                }
                // For example, an INVENTORY stage stores true, and every other stage stores false.
                owner.agentReadyFlag.setValue(flag);
                owner.syncPaused = status.active;
                owner.resetPolling();
                return unit;
            case 1:
                CardEvent event = (CardEvent) item;
                RuntimeHelpers.throwIfFailed(result);
                if (event instanceof CardCommandEvent) {
                    CardCommand command = ((CardCommandEvent) event).command;
                    // Commands are ignored for the phone source. A stop is announced and the
                    // inventory refreshed only when not already stopping, so a repeated stop is
                    // not announced again.
                    if (owner.getSourceType() != CardSource.PHONE) {
                        // Every command from a non-phone source refreshes the connection, whether
                        // or not it is a stop.
                        owner.refreshConnection();
                        CardCommand stop = CardCommand.STOP;
                        if (command == stop && owner.getRecordingState() != RecordingState3.STOPPING) {
                            owner.selectedMeetingFlow("已收到录音卡停止操作，正在确认状态和文件");
                            owner.refreshInventory(false);
                        }
                    }
                } else if (event instanceof CardRefreshEvent) {
                    // Refresh events refresh the connection without any source check, so the phone
                    // source refreshes too.
                    owner.refreshConnection();
                } else {
                    // Any other event type is reported, and the run returns null instead of Unit.
                    ErrorReporter.unexpectedBranch();
                    unit = null;
                }
                return unit;
            case 2:
                CardSnapshot snapshot = (CardSnapshot) item;
                RuntimeHelpers.throwIfFailed(result);
                // Read before the new snapshot is stored below, so it still holds the previous
                // state.
                CardConnectionState previous = owner.currentSnapshot().connectionState;
                CardConnectionState connected = CardConnectionState.CONNECTED;
                // Announce only a transition into the connected state.
                if (previous == connected || snapshot.connectionState != connected) {
                    flag = false;
                }
                owner.connectionStatus.setValue(snapshot);
                owner.refreshConnection();
                if (flag) {
                    owner.selectedMeetingFlow("录音卡连接成功");
                }
                // Polling resets on every snapshot, whether or not the connection state changed.
                owner.resetPolling();
                return unit;
            case 3:
                List list = (List) item;
                RuntimeHelpers.throwIfFailed(result);
                owner.deviceStatus.setValue(list);
                return unit;
            case 4:
                // The agents are stored first, then merged into the recordings together with the
                // current analysis status.
                List agents = (List) item;
                RuntimeHelpers.throwIfFailed(result);
                owner.agents = agents;
                RecordingsViewModel recordings = owner.recordingsController;
                // The merge uses the analysis status map held at this moment, which is the last
                // one a kind 5 run stored.
                recordings.setRecordings(TaskUtils.mergeTaskLists(recordings.getRecordings(), agents, (Map) owner.analysisStatus.getValue()));
                return unit;
            default:
                Map map = (Map) item;
                RuntimeHelpers.throwIfFailed(result);
                // The status is stored before the recordings are annotated with it.
                owner.analysisStatus.setValue(map);
                RecordingsViewModel recordings2 = owner.recordingsController;
                // Only the local info from the new map is applied here. The agents are not merged
                // again.
                recordings2.setRecordings(TaskUtils.withLocalInfo(recordings2.getRecordings(), map));
                return unit;
        }
    }
}
