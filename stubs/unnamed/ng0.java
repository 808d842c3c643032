// Stand-in for kotlinx.coroutines.CoroutineStart under its shrunk name; UNDISPATCHED is the real constant.
package unnamed;

import kotlinx.coroutines.CoroutineStart;

public final class ng0 {
    public static final CoroutineStart UNDISPATCHED = CoroutineStart.UNDISPATCHED;

    private ng0() {
    }
}
