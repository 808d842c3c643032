package unnamed;

/**
 * What the realtime capture counters hold as their clock ({@link RealtimeCaptureStats#clock}). Other pending
 * lines use the name for the link between a card file and a journal session (RecorderAdapter.kt's findSessionId,
 * isSessionForDevice, recordBinding; CardSyncCoordinator's resolveSessionId); no member is called yet.
 */
public interface ClockSource {
}
