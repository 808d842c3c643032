/*
 * Marker type that adds nothing to StateSnapshot.
 */
package unnamed;

public interface SnapshotTarget extends StateSnapshot {}
