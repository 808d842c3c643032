/*
 * Contract for a tree node: attaching nodes, expanding state and collapsing, walking children,
 * descendants, parent and siblings, and resolving through a Resolver.
 */
package unnamed;

import java.util.LinkedHashSet;
import ru.nsk.kstatemachine.state.ChildMode;

public interface GraphNode {
    GraphNode attach(GraphNode graphNode);

    boolean isLeaf();

    void collapse();

    LinkedHashSet getChildren();

    LinkedHashSet getDescendants();

    String getName();

    ChildMode getMetadata();

    RecordingItem getParent();

    RecordingItem getPreviousSibling();

    RecordingItem getNextSibling();

    boolean isExpanded();

    Resolver resolve(Resolver resolver);

    void setObserver(Recorder recorder);
}
