// Stand-in, unidentified: the shared pool SharedPools makes with `new SnapshotAnchor(4)` (also the type of the
// pending InstallerViewModel's `repository` parameter); no file shows a member of it: plain, it keeps its kind.
package unnamed;

public final class SnapshotAnchor {
    public final int kind;

    public SnapshotAnchor(int kind) {
        this.kind = kind;
    }
}
