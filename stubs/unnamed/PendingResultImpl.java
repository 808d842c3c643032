// Stand-in for the unidentified implementation of PendingResult that FlagAction completes (unidentified: no file shows
// more than complete(value); kotlinx's CompletableDeferred has the same shape).
package unnamed;

public interface PendingResultImpl extends PendingResult {
    boolean complete(Object value);
}
