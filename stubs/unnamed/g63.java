// Stand-in for the shrunk Compose snapshot-flow state copy g63, as DispatchLambda2 case 27 reads it: a its lock, b the
// states read, d the tracked set (or null), f the observer told of a change. Plain: no job runs that case.
package unnamed;

import java.util.Set;

public final class g63 {
    public final Object a = new Object();
    public Set b;
    public sz1 d;
    public l33 f;
}
