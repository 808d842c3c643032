// Stand-in for Compose's MultiSubscriptionSnapshotFlowManager.SubscriptionChange (package-private in runtime-desktop, so nothing to hand on to): the marker interface of a snapshot-flow subscription change; no members.
package unnamed;

public interface PairEntry {
}
