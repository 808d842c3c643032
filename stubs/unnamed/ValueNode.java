// Stand-in for the Modifier.Node that ValueNodeFactory's element (a Compose copy, renamed library code) creates and
// updates with its Dimension: the node's behaviour is in no file. Plain.
package unnamed;

import androidx.compose.ui.Modifier;

public final class ValueNode extends Modifier.Node {
    public Dimension data;
}
