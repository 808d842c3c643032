// Stand-in for kotlin.Unit; a is Unit.INSTANCE itself, so Kotlin code sees the real value.
package unnamed;

import kotlin.Unit;

public final class uo3 {
    public static final Unit a = Unit.INSTANCE;

    private uo3() {
    }
}
