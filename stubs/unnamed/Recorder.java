// Stand-in, unidentified: the type of SyncState's `primary`/`secondary` fields. The pending AppUtils builds one as
// `new Recorder(key, CardOwner.EXCLUSIVE)` and GraphNode (a KStateMachine copy) takes one in setObserver
// (CardOwner there is KStateMachine's ChildMode); no line in the build calls a member: plain.
package unnamed;

public final class Recorder {
    private Recorder() {
    }
}
