// Stand-in for a Compose snapshot's read observer (Function1<Object, Unit>) as the first commit's MultiStore holds it
// between entering a non-observable snapshot and restoring the previous one.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScopeObserver {
    public final Function1<Object, Unit> observer;

    public ScopeObserver(Function1<Object, Unit> observer) {
        this.observer = observer;
    }
}
