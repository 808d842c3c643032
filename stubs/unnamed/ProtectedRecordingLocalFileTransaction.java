// Stand-in, unidentified: a transaction over a recording's protected local file whose writer ValueSupplier hands out
// (ensureWriter); no file shows what the writer is or how it is made, and nothing constructs one, so no job reaches it.
package unnamed;

public final class ProtectedRecordingLocalFileTransaction {
    public Object ensureWriter() {
        throw new UnsupportedOperationException("unidentified");
    }
}
