// Stand-in for the unidentified type of a local that ResumableContinuation saves across a suspension (unidentified:
// no file shows any member).
package unnamed;

public interface RequestScope {
}
