/*
 * Builds a state-machine layout into the IState given as scope, choosing initial children from the
 * captured connection flag and device state. invoke does the work synchronously: create copies the
 * three captured values into a fresh instance bound to the scope, and invokeSuspend on that copy
 * adds every child and transition before invoke returns Unit. All children are created before any
 * transition, because directions, guards and targets take those child states themselves. The same
 * controller is handed to most of the directions and guards built here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.enums.EnumEntries;
import kotlin.coroutines.Continuation;
import ru.nsk.kstatemachine.state.ChildMode;
import ru.nsk.kstatemachine.state.DefaultState;
import ru.nsk.kstatemachine.state.IState;
import ru.nsk.kstatemachine.state.IStateKt;
import ru.nsk.kstatemachine.state.State;
import ru.nsk.kstatemachine.transition.ConditionalTransitionBuilder;
import ru.nsk.kstatemachine.transition.UnitGuardedTransitionBuilder;

/**
 * Builds the recording graph under its scope: link with disconnected and connected children, a
 * knowledge node per KnowledgeState, a command node per CommandType, and the transitions
 * between them.
 */
public final class CardOptions extends AbstractTypedContinuation implements Function2 {
    /**
     * Decides which link child is initial, and whether deviceState is read at all.
     */
    public final boolean isConnected;
    /**
     * Read only when isConnected is true; a null value then leaves knowledge starting at UNKNOWN.
     */
    public final RecordingState deviceState;
    public final RecordingStateMachine controller;
    /**
     * The IState to build under, set only by create. invokeSuspend casts and uses it, so only an
     * instance made by create is ready to run.
     */
    public Object scope;

