/*
 * Holds a container and a kind number. Both fields are public, final and set once at construction,
 * and the class adds no behaviour of its own.
 */
package unnamed;

import kotlin.Function;

/**
 * The service container's merged supplier class (one container and a kind per instance): kinds 0
 * and 1 are the card runtime graph's first and second suppliers that ServiceFactory case 10 puts
 * into RecordingConfig. No first-commit line invokes them or shows what they supply, so only the
 * construction is here.
 */
public final class ServiceSupplier implements Function {
    /** The ServiceContainer. */
    public final Object container;
    public final int kind;

    public ServiceSupplier(Object container, int kind) {
        this.container = container;
        this.kind = kind;
    }
}
