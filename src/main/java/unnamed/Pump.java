/*
 * drain returns Collections.emptyList(), an immutable empty list, so callers get nothing to
 * process and must not add to the result.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * What CoroutineAction's kind 28 drains. No line puts anything into it or shows what it would hold,
 * so drain() has nothing to hand back: it is a plain holder for that call until its producer is known.
 */
public final class Pump {
    /** Nothing waits: no line fills it. */
    public final List<Object> drain() {
        return Collections.emptyList();
    }
}
