// Stand-in for RxAndroidBle 2's RxBleGattCallback under the renamed name GattWriteOperation uses: the
// callback's outputs as streams and the callback scheduler; plain (the outputs emit nothing and
// observeWithDisconnect adds no disconnection errors), as no job runs through RxAndroidBle's operation
// classes: the card SDK reaches the library through the stand-ins in stubs/.
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class GattCallback {
    public final EventStream characteristicWrites = new EventStream(Observable.never());
    public final EventStream descriptorWrites = new EventStream(Observable.never());
    public final EventStream serviceDiscoveries = new EventStream(Observable.never());
    public final Scheduler callbackScheduler = Schedulers.trampoline();

    public EventStream observeWithDisconnect(EventStream output) {
        return output;
    }
}
