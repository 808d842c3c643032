// Stand-in for the shrunk helper class ft1, its kotlin.collections.MapsKt members only: K is mapOf(pairs), M plus(map, map).
package unnamed;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ft1 {
    private ft1() {
    }

    public static Map K(ac2... pairs) {
        Pair[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = new Pair(pairs[i].f, pairs[i].g);
        }
        return MapsKt.mapOf(real);
    }

    public static Map M(Map map, Map other) {
        return MapsKt.plus(map, other);
    }
}
