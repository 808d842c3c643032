// Stand-in for the unidentified result type that PendingRequest.pendingResult() returns (unidentified: no file shows
// more than that FlagAction casts it to PendingResultImpl).
package unnamed;

public interface PendingResult {
}
