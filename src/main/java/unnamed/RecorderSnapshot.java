/*
 * Holds every input the status line is built from, in final fields set once in the constructor. A
 * snapshot never changes after it is made, so the status builder reads all its values from one
 * object.
 */
package unnamed;

/**
 * What the recording status line is built from (CardSyncHelper.buildRecorderStatus): the source
 * and its reported state, the card's link and how long it has been gone, and how the phone's live
 * copy of a card recording is doing.
 */
public final class RecorderSnapshot {

    /**
     * Which source is recording, such as CardSource.CARD.
     */
    public final CardSource source;
    /**
     * The state the source reports; while cardStateUnconfirmed is set, the card has not confirmed
     * it.
     */
    public final RecordingState recordingState;
    /**
     * The card's link state; disconnectedMillis tells how long it has been down.
     */
    public final ConnectionState connectionState;
    /** Milliseconds since the card's link dropped. */
    public final long disconnectedMillis;
    /** The card has a session open (recording, or not yet confirmed as ended). */
    public final boolean cardSessionActive;
    /** The card's reported state is not yet confirmed by the card. */
    public final boolean cardStateUnconfirmed;
    /** A stop was sent and the card has not confirmed it yet. */
    public final boolean awaitingStopConfirmation;
    /** The phone saves the card's real-time audio as it comes. */
    public final boolean liveSaveEnabled;
    /**
     * How the phone's live copy of a card recording is doing, read together with liveSaveEnabled.
     */
    public final StorageState storageState;
    /**
     * The card's confirmation progress, read alongside awaitingStopConfirmation and
     * cardStateUnconfirmed.
     */
    public final ConfirmationState confirmationState;
    /** Why the card is not recording, or null. */
    public final NotRecordingReason notRecordingReason;

    /**
     * No argument is checked: null enums and a negative disconnectedMillis are stored as given.
     */
    public RecorderSnapshot(
        final CardSource source,
        final RecordingState recordingState,
        final ConnectionState connectionState,
        final long disconnectedMillis,
        final boolean cardSessionActive,
        final boolean cardStateUnconfirmed,
        final boolean awaitingStopConfirmation,
        final boolean liveSaveEnabled,
        final StorageState storageState,
        final ConfirmationState confirmationState,
        final NotRecordingReason notRecordingReason) {
        super();
        this.source = source;
        this.recordingState = recordingState;
        this.connectionState = connectionState;
        this.disconnectedMillis = disconnectedMillis;
        this.cardSessionActive = cardSessionActive;
        this.cardStateUnconfirmed = cardStateUnconfirmed;
        this.awaitingStopConfirmation = awaitingStopConfirmation;
        this.liveSaveEnabled = liveSaveEnabled;
        this.storageState = storageState;
        this.confirmationState = confirmationState;
        this.notRecordingReason = notRecordingReason;
    }
}
