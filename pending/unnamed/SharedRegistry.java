/*
 * Lazily created process-wide singleton holding one Registry; getInstance uses double-checked
 * locking on the class.
 */
package unnamed;

public final class SharedRegistry extends ResultKt {
    public static final LockObject lock = new LockObject(0);
    public static volatile SharedRegistry instance;
    public final Registry registry;

    public SharedRegistry() {
        this.registry = new Registry();
    }

    public static SharedRegistry getInstance() {
        // Lock-free fast path; the volatile field lets readers see a fully constructed instance.
        if (instance != null) return instance;

        synchronized (SharedRegistry.class) {
            if (instance == null) {
                instance = new SharedRegistry();
            }

            return instance;
        }
    }
}
