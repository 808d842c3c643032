// Stand-in for RxAndroidBle 2's RxBleClientImpl under this name. There is no radio here: the
// devices it finds are the stand-in cards in range (standin.card.StandInCard), one xv2 per
// address, each on the platform's BluetoothDevice for that address.
package unnamed;

import android.bluetooth.BluetoothManager;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import standin.card.StandInCard;

public final class sv2 extends rv2 {
    private final Context context;
    private final Map<String, xv2> devices = new HashMap<>();

    public sv2(Context context) {
        this.context = context;
    }

    synchronized xv2 device(StandInCard card) {
        xv2 device = devices.get(card.address());
        if (device == null || device.card != card) {
            BluetoothManager manager = context.getSystemService(BluetoothManager.class);
            device = new xv2(manager.getAdapter().getRemoteDevice(card.address()), card);
            devices.put(card.address(), device);
        }
        return device;
    }
}
