package unnamed;

/**
 * A factory that can be shut down; CoroutineAction's kind 7 ("shutdown") calls it. No line shows
 * what it makes or what shutting it down releases, so shutdown() only marks it shut down.
 */
public final class ChannelFactory {
    /** Whether shutdown() has run. */
    public volatile boolean isShutdown;

    public final void shutdown() {
        this.isShutdown = true;
    }
}
