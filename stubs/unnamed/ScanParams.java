// Stand-in for an unidentified type of a local that SyncSuspendLambda2 saves across a suspension of TaskOwner.runScan
// (unidentified: no file shows any member).
package unnamed;

public interface ScanParams {
}
