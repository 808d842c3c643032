// Stand-in for the shrunk Compose ScatterSetWrapper copy ty2 (a Set over a scatter set f). Plain: no job runs
// DispatchLambda2 case 21.
package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

public final class ty2 extends AbstractSet {
    public final sz1 f = new sz1();

    @Override
    public Iterator iterator() {
        // This set is always empty, whatever f holds; Compose's wrapper reflects its set.
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
