// Stand-in for the RxAndroidBle 2 action under this name (variant 1) run when a connection ends:
// the device may be connected again.
package unnamed;

import io.reactivex.functions.Action;

public final class gd0 implements Action {
    private final xv2 device;

    public gd0(int variant, xv2 device) {
        this.device = device;
    }

    @Override
    public void run() {
        device.e.set(false);
    }
}
