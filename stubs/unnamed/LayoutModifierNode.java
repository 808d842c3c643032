// Stand-in, unidentified: the node that LayoutModifierElement (a modifier element over an offset lambda) makes and
// updates, with the two fields it sets: the offset lambda and a long that the element always sets to the same constant
// (-9223372034707292160L, both 32-bit halves Int.MIN_VALUE; an earlier reading named it rtlAware). Not foundation's
// internal OffsetPxNode (whose second field is a boolean), and not the LayoutModifierNode interface of
// androidx.compose.ui.node: no file shows how it measures, so it is a plain node. Nothing constructs the element.
package unnamed;

import androidx.compose.ui.Modifier;

public class LayoutModifierNode extends Modifier.Node {
    public Consumer2 offset;
    public long rtlAware;
}
