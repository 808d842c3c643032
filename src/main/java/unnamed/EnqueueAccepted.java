/*
 * The success case carries no data, so one shared instance serves every accepted enqueue.
 */
package unnamed;

/**
 * The upload work was enqueued under the recording's unique name.
 */
public final class EnqueueAccepted implements EnqueueResult {
    public static final EnqueueAccepted INSTANCE = new EnqueueAccepted();

    private EnqueueAccepted() {
    }
}
