/*
 * Maps a lazy-list index to a per-item value. It fetches the element and, depending on kind,
 * passes it to the agent or recording key function or returns null.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The key and content-type functions of LazyListScope.items(list, key) as ActionLambda builds them: given an
 * index, kind 2 gives the agent result's key (AgentKeyLambda), kind 8 the recording's key
 * (TranscriptKeyLambda); kinds 3 and 9 (built with the extra flag) give the content type, none (null).
 */
public final class ListItemLambda implements Function1<Object, Object> {
    public final List items;
    public final int kind;

    public ListItemLambda(List items, int kind) {
        this.items = items;
        this.kind = kind;
    }

    /**
     * The boolean only selects this overload; the object built is the same as with the
     * two-argument constructor.
     */
    public ListItemLambda(List items, int kind, boolean unused) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        // The element is fetched before the switch, so even a kind that returns null throws for an
        // index outside the list.
        Object item = items.get(((Number) index).intValue());
        switch (kind) {
            case 2:
                return AgentKeyLambda.INSTANCE.invoke(item);
            case 8:
                return TranscriptKeyLambda.INSTANCE.invoke(item);
            default:
                return null;
        }
    }
}
