// Stand-in for the shrunk Compose subcomposition owner kh1 that DispatchHolder's owner/session kind holds: o maps slot
// ids to layout nodes, k layout nodes to their slot states (g is get), d detaches a slot state, f and c act on a slot
// id; plain, as no job runs through it.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class kh1 {
    public final Lookup o = new Lookup();
    public final Lookup k = new Lookup();

    public void d(dh1 node, boolean deactivate) {
    }

    public jc3 f(Object slotId) {
        return new jc3();
    }

    public static void c(kh1 owner, Object slotId) {
    }

    /** The shrunk scatter map: g is get. */
    public static final class Lookup {
        private final Map<Object, Object> values = new HashMap<>();

        public Object g(Object key) {
            return values.get(key);
        }
    }
}
