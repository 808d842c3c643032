/*
 * Owns two signal channels; reset() emits RESET on the primary one only.
 */
package unnamed;

public final class DualSignalHolder {
    public final SignalChannel primaryFlow = new SignalChannel();
    public final SignalChannel secondaryFlow = new SignalChannel();

    public final void reset() {
        this.primaryFlow.emit(ResetSignal.RESET);
    }
}
