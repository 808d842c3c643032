package unnamed;

/**
 * Asks the card recorder engine to take the card's state again: for the status request with this
 * ticket id, or as of this revision (either left out, as Kotlin's default arguments: bit 0 of the
 * mask leaves out the ticket, bit 1 the revision).
 */
public final class RecordSignal {
    public final Long ticketId;
    public final Long revision;

    public RecordSignal(Long ticketId, Long revision, int defaults) {
        this.ticketId = (defaults & 1) != 0 ? null : ticketId;
        this.revision = (defaults & 2) != 0 ? null : revision;
    }
}
