/*
 * Inserting a constant before RECONNECT would shift its ordinal and change which branch
 * ActionLambda takes.
 */
package unnamed;

/**
 * How the recording card is to be looked for when the profile page opens: scan for cards, or
 * reconnect to the known card. The order is ActionLambda's: it switches on the ordinal, 0 scanning and 1
 * reconnecting. The view model keeps the one asked for ({@link RecordingViewModel#scanMode}).
 */
public enum ScanMode {
    SCAN,
    RECONNECT
}
