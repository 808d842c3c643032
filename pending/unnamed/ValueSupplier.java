package unnamed;

/**
 * kind 1 and every other nonzero kind return the transaction's writer.
 */
public final class ValueSupplier implements ValueProducer {
  public final int kind;
  public final ProtectedRecordingLocalFileTransaction source;

  public ValueSupplier(int kind, ProtectedRecordingLocalFileTransaction transaction) {
    this.kind = kind;
    this.source = transaction;
  }

  public ValueSupplier(ProtectedRecordingLocalFileTransaction transaction, WriterApi writerApi) {
    this.kind = 0;
    this.source = transaction;
  }

  @Override
  public final Object invoke() {
    int i = this.kind;
    ProtectedRecordingLocalFileTransaction transaction = this.source;
    switch (i) {
      case 0:
        // kind 0, which the two-argument constructor sets, throws NullPointerException when
        // invoked; writerApi is not kept.
        throw null;
      case 1:
        return transaction.ensureWriter();
      default:
        return transaction.ensureWriter();
    }
  }
}
