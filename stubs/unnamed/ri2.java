// Stand-in for RxAndroidBle 2's scan (RxBleClientImpl.scanBleDevices, variant 1) under this name:
// call() gives the scan source, which reports each stand-in card in range that the filters let
// through and then stays open until disposed, as a scan does.
package unnamed;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import standin.card.StandInCard;

public final class ri2 implements Callable<Object> {
    private final sv2 client;
    private final ky2 settings;
    private final yx2[] filters;

    public ri2(sv2 client, ky2 settings, yx2[] filters, int variant) {
        this.client = client;
        this.settings = settings;
        this.filters = filters;
    }

    @Override
    public Object call() {
        // The settings and the variant go unused; RxAndroidBle's scan applies its ScanSettings,
        // such as the scan mode and callback type.
        return new f32(Observable.fromIterable(StandInCard.inRange())
                .filter(this::passes)
                .map(card -> new jy2(client.device(card), card.rssi(), card.advertisement()))
                .concatWith(Observable.never()));
    }

    private boolean passes(StandInCard card) {
        if (filters.length == 0) {
            return true;
        }
        for (yx2 filter : filters) {
            if (filter.matches(card)) {
                return true;
            }
        }
        return false;
    }
}
