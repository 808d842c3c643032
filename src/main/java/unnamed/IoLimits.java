/*
 * A single constant, computed once when the class loads.
 */
package unnamed;

import kotlinx.coroutines.internal.SystemPropsKt;

/**
 * How many blocks Dispatchers.IO runs at once: the kotlinx.coroutines.io.parallelism property, by
 * default 64 or the processor count if that is larger.
 */
public final class IoLimits {
    /**
     * With 8 processors the default is 64; with 128 processors it is 128.
     */
    public static final int parallelism = SystemPropsKt.systemProp("kotlinx.coroutines.io.parallelism",
            Math.max(64, Runtime.getRuntime().availableProcessors()), 1, Integer.MAX_VALUE);

    private IoLimits() {
    }
}
