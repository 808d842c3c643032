package unnamed;

/**
 * The card recorder engine's outstanding status request (RecorderEngine.pendingRequest), known by
 * its id; RecordControlTask releases it and names it in a RecordSignal.
 */
public final class RecordTicket {
    public final long id;

    public RecordTicket(long id) {
        this.id = id;
    }
}
