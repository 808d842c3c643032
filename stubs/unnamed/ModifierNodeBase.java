// Stand-in, unidentified: a Compose Modifier.Node under the name the copies use (NodeAdapter's and the pending
// ViewNodeElement's nodes), with the one member TransformingModifier overrides, modifyValue (no file shows what
// calls it): plain.
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class ModifierNodeBase extends Modifier.Node {
    public abstract ModifierValue modifyValue(ModifierValue value);
}
