package unnamed;

public final class ComposeContentLambda implements BinaryFunction {
    public final NoArgFunction action;
    public final TaskScope scope;
    public final float value;
    public final FloatHolder floatState;

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        CompositionWriter composer = (CompositionWriter) obj;
        int intValue = (Integer) obj2;
        // The low two bits of the int argument decide whether the body runs. Only the value 2 in
        // those bits (for example 6) lets the composer skip. Values such as 3 always run.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            LayoutPolicy layoutPolicy = BoxLayouts.boxPolicy(Alignments2.boxAlignment, false);
            int iHashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier modifier = SharedUtils.materialize(composer, EmptyModifier.INSTANCE);
            UiNode.companion.getClass();
            NodeConstructor nodeConstructor = SlotKeys.constructor;
            composer.startReusableNode();
            // A new node is created while inserting. Otherwise the existing node is reused.
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(SlotKeys.setMeasurePolicy, composer, layoutPolicy);
            NodeUpdater.set(SlotKeys.setLocalMap, composer, localMap);
            NodeUpdater.set(SlotKeys.setKeyHash, composer, Integer.valueOf(iHashCode));
            NodeUpdater.run(composer, SlotKeys.reconcile);
            NodeUpdater.set(SlotKeys.setModifier, composer, modifier);
            // The non-short-circuit | makes every change check run and record its slot. With ||,
            // later checks would be skipped and the slot positions would shift.
            boolean changed = composer.changedObject(this.action) | composer.changedFloat(this.value) | composer.changedInstance(this.scope);
            Object remembered = composer.rememberedValue();
            // The runner is rebuilt when an input changed or nothing is remembered yet. floatState
            // is not compared, so a new holder alone keeps the old runner.
            if (changed || remembered == EmptyMarker.EMPTY) {
                remembered = new ActionRunner(this.action, this.value, this.scope, this.floatState, 0);
                composer.updateRememberedValue(remembered);
            }
            ItemFactory.render((NoArgFunction) remembered, null, false, null, null, ItemFactory.content, composer, 1572864, 62);
            // Closes the node opened by startReusableNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }

    public ComposeContentLambda(NoArgFunction function0, float f, TaskScope taskScope, FloatHolder floatHolder) {
        this.action = function0;
        this.value = f;
        this.scope = taskScope;
        this.floatState = floatHolder;
    }
}
