package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The task that CanonicalFileCache.resolveCanonical runs under the file's lock (kind 12, the only
 * kind any line makes): it hands the resolved canonical path to the caller's consumer and returns
 * what that gives.
 */
public final class CanonicalPathTask implements Function0 {
    public final int kind;
    public final Consumer2 consumer;
    public final String canonicalPath;

    public CanonicalPathTask(int kind, Consumer2 consumer, String canonicalPath) {
        this.kind = kind;
        this.consumer = consumer;
        this.canonicalPath = canonicalPath;
    }

    @Override
    public Object invoke() {
        return this.consumer.invoke(this.canonicalPath);
    }
}
