// Stands in for kotlin.jvm.internal.CallableReference's NO_RECEIVER holder (f), handing on to the real one.
package unnamed;

import kotlin.jvm.internal.CallableReference;

public final class sv {
    public static final Object f = CallableReference.NO_RECEIVER;

    private sv() {
    }
}
