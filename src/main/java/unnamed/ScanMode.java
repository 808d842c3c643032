package unnamed;

/**
 * How the recording card is to be looked for when the profile page opens: reconnect to the known
 * card, or scan for cards. The view model keeps the one asked for ({@link RecordingViewModel#scanMode}).
 */
public enum ScanMode {
    RECONNECT,
    SCAN
}
