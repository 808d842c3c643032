// Stand-in for RxAndroidBle 2's RxBleConnectionImpl under this name, over a link to the stand-in
// card: a the operation queue, b the operations' parts, c service discovery; a(ch) sets up
// notifications of a characteristic, b(ch, bytes) writes it.
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;

import io.reactivex.Observable;
import io.reactivex.Single;
import standin.card.StandInCard;

public final class wv2 implements vv2 {
    public final Queue a = new Queue();
    public final h92 b;
    public final y33 c;
    private final StandInCard.Link link;

    wv2(StandInCard.Link link) {
        this.link = link;
        this.b = new h92(link);
        this.c = new y33(link);
    }

    public f32 a(BluetoothGattCharacteristic characteristic) {
        return new f32(Observable.just(link.notifications(characteristic.getUuid())));
    }

    public r53 b(BluetoothGattCharacteristic characteristic, byte[] value) {
        return new r53(Single.fromCallable(() -> {
            link.write(characteristic.getUuid(), value);
            return value;
        }));
    }

    /** The connection's operation queue: c(operation) runs one. */
    public final class Queue {
        public f32 c(ey1 operation) {
            return new f32(Observable.fromCallable(() -> link.requestMtu(operation.mtu)));
        }
    }
}