    public CardOptions(boolean isConnected, RecordingState deviceState, RecordingStateMachine controller, Continuation completion) {
        super(2, completion);
        this.isConnected = isConnected;
        this.deviceState = deviceState;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        IState ownerScope = (IState) scope;
        CardOptions invocation = (CardOptions) this.create((Continuation) continuation, ownerScope);
        Unit unitObject = Unit.INSTANCE;
        invocation.invokeSuspend(unitObject);
        return unitObject;
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        RecordingState deviceState = this.deviceState;
        RecordingStateMachine controller = this.controller;
        CardOptions result = new CardOptions(this.isConnected, deviceState, controller, completion);
        result.scope = scope;
        return result;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        IState root = (IState) this.scope;
        // The resume value is checked before any state is added.
        ResultChecks.throwIfFailed(input);
        IState link = root.addState(new DefaultState("link", ChildMode.EXCLUSIVE));
        // Exactly one link child is initial: connected when isConnected is true, otherwise
        // disconnected. Both are added in the same order either way.
        IState disconnected = this.isConnected
                ? link.addState(new DefaultState("disconnected", ChildMode.EXCLUSIVE))
                : (IState) IStateKt.addInitialState(link, new DefaultState("disconnected", ChildMode.EXCLUSIVE), null, this);
        IState connected = this.isConnected
                ? (IState) IStateKt.addInitialState(link, new DefaultState("connected", ChildMode.EXCLUSIVE), null, this)
                : link.addState(new DefaultState("connected", ChildMode.EXCLUSIVE));
        IState knowledge = root.addState(new DefaultState("knowledge", ChildMode.EXCLUSIVE));
        KnowledgeState unknown = KnowledgeState.UNKNOWN;
        KnowledgeState currentReason;
        // Knowledge starts from the device's state only when connected and known: ordinals 0, 1
        // and 2 map to IDLE, RECORDING and PAUSED. Any other ordinal goes to
        // ErrorReporter.noWhenBranchMatched and returns null, with link and knowledge already
        // added.
        if (!this.isConnected) {
            currentReason = unknown;
        } else {
            RecordingState state = this.deviceState;
            if (state == null) {
                currentReason = unknown;
            } else {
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
                        ErrorReporter.noWhenBranchMatched();
                        return null;
                }
            }
        }
        // One child per KnowledgeState in declaration order, with the one equal to currentReason
        // added as initial. The LinkedHashMap keeps that order and maps each constant to its state
        // for the lookups below.
        EnumEntries reasons = KnowledgeState.ENTRIES;
        int reasonCapacity = MapUtils.mapCapacity(CollectionUtils.sizeOf(reasons));
        // The initial capacity is MapUtils.mapCapacity of the entry count, raised to 16 when
        // smaller.
        Map reasonMap = new LinkedHashMap<>(reasonCapacity < 16 ? 16 : reasonCapacity);
        IndexedIterator reasonIterator = new IndexedIterator(reasons);
        while (reasonIterator.hasNext()) {
            Object next = reasonIterator.next();
            KnowledgeState reason = (KnowledgeState) next;
            IState value = reason == currentReason
                    ? (IState) IStateKt.addInitialState(knowledge, new DefaultState(reason.name(), ChildMode.EXCLUSIVE), null, this)
                    : knowledge.addState(new DefaultState(reason.name(), ChildMode.EXCLUSIVE));
            reasonMap.put(next, value);
        }
        IState command = root.addState(new DefaultState("command", ChildMode.EXCLUSIVE));
        // Same pattern for CommandType, except that NONE is always the initial child, whatever the
        // device state.
        EnumEntries commands = CommandType.ENTRIES;
        int commandCapacity = MapUtils.mapCapacity(CollectionUtils.sizeOf(commands));
        LinkedHashMap cmdMap = new LinkedHashMap<>(commandCapacity >= 16 ? commandCapacity : 16);
        IndexedIterator commandIterator = new IndexedIterator(commands);
        while (commandIterator.hasNext()) {
            Object next = commandIterator.next();
            CommandType cmd = (CommandType) next;
            IState vertex = cmd == CommandType.NONE
                    ? (IState) IStateKt.addInitialState(command, new DefaultState(cmd.name(), ChildMode.EXCLUSIVE), null, this)
                    : command.addState(new DefaultState(cmd.name(), ChildMode.EXCLUSIVE));
            cmdMap.put(next, vertex);
        }
        // Several root transitions below use these two states as reset targets, so both maps must
        // be complete before this point.
        IState unknownValue = (IState) MapUtils.getValue(unknown, reasonMap);
        IState noneValue = (IState) MapUtils.getValue(CommandType.NONE, cmdMap);
        // Each root transition pairs a description with its own MediaTranscoder event matcher,
        // built with a distinct kind number, and a direction object that gets the captured states
        // it may target. The argument lists differ: some get noneValue, others the whole command
        // map.
        ConditionalTransitionBuilder builder = new ConditionalTransitionBuilder("connection changes invalidate observations and commands", root);
        MediaTranscoder factory = new MediaTranscoder(20);
        PrimitiveMapper.classOf(ResetCommand.class);
        builder.eventMatcher = factory;
        builder.direction = new SuspendTaskLambda(connected, disconnected, unknownValue, noneValue, null, 6);
        root.addTransition(builder.build());
        ConditionalTransitionBuilder forgetBuilder = new ConditionalTransitionBuilder("forget control identity", root);
        MediaTranscoder forgetFactory = new MediaTranscoder(21);
        PrimitiveMapper.classOf(ClearCommand.class);
        forgetBuilder.eventMatcher = forgetFactory;
        // This direction gets only disconnected, UNKNOWN and NONE; connected is not passed to it.
        forgetBuilder.direction = new StateLambda(disconnected, unknownValue, noneValue, null, 5);
        root.addTransition(forgetBuilder.build());
        ConditionalTransitionBuilder failedBuilder = new ConditionalTransitionBuilder("failed operation awaits reconciliation", root);
        MediaTranscoder failedFactory = new MediaTranscoder(22);
        PrimitiveMapper.classOf(ExpectCommand.class);
        failedBuilder.eventMatcher = failedFactory;
        RecordingStateMachine controller = this.controller;
        failedBuilder.direction = new SuspendLambdaTask(controller, connected, disconnected, unknownValue, noneValue, null, 2);
        root.addTransition(failedBuilder.build());
        ConditionalTransitionBuilder hardwareBuilder = new ConditionalTransitionBuilder("hardware supersedes outstanding control", root);
        MediaTranscoder hardwareFactory = new MediaTranscoder(23);
        PrimitiveMapper.classOf(StopCommand.class);
        hardwareBuilder.eventMatcher = hardwareFactory;
        // This one gets cmdMap instead of noneValue, so its direction has every command state
        // available.
        hardwareBuilder.direction = new SuspendLambdaTask(controller, connected, disconnected, unknownValue, cmdMap, null, 3);
        root.addTransition(hardwareBuilder.build());
        ConditionalTransitionBuilder expiryBuilder = new ConditionalTransitionBuilder("observation or command expires", root);
        MediaTranscoder expiryFactory = new MediaTranscoder(24);
        PrimitiveMapper.classOf(TimeoutCheck.class);
        expiryBuilder.eventMatcher = expiryFactory;
        expiryBuilder.direction = new StateDirection(controller, connected, disconnected, unknownValue, noneValue, cmdMap, null, 2);
        root.addTransition(expiryBuilder.build());
        // This transition belongs to the UNKNOWN knowledge state rather than to root, and its
        // target is always RECONCILING.
        UnitGuardedTransitionBuilder reconcile = new UnitGuardedTransitionBuilder("reconcile unknown", unknownValue);
        MediaTranscoder reconcileFactory = new MediaTranscoder(17);
        PrimitiveMapper.classOf(QueryStartCommand.class);
        reconcile.eventMatcher = reconcileFactory;
        reconcile.setTargetState((State) MapUtils.getValue(KnowledgeState.RECONCILING, reasonMap));
        unknownValue.addTransition(reconcile.build());
        // Every command except NONE gets its own request transition out of NONE; a command named
        // X, for example, is described as request X. A ShareCardContinuation guard built for that
        // command is attached, and the target is that command's state.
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
            UnitGuardedTransitionBuilder request = new UnitGuardedTransitionBuilder(description, noneValue);
            MediaTranscoder requestFactory = new MediaTranscoder(18);
            PrimitiveMapper.classOf(TransitionCommand.class);
            request.eventMatcher = requestFactory;
            request.setGuard(new ShareCardContinuation(controller, cmd, null, 4));
            request.setTargetState((State) MapUtils.getValue(cmd, cmdMap));
            noneValue.addTransition(request.build());
        }
        ConditionalTransitionBuilder observationBuilder = new ConditionalTransitionBuilder("accept qualified device observation", root);
        MediaTranscoder observationFactory = new MediaTranscoder(25);
        PrimitiveMapper.classOf(QueryCommand.class);
        observationBuilder.eventMatcher = observationFactory;
        // The only direction that gets reasonMap, so it has every knowledge state available as a
        // target.
        observationBuilder.direction = new StateDirection(controller, reasonMap, connected, disconnected, noneValue, cmdMap, null, 3);
        root.addTransition(observationBuilder.build());
        // This transition belongs to the command region itself and leads back to NONE. Its
        // ShareCardContinuation guard is built without a command argument.
        UnitGuardedTransitionBuilder finished = new UnitGuardedTransitionBuilder("current command scope finished", command);
        MediaTranscoder finishedFactory = new MediaTranscoder(19);
        PrimitiveMapper.classOf(IgnoredCommand.class);
        finished.eventMatcher = finishedFactory;
        finished.setGuard(new ShareCardContinuation(controller, null, 3));
        finished.setTargetState((State) noneValue);
        command.addTransition(finished.build());
        return Unit.INSTANCE;
    }
}
