// Stand-in for the unidentified request type of FlagAction's kind 1 and of a local that ResumableContinuation saves
// (unidentified: no file in the build shows more than pendingResult(); other pending files give the name other shapes).
package unnamed;

public interface PendingRequest {
    PendingResult pendingResult();
}
