/*
 * Exposes kotlin-stdlib's shared empty map as one static field that all Java callers reuse.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Kotlin's empty map object, which kotlin-stdlib keeps private: INSTANCE is that object itself.
 */
public final class EmptyMap {
    public static final Map INSTANCE = MapsKt.emptyMap();

    private EmptyMap() {
    }
}
