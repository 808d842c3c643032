// Stand-in for the modifier node that the first commit's PathNode element makes (a Modifier.Node made with its
// element). Which Compose node it is, the shrunk lines don't show (no line calls a member of it): plain, it keeps its
// element.
package unnamed;

import androidx.compose.ui.Modifier;

public class CopyFlags extends Modifier.Node {
    public final PathNode element;

    public CopyFlags(PathNode element) {
        this.element = element;
    }
}
