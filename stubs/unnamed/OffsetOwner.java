// Stand-in for the unidentified owner passed to OffsetPlacement's constructor, which doesn't keep it (unidentified: no
// file shows any member).
package unnamed;

public interface OffsetOwner {
}
