/*
 * Immutable reading of the recording card. Every field is final and set once by the single
 * constructor, so a change in the card means a new instance, never an update of an old one.
 * Callers compare connectionGeneration with the current link's count to tell whether a reading
 * still belongs to the link they are on.
 */
package unnamed;

/**
 * What the recording card client reports of the card at one moment (RecorderClient.currentState and
 * readCapacity): the link and the connection it was read on, what the recorder is doing, whether an
 * export, sync, update, transfer or other operation is under way, and the storage's health.
 */
public final class RecordingSnapshot2 {
    /** Counts connections, so a reading can be matched to the link it was taken on. */
    public final long connectionGeneration;
    /** The card's serial; null until it is known. */
    public final String deviceId;
    public final ConnectionState connectionState;
    public final RecordingState recordingState;
    /**
     * The four activity flags are independent of each other; nothing here makes them exclusive, so
     * more than one may be true in the same reading.
     */
    public final boolean isExporting;
    public final boolean isSyncing;
    public final boolean isUpdating;
    public final boolean isTransferring;
    public final PendingOperation pendingOperation;
    /** Null until the capacity query was answered on this connection. */
    public final StorageHealth storageState;

    /**
     * Stores the arguments exactly as given, with no checks, so deviceId, the two state enums,
     * pendingOperation and storageState may all arrive null and every reader must allow for that.
     */
    public RecordingSnapshot2(long connectionGeneration, String deviceId, ConnectionState connectionState,
                              RecordingState recordingState, boolean isExporting, boolean isSyncing,
                              boolean isUpdating, boolean isTransferring, PendingOperation pendingOperation,
                              StorageHealth storageState) {
        this.connectionGeneration = connectionGeneration;
        this.deviceId = deviceId;
        this.connectionState = connectionState;
        this.recordingState = recordingState;
        this.isExporting = isExporting;
        this.isSyncing = isSyncing;
        this.isUpdating = isUpdating;
        this.isTransferring = isTransferring;
        this.pendingOperation = pendingOperation;
        this.storageState = storageState;
    }
}
