/*
 * Coroutine body shared by three ids over one RecordingViewModel. Id 1 refreshes the notification
 * list and reacts to the record ids it yields; the other ids refresh the selection. invoke builds
 * a fresh instance through create and drives its invokeSuspend at once with Unit.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class SyncSuspendLambda extends AbstractTypedContinuation implements Function2 {
    public final int id;
    public final RecordingViewModel this$0;

    public SyncSuspendLambda(RecordingViewModel recordingViewModel, Continuation continuation, int id) {
        super(2, continuation);
        this.id = id;
        this.this$0 = recordingViewModel;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    ((SyncSuspendLambda) create((Continuation) continuation, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    ((SyncSuspendLambda) create((Continuation) continuation, scope)).invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    List list = (List) value;
                    ((SyncSuspendLambda) create((Continuation) continuation, list)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        RecordingViewModel viewModel = this.this$0;
        switch (this.id) {
            case 0:
                return new SyncSuspendLambda(viewModel, continuation, 0);
            case 1:
                return new SyncSuspendLambda(viewModel, continuation, 1);
            default:
                return new SyncSuspendLambda(viewModel, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        RecordingViewModel viewModel = this.this$0;
        switch (this.id) {
            case 0:
                // throwOnFailure rethrows if the resumed value carries a failure, before any work
                // is done.
                ResultKt.throwOnFailure(result);
                viewModel.refreshSelection();
                return unit;
            case 1:
                {
                    ResultKt.throwOnFailure(result);
                    TaskOwner tracker = viewModel.messages;
                    // The ids of the list obtained before refresh() are collected after it, into
                    // an insertion-ordered set that also drops duplicates.
                    Iterable previousItems = tracker.rawItems();
                    tracker.refresh();
                    List currentItems = tracker.rawItems();
                    Collection previousIds = new LinkedHashSet<>();
                    for (AppNotification info : (Iterable<AppNotification>) previousItems) {
                        previousIds.add(info.id);
                    }
                    // Current items pass a membership test against previousIds and then
                    // PredicateLambda 15, and the survivors are mapped to record ids and collected
                    // into a set.
                    ListSequence upstream = new ListSequence(1, currentItems);
                    MembershipPredicate idFilter = new MembershipPredicate(11, previousIds);
                    qt0 filtered = new qt0(upstream, true, idFilter);
                    PredicateLambda itemFilter = new PredicateLambda(15);
                    Set newUpdates = SequenceOps.toSet(SequenceOps.map(new qt0(filtered, true, itemFilter), ItemMappers.RECORD_ID));
                    // Nothing more happens when the set is empty; otherwise page 3 loads and
                    // analysis may start.
                    if (!newUpdates.isEmpty()) {
                        RecordingViewModel.loadPage(viewModel, 3);
                        RecordingFile first = viewModel.recordingsController.getSelectedItem();
                        if (first != null) {
                            // Analysis starts only for a selected recording whose id is in the
                            // set: with the set {r7}, a selection r7 starts it and a selection r2
                            // does not.
                            if (!newUpdates.contains(first.id)) {
                                first = null;
                            }
                            if (first != null) {
                                viewModel.startCmrAnalysis(first, false);
                            }
                        }
                    }
                    return unit;
                }
            default:
                ResultKt.throwOnFailure(result);
                // Ids other than 0 and 1 only refresh the selection, as id 0 does.
                viewModel.refreshSelection();
                return unit;
        }
    }
}
