package unnamed;

import kotlin.Unit;

/**
 * Kotlin's Unit under the shrunk name RecorderActionTask returns from each branch: INSTANCE is
 * Unit.INSTANCE.
 */
public final class VoidResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private VoidResult() {
    }
}
