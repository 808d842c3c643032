/*
 * Reduces a card snapshot to what the recording screens show: the link state, whether a stop
 * awaits confirmation, whether the card is busy recording, and a display name. Instances are
 * immutable and are built by of.
 */
package unnamed;

/**
 * The recording card's link as the recording screens read it (RecordingViewModel.connectionStatus): the
 * link's state, whether the card's last stop is still unconfirmed (the stop button then offers 重试停止),
 * whether the card is recording, and the card's name as the recording panel shows it.
 */
public final class CardLinkStatus {
    public final ConnectionState state;
    public final boolean stopFailed;
    public final boolean cardRecording;
    public final String deviceName;

    public CardLinkStatus(ConnectionState state, boolean stopFailed, boolean cardRecording, String deviceName) {
        this.state = state;
        this.stopFailed = stopFailed;
        this.cardRecording = cardRecording;
        this.deviceName = deviceName;
    }

    /**
     * The status read from a card snapshot: the link as the sync code uses it (connected once the serial
     * is known), the unconfirmed stop, the recorder's state, and the card's serial as its name ("录音卡"
     * until the card answers: chosen).
     */
    public static CardLinkStatus of(CardSnapshot snapshot) {
        // Both RECORDING and PAUSED count as recording, so a paused card still shows as busy. The
        // link comes from effectiveConnection rather than the raw connection field, and a snapshot
        // with no serial yet gets the fixed fallback name.
        String serial = snapshot.cardSerial;
        return new CardLinkStatus(snapshot.effectiveConnection(), snapshot.stopConfirmationPending,
                snapshot.state == RecordingState.RECORDING || snapshot.state == RecordingState.PAUSED,
                serial != null ? serial : "录音卡");
    }
}
