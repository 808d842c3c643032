/*
 * Holds two final values set by the constructor. sessionKey is a boxed Boolean and may be null,
 * and null is a key value of its own, distinct from true and false.
 */
package unnamed;

/**
 * The recording session as the main screen reads it (RecordingViewModel.sessionState()): whether a
 * recording session is running (the screen's RECORDING_SESSION section, which composes nothing of
 * its own) and the key that the screen's session effect restarts on.
 */
public final class ConsentState {
    public final boolean showSession;
    public final Boolean sessionKey;

    public ConsentState(boolean showSession, Boolean sessionKey) {
        this.showSession = showSession;
        this.sessionKey = sessionKey;
    }
}
