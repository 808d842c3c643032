package unnamed;

/**
 * kind 0, which the two-argument constructor sets, returns the writer it was given; kind 1 and
 * every other nonzero kind return the transaction's writer.
 */
public final class ValueSupplier implements ValueProducer {
  public final int kind;
  public final ProtectedRecordingLocalFileTransaction source;
  public final WriterApi writer;

  public ValueSupplier(int kind, ProtectedRecordingLocalFileTransaction transaction) {
    this.kind = kind;
    this.source = transaction;
    this.writer = null;
  }

  public ValueSupplier(ProtectedRecordingLocalFileTransaction transaction, WriterApi writerApi) {
    this.kind = 0;
    this.source = transaction;
    this.writer = writerApi;
  }

  @Override
  public final Object invoke() {
    int i = this.kind;
    ProtectedRecordingLocalFileTransaction transaction = this.source;
    switch (i) {
      case 0:
        return this.writer;
      case 1:
        return transaction.ensureWriter();
      default:
        return transaction.ensureWriter();
    }
  }
}
