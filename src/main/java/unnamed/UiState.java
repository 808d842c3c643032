/*
 * An immutable holder of five flags and one text for the main screen's bar and record button.
 * Every field is final and set once in the constructor, so any change to the screen needs a new
 * instance.
 */
package unnamed;

/**
 * What the main screen's bottom bar and record button show, as RecordingViewModel.getUiState()
 * computes it: whether a dialog or overlay is open (no page then shows as selected), whether the
 * record button takes clicks, whether a stopped recording is still being finished, whether an
 * action is in progress, the button's content description, and whether the home page's status
 * banner shows.
 */
public final class UiState {
    public final boolean dialogOpen;
    public final boolean pauseEnabled;
    public final boolean finishing;
    public final boolean loading;
    /**
     * The record button's content description, which accessibility services read out.
     */
    public final String pauseDescription;
    public final boolean bannerVisible;

    public UiState(boolean dialogOpen, boolean pauseEnabled, boolean finishing, boolean loading,
            String pauseDescription, boolean bannerVisible) {
        this.dialogOpen = dialogOpen;
        this.pauseEnabled = pauseEnabled;
        this.finishing = finishing;
        this.loading = loading;
        this.pauseDescription = pauseDescription;
        this.bannerVisible = bannerVisible;
    }
}
