// Stand-in for the receiver type of a Compose no-op lambda (WorkSpecReader kind 2) that no first-commit file identifies:
// the lambda only casts its argument, so no members.
package unnamed;

public interface SnapshotScope {
}
