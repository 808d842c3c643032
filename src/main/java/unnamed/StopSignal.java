package unnamed;

/**
 * Withdraws the card recorder engine's outstanding STOP, as of the revision the user confirmed it
 * at (-1 when none was known): RecordControlTask kind 1, when the pending stop is dropped.
 */
public final class StopSignal {
    public final long revision;

    public StopSignal(long revision) {
        this.revision = revision;
    }
}
