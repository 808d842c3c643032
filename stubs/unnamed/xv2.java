// Stand-in for RxAndroidBle 2's RxBleDeviceImpl under this name: a the platform device, a(bool)
// its name, b the connector, c its connection-state changes, e whether a connection is held.
// Connecting opens a link to the stand-in card; disposing the connection closes it, and the
// DISCONNECTED state follows a moment later, as the radio reports it; so it does when the card closes the link.
package unnamed;

import android.bluetooth.BluetoothDevice;

import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import standin.card.StandInCard;

public final class xv2 {
    public final BluetoothDevice a;
    public final Connector b = new Connector();
    public final w52 c;
    public final AtomicBoolean e = new AtomicBoolean(false);
    final StandInCard card;
    private final BehaviorSubject<uv2> states = BehaviorSubject.createDefault(uv2.DISCONNECTED);

    xv2(BluetoothDevice device, StandInCard card) {
        this.a = device;
        this.card = card;
        this.c = new f32(states.distinctUntilChanged());
    }

    public String a(boolean placeholderIfNull) {
        String name = card.name();
        return name == null && placeholderIfNull ? "<Unknown name>" : name;
    }

    @Override
    public String toString() {
        return "RxBleDeviceImpl{" + a.getAddress() + ", name=" + card.name() + "}";
    }

    /** RxAndroidBle's Connector: a(setup) gives the connection source. */
    public final class Connector {
        public f32 a(e92 setup) {
            // Never sets or checks e, so a second connect opens another link, where RxAndroidBle's
            // device refuses it with BleAlreadyConnectedException; setup is ignored.
            return new f32(Observable.create(emitter -> {
                states.onNext(uv2.CONNECTING);
                StandInCard.Link link = card.connect();
                emitter.setCancellable(() -> {
                    link.close();
                    Schedulers.io().scheduleDirect(() -> states.onNext(uv2.DISCONNECTED));
                });
                // The card closing the link (switched off, out of range) is a disconnect as the radio reports it.
                link.notifications(StandInCard.NOTIFY).subscribe(frame -> { }, error -> { }, () -> states.onNext(uv2.DISCONNECTED));
                states.onNext(uv2.CONNECTED);
                emitter.onNext(new wv2(link));
            }));
        }
    }
}
