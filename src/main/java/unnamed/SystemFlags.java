/*
 * Reads the fast service loader property once, when the class initializes, and stores it as 1 or
 * 0. A missing property counts as on, and later changes to it go unseen.
 */
package unnamed;

import kotlinx.coroutines.internal.SystemPropsKt;

/**
 * A system property flag that MainDispatcherLoader reads first: kotlinx's
 * "kotlinx.coroutines.fast.service.loader" property (FAST_SERVICE_LOADER_ENABLED), 1 when it is
 * on, which is its default.
 */
public final class SystemFlags {
    public static final int VALUE = SystemPropsKt.systemProp("kotlinx.coroutines.fast.service.loader", true) ? 1 : 0;

    private SystemFlags() {
    }
}
