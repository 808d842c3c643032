/*
 * Holds four flags as one immutable snapshot, so a changed condition means building a new instance
 * rather than editing this one.
 */
package unnamed;

/**
 * What RecordingViewModel.computeUiState() computes for the record button and the page area:
 * whether a start of the recording waits (recordRequested), whether the agents must be reloaded
 * before a recording starts (agentsOutdated), whether a running recording can be stopped (canStop),
 * and whether an overlay replaces the page (showOverlay).
 */
public final class ScreenUiState {
    public final boolean recordRequested;
    public final boolean agentsOutdated;
    public final boolean canStop;
    public final boolean showOverlay;

    /**
     * The four flags are independent and the constructor checks no combination of them, so for
     * example showOverlay can be true while canStop is false.
     */
    public ScreenUiState(boolean recordRequested, boolean agentsOutdated, boolean canStop, boolean showOverlay) {
        this.recordRequested = recordRequested;
        this.agentsOutdated = agentsOutdated;
        this.canStop = canStop;
        this.showOverlay = showOverlay;
    }
}
