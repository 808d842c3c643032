package unnamed;

/**
 * Unidentified: the value of ChannelFactory.config as PageFetchJob.kt reads it; no file shows more than its
 * target id, which the fetch merges into the page store.
 */
public final class Settings {
    public final Object targetId;

    public Settings(Object targetId) {
        this.targetId = targetId;
    }
}
