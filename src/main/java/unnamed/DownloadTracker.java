/*
 * Holds at most one pending download behind this object's monitor, so reads and clears on
 * different threads see each other's writes. current returns null when nothing is pending.
 */
package unnamed;

/**
 * The view model's pending cloud download (RecordingViewModel.downloadTracker): the downloaded
 * recording that waits to be restored, or null. The recordings' listing drops it once its item is
 * no longer listed (AccountBindingContinuation).
 */
public final class DownloadTracker {
    private DownloadedRecording current;

    /** The pending download, or null when none waits. */
    public final synchronized DownloadedRecording current() {
        return current;
    }

    /** Drops the pending download. */
    public final synchronized void clear() {
        current = null;
    }
}
