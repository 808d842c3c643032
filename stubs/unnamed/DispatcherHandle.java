// Stand-in, unidentified: the type of SuspendState's `dispatcher` local; no file shows more than that name, and no
// line calls a member: plain.
package unnamed;

public final class DispatcherHandle {
}
