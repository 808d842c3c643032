// Stand-in, unidentified: the Modifier.Node that StateNodeFactory creates and updates (its state, always enabled);
// no file shows more than those two fields: plain.
package unnamed;

import androidx.compose.ui.Modifier;

public final class StateNodeImpl extends Modifier.Node {
    public StateKey state;
    public boolean enabled;
}
