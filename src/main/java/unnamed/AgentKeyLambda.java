/*
 * A stateless singleton key function: it casts each list item to ReportResult and returns its
 * taskId. Any other item type fails with a ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The analysis list's item key (ActionLambda kind 0): an agent result is keyed by its task id. ListItemLambda
 * kind 2 applies it to the item at an index.
 */
public final class AgentKeyLambda implements Function1<Object, Object> {
    public static final AgentKeyLambda INSTANCE = new AgentKeyLambda();

    private AgentKeyLambda() {
    }

    @Override
    public Object invoke(Object item) {
        return ((ReportResult) item).taskId;
    }
}
