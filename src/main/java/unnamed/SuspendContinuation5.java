/*
 * Resumes a suspended CardSyncManager.resolveLocalFile call. It stores the resumed result, sets
 * bit 31 of stateBits, and calls the owner again with itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation5 extends Continuation2 {
  public Object result;
  public int stateBits;
  public final CardSyncManager owner;
  public RecordingFile collector;
  public boolean isFirst;
  public String key;

  public SuspendContinuation5(CardSyncManager owner, Continuation2 continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.stateBits |= 1 << 31;
    Object resolved = owner.resolveLocalFile(null, false, this);

    return resolved;
  }
}
