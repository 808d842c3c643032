// Stand-in, unidentified: the state that DensityUtil.isConnectedIdle reads (the link, the recorder, and whether a
// sync, upload, update or cleanup runs or an action is pending). It is not the card runtime's CardSnapshot, which
// holds no upload, update, cleanup or pending-action state. No line calls isConnectedIdle or makes one: plain.
package unnamed;

public final class CardIdleSnapshot {
    public ConnectionState connection;
    public RecordingState recordingState;
    public boolean syncInProgress;
    public boolean uploadInProgress;
    public boolean updateInProgress;
    public boolean cleanupInProgress;
    public Object pendingAction;

    private CardIdleSnapshot() {
    }
}
