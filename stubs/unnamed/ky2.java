// Stand-in for RxAndroidBle 2's ScanSettings under this name; the stand-in scan reports every
// card at once, whatever the mode.
package unnamed;

public final class ky2 {
    public final int scanMode;
    public final long reportDelayMillis;
    public final int callbackType;
    public final int matchMode;
    public final boolean legacy;
    public final boolean shouldCheckLocationServicesState;

    public ky2(int scanMode, long reportDelayMillis, int callbackType, int matchMode, boolean legacy,
               boolean shouldCheckLocationServicesState) {
        this.scanMode = scanMode;
        this.reportDelayMillis = reportDelayMillis;
        this.callbackType = callbackType;
        this.matchMode = matchMode;
        this.legacy = legacy;
        this.shouldCheckLocationServicesState = shouldCheckLocationServicesState;
    }
}
