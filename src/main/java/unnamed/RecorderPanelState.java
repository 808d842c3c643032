/*
 * An immutable holder of the panel's single title string, set once when it is built.
 */
package unnamed;

/**
 * What the recording panel shows of the recorder when no recorder action runs
 * (RecordingViewModel.buildUiSnapshot): its title line.
 */
public final class RecorderPanelState {
    public final String title;

    public RecorderPanelState(String title) {
        this.title = title;
    }
}
