// Stand-in for a tree node with children (the KStateMachine/Compose copies' node; renamed library code). Plain.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TreeNode {
    public final List<TreeNode> children = new ArrayList<>();
}
