/*
 * Abstract base holding a channel's name, host node, a mutable item list, and an optional sink and
 * callback; its scope is always LOCAL.
 */
package unnamed;

import java.util.ArrayList;
import ru.nsk.kstatemachine.transition.TransitionType;

public abstract class BaseChannel {
    public Alignments2 sink;
    public final GraphNode host;
    public ChannelCallback callback;
    public final String name;
    public final ArrayList items;
    public final TransitionType scope;

    public BaseChannel(GraphNode host, String name) {
        this.name = name;
        this.host = host;
        this.items = new ArrayList();
        this.scope = TransitionType.LOCAL;
    }
}
