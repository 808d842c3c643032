/*
 * A sealed set of five status types, each exposing its duration; no other type may implement it.
 */
package unnamed;

/**
 * The phone recorder's status as PhoneRecordingService publishes it: idle, recording, paused,
 * stopping or failed, each with its duration clock.
 */
public sealed interface Recording2 permits Recording, RecordingStatusPaused, RecordingStatusStopping, RecordingStatusError, RecordingStatusIdle {
    RecordingDuration getDuration();
}
