package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.enums.EnumEntries;

/**
 * Builds the recording graph under its scope: link with disconnected and connected children, a
 * knowledge node per KnowledgeState, a command node per CommandType, and the transitions
 * between them.
 */
public final class CardOptions extends AbstractTypedContinuation implements Function2 {
    public final boolean isConnected;
    public final RecordingState deviceState;
    public final RecordingStateMachine controller;
    public Object scope;

    public CardOptions(boolean isConnected, RecordingState deviceState, RecordingStateMachine controller, SuspendContinuation completion) {
        super(2, completion);
        this.isConnected = isConnected;
        this.deviceState = deviceState;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SuspendFunctionRunner ownerScope = (SuspendFunctionRunner) scope;
        CardOptions invocation = (CardOptions) this.create((SuspendContinuation) continuation, ownerScope);
        Unit unitObject = Unit.INSTANCE;
        invocation.invokeSuspend(unitObject);
        return unitObject;
    }

    @Override
    public final SuspendContinuation create(SuspendContinuation completion, Object scope) {
        RecordingState deviceState = this.deviceState;
        RecordingStateMachine controller = this.controller;
        CardOptions result = new CardOptions(this.isConnected, deviceState, controller, completion);
        result.scope = scope;
        return result;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        GraphNode root = (SuspendFunctionRunner) this.scope;
        // A failed input is rethrown before any node is created.
        ResultChecks.throwIfFailed(input);
        MaybeValue link = AppUtils.acquireExclusiveLock(root, "link");
        // The Pair variant goes to the child that matches isConnected, the same way it marks
        // currentReason and NONE below.
        MaybeValue disconnected = this.isConnected
                ? AppUtils.acquireExclusiveLock(link, "disconnected")
                : AppUtils.acquireExclusiveLockPair(link, "disconnected");
        MaybeValue connected = this.isConnected
                ? AppUtils.acquireExclusiveLockPair(link, "connected")
                : AppUtils.acquireExclusiveLock(link, "connected");
        MaybeValue knowledge = AppUtils.acquireExclusiveLock(root, "knowledge");
        KnowledgeState unknown = KnowledgeState.UNKNOWN;
        KnowledgeState currentReason;
        // With no connection, or with no device state, the current reason is UNKNOWN.
        if (!this.isConnected) {
            currentReason = unknown;
        } else {
            RecordingState state = this.deviceState;
            if (state == null) {
                currentReason = unknown;
            } else {
                // Depends on RecordingState's order: ordinals 0, 1 and 2 map to IDLE, RECORDING
                // and PAUSED, and any other ordinal throws.
                int ordinal = state.ordinal();
                switch (ordinal) {
                    case 0:
                        currentReason = KnowledgeState.IDLE;
                        break;
                    case 1:
                        currentReason = KnowledgeState.RECORDING;
                        break;
                    case 2:
                        currentReason = KnowledgeState.PAUSED;
                        break;
                    default:
                        ErrorReporter.throwNoBranch();
                        return null;
                }
            }
        }
        EnumEntries reasons = KnowledgeState.ENTRIES;
        int reasonCapacity = MapUtils.mapCapacity(CollectionUtils.sizeOf(reasons));
        // Entries keep the enum's order, and the initial capacity never drops below 16.
        Map reasonMap = new LinkedHashMap<>(reasonCapacity < 16 ? 16 : reasonCapacity);
        IndexedIterator reasonIterator = new IndexedIterator(reasons);
        while (reasonIterator.hasNext()) {
            Object next = reasonIterator.next();
            KnowledgeState reason = (KnowledgeState) next;
            MaybeValue value = reason == currentReason
                    ? AppUtils.acquireExclusiveLockPair(knowledge, reason.name())
                    : AppUtils.acquireExclusiveLock(knowledge, reason.name());
            reasonMap.put(next, value);
        }
        MaybeValue command = AppUtils.acquireExclusiveLock(root, "command");
        EnumEntries commands = CommandType.ENTRIES;
        int commandCapacity = MapUtils.mapCapacity(CollectionUtils.sizeOf(commands));
        LinkedHashMap cmdMap = new LinkedHashMap<>(commandCapacity >= 16 ? commandCapacity : 16);
        IndexedIterator commandIterator = new IndexedIterator(commands);
        while (commandIterator.hasNext()) {
            Object next = commandIterator.next();
            CommandType cmd = (CommandType) next;
            MaybeValue vertex = cmd == CommandType.NONE
                    ? AppUtils.acquireExclusiveLockPair(command, cmd.name())
                    : AppUtils.acquireExclusiveLock(command, cmd.name());
            cmdMap.put(next, vertex);
        }
        // Both maps have to be complete here; the transitions below all refer to these two nodes.
        MaybeValue unknownValue = (MaybeValue) MapUtils.getValue(unknown, reasonMap);
        MaybeValue noneValue = (MaybeValue) MapUtils.getValue(CommandType.NONE, cmdMap);
        TransitionBuilder builder = new TransitionBuilder(root.getNextSibling(), "connection changes invalidate observations and commands");
        MediaTranscoder factory = new MediaTranscoder(20);
        PrimitiveMapper.classOf(FlagHolder.class);
        builder.eventFilter = factory;
        builder.action = new SuspendTaskLambda(connected, disconnected, unknownValue, noneValue, null, 6);
        root.resolve(builder.build());
        TransitionBuilder forgetBuilder = new TransitionBuilder(root.getNextSibling(), "forget control identity");
        MediaTranscoder forgetFactory = new MediaTranscoder(21);
        PrimitiveMapper.classOf(ForgetControlEvent.class);
        forgetBuilder.eventFilter = forgetFactory;
        forgetBuilder.action = new StateLambda(disconnected, unknownValue, noneValue, null, 5);
        root.resolve(forgetBuilder.build());
        TransitionBuilder failedBuilder = new TransitionBuilder(root.getNextSibling(), "failed operation awaits reconciliation");
        MediaTranscoder failedFactory = new MediaTranscoder(22);
        PrimitiveMapper.classOf(OperationFailedEvent.class);
        failedBuilder.eventFilter = failedFactory;
        RecordingStateMachine controller = this.controller;
        failedBuilder.action = new SuspendLambdaTask(controller, connected, disconnected, unknownValue, noneValue, null, 2);
        root.resolve(failedBuilder.build());
        TransitionBuilder hardwareBuilder = new TransitionBuilder(root.getNextSibling(), "hardware supersedes outstanding control");
        MediaTranscoder hardwareFactory = new MediaTranscoder(23);
        PrimitiveMapper.classOf(HardwareSupersedeEvent.class);
        hardwareBuilder.eventFilter = hardwareFactory;
        // Unlike the other actions, this one receives the whole command map rather than only the
        // NONE node.
        hardwareBuilder.action = new SuspendLambdaTask(controller, connected, disconnected, unknownValue, cmdMap, null, 3);
        root.resolve(hardwareBuilder.build());
        TransitionBuilder expiryBuilder = new TransitionBuilder(root.getNextSibling(), "observation or command expires");
        MediaTranscoder expiryFactory = new MediaTranscoder(24);
        PrimitiveMapper.classOf(ExpiryEvent.class);
        expiryBuilder.eventFilter = expiryFactory;
        expiryBuilder.action = new RecordingCoroutine(controller, connected, disconnected, unknownValue, noneValue, cmdMap, null, 2);
        root.resolve(expiryBuilder.build());
        // Only from UNKNOWN does a reconcile event lead to the RECONCILING knowledge node.
        TargetTransitionBuilder reconcile = new TargetTransitionBuilder(unknownValue.getNextSibling(), "reconcile unknown");
        MediaTranscoder reconcileFactory = new MediaTranscoder(17);
        PrimitiveMapper.classOf(ReconcileEvent.class);
        reconcile.eventFilter = reconcileFactory;
        reconcile.target = (GraphNode) MapUtils.getValue(KnowledgeState.RECONCILING, reasonMap);
        unknownValue.resolve(reconcile.build());
        // Every command except NONE gets a request transition from NONE to that command's node.
        ArrayList list = new ArrayList<>();
        IndexedIterator requestIterator = new IndexedIterator(commands);
        while (requestIterator.hasNext()) {
            Object next = requestIterator.next();
            if ((CommandType) next != CommandType.NONE) {
                list.add(next);
            }
        }
        for (CommandType cmd : (ArrayList<CommandType>) list) {
            String description = JsonPartBuilder.concat("request ", cmd.name());
            TargetTransitionBuilder request = new TargetTransitionBuilder(noneValue.getNextSibling(), description);
            MediaTranscoder requestFactory = new MediaTranscoder(18);
            PrimitiveMapper.classOf(CommandRequestEvent.class);
            request.eventFilter = requestFactory;
            request.action = new ShareCardContinuation(controller, cmd, null, 4);
            request.target = (GraphNode) MapUtils.getValue(cmd, cmdMap);
            noneValue.resolve(request.build());
        }
        TransitionBuilder observationBuilder = new TransitionBuilder(root.getNextSibling(), "accept qualified device observation");
        MediaTranscoder observationFactory = new MediaTranscoder(25);
        PrimitiveMapper.classOf(DeviceObservationEvent.class);
        observationBuilder.eventFilter = observationFactory;
        // Receives reasonMap, so it can reach any knowledge node.
        observationBuilder.action = new RecordingCoroutine(controller, reasonMap, connected, disconnected, noneValue, cmdMap, null, 3);
        root.resolve(observationBuilder.build());
        // When the current command scope finishes, the command node returns to NONE.
        TargetTransitionBuilder finished = new TargetTransitionBuilder(command.getNextSibling(), "current command scope finished");
        MediaTranscoder finishedFactory = new MediaTranscoder(19);
        PrimitiveMapper.classOf(CommandScopeFinishedEvent.class);
        finished.eventFilter = finishedFactory;
        finished.action = new ShareCardContinuation(controller, null, 3);
        finished.target = noneValue;
        command.resolve(finished.build());
        return Unit.INSTANCE;
    }
}
