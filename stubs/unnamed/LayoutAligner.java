// Stand-in for a renamed Compose layout interface (an alignment of a child's position within a size, for a
// layout direction) that no served Compose class has under this name; plain, called members only.
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface LayoutAligner {
    int dispatch(int size, LayoutDirection layoutDirection);
}
