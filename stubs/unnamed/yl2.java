// Stand-in for Compose's Recomposer.State under the shrunk name DispatchLambda2 case 21 reads it by (the real
// declaration order). Plain: no job runs that case.
package unnamed;

public enum yl2 {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
