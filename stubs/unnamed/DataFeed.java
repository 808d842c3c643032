// Stand-in, unidentified: the type of SuspendStateMachine3's `dataSource` local; no file shows more than that name,
// and no line calls a member: plain.
package unnamed;

public final class DataFeed {
}
