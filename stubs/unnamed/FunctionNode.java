// Stand-in, unidentified: the Modifier.Node that FactoryElement (a ModifierNodeElement copy) creates: its factory
// (v) and the properties child it is given (M0, the shrunk delegate call); no file shows more: plain, it keeps
// them.
package unnamed;

import androidx.compose.ui.Modifier;

public final class FunctionNode extends Modifier.Node {
    public xz0 v;
    public NodeProperties properties;

    public void M0(NodeProperties properties) {
        this.properties = properties;
    }
}
