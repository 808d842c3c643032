// Stand-in for ComposeUiNode.Companion's node factory and update lambdas, under the names that the first commit's
// inlined Layout calls read them by (each name the callers use; several name the same lambda): the constructor, and
// SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash, ApplyOnDeactivatedNodeAssertion and SetModifier.
// setKeyedValue and applyUpdate are Updater.set and Updater.reconcile.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SlotKeys {
    /** ComposeUiNode.Constructor. */
    public static final Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.getConstructor();
    public static final Function0<ComposeUiNode> nodeFactory = nodeConstructor;
    public static final Function0<ComposeUiNode> constructor = nodeConstructor;
    public static final Function0<ComposeUiNode> FACTORY = nodeConstructor;
    public static final Function0<ComposeUiNode> rootKey = nodeConstructor;
    public static final Function0<ComposeUiNode> create = nodeConstructor;

    /** ComposeUiNode.SetMeasurePolicy. */
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy =
            ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> measurePolicy = setMeasurePolicy;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SET_MEASURE_POLICY = setMeasurePolicy;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setPolicy = setMeasurePolicy;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> measureKey = setMeasurePolicy;

    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap =
            ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setCompositionLocals = setLocalMap;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = setLocalMap;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> locals = setLocalMap;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_LOCALS = setLocalMap;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalScope = setLocalMap;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> compositionLocals = setLocalMap;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> densityKey = setLocalMap;

    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final Function2<ComposeUiNode, Integer, Unit> setKeyHash =
            ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = setKeyHash;
    public static final Function2<ComposeUiNode, Integer, Unit> keyHash = setKeyHash;
    public static final Function2<ComposeUiNode, Integer, Unit> SET_COMPOSITE_KEY = setKeyHash;
    public static final Function2<ComposeUiNode, Integer, Unit> compositeKeyHash = setKeyHash;
    public static final Function2<ComposeUiNode, Integer, Unit> layoutKey = setKeyHash;
    public static final Function2<ComposeUiNode, Integer, Unit> keyHashGroup = setKeyHash;

    /** ComposeUiNode.ApplyOnDeactivatedNodeAssertion. */
    public static final Function1<ComposeUiNode, Unit> applyKeyHash =
            ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
    public static final Function1<ComposeUiNode, Unit> applyCompositeKeyHash = applyKeyHash;
    public static final Function1<ComposeUiNode, Unit> APPLY_KEY = applyKeyHash;
    public static final Function1<ComposeUiNode, Unit> keyHashApplier = applyKeyHash;
    public static final Function1<ComposeUiNode, Unit> attach = applyKeyHash;
    public static final Function1<ComposeUiNode, Unit> recomposeAction = applyKeyHash;
    public static final Function1<ComposeUiNode, Unit> reconcile = applyKeyHash;
    public static final Function1<ComposeUiNode, Unit> initNode = applyKeyHash;
    public static final Function1<ComposeUiNode, Unit> keyHashUpdate = applyKeyHash;
    public static final Function1<ComposeUiNode, Unit> onNodeReady = applyKeyHash;
    public static final Function1<ComposeUiNode, Unit> nodeKey = applyKeyHash;

    /** ComposeUiNode.SetModifier. */
    public static final Function2<ComposeUiNode, Modifier, Unit> setModifier =
            ComposeUiNode.Companion.getSetModifier();
    public static final Function2<ComposeUiNode, Modifier, Unit> modifier = setModifier;
    public static final Function2<ComposeUiNode, Modifier, Unit> SET_MODIFIER = setModifier;
    public static final Function2<ComposeUiNode, Modifier, Unit> modifierKey = setModifier;

    private SlotKeys() {
    }

    /** Updater.set: applies the value to the node when inserting or when it differs from the remembered one. */
    public static void setKeyedValue(Function2 block, Composer composer, Object value) {
        ValueClassCalls.updaterSet(composer, value, block);
    }

    /** Updater.reconcile: runs the block on the node on every composition. */
    public static void applyUpdate(Composer composer, Function1 block) {
        ValueClassCalls.updaterReconcile(composer, block);
    }
}
