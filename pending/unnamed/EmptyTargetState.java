package unnamed;

import java.util.Set;
import kotlin.collections.EmptySet;

public final class EmptyTargetState implements TargetStateSource {
    public static final EmptyTargetState INSTANCE = new EmptyTargetState();

    /**
     * Always returns the same shared empty set.
     */
    @Override
    public final Set getTargetStates() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final GraphNode getTargetState() {
        return null;
    }
}
