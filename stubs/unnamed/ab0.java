// Stand-in for the shrunk ComposeUiNode.Companion under this name, as inlined Layout calls read it: b is the node
// constructor, f SetMeasurePolicy, e SetResolvedCompositionLocals, g SetCompositeKeyHash, h ApplyOnDeactivatedNodeAssertion
// (the key-hash apply step) and d SetModifier; each is SlotKeys' (the real ComposeUiNode's).
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ab0 {
    public static final Function0<ComposeUiNode> b = SlotKeys.nodeFactory;
    public static final Function2<ComposeUiNode, Modifier, Unit> d = SlotKeys.setModifier;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> e = SlotKeys.setCompositionLocals;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> f = SlotKeys.setMeasurePolicy;
    public static final Function2<ComposeUiNode, Integer, Unit> g = SlotKeys.setCompositeKeyHash;
    public static final Function1<ComposeUiNode, Unit> h = SlotKeys.applyCompositeKeyHash;

    private ab0() {
    }
}
