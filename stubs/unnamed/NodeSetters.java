// Stand-in for ComposeUiNode.Companion's node factory and update lambdas under the holder name that the first
// commit's inlined Box, Row and Column calls read them by: factory is the Constructor, setMeasurePolicy,
// setLocals, setKeyHash and setModifier the setters, and onReuse ApplyOnDeactivatedNodeAssertion (read, as in every
// inlined Layout, between the key hash and the modifier). Hands on to SlotKeys, which reads the real ones.
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NodeSetters {
    /** ComposeUiNode.Constructor. */
    public static final Function0<ComposeUiNode> factory = SlotKeys.nodeConstructor;
    /** ComposeUiNode.SetMeasurePolicy. */
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = SlotKeys.setMeasurePolicy;
    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = SlotKeys.setLocalMap;
    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final Function2<ComposeUiNode, Integer, Unit> setKeyHash = SlotKeys.setKeyHash;
    /** ComposeUiNode.ApplyOnDeactivatedNodeAssertion. */
    public static final Function1<ComposeUiNode, Unit> onReuse = SlotKeys.applyKeyHash;
    /** ComposeUiNode.SetModifier. */
    public static final Function2<ComposeUiNode, Modifier, Unit> setModifier = SlotKeys.setModifier;

    private NodeSetters() {
    }
}
