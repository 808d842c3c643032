/*
 * Builds one of four Bluetooth collaborators on each get() call, with variant choosing which one
 * and the three providers supplying its constructor arguments. The same three provider fields are
 * cast to different types for each variant, so the providers given to the constructor must match
 * the variant or get() fails with a ClassCastException. Every call creates a new object and calls
 * the providers again.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattDescriptor;

import java.util.concurrent.ExecutorService;

public final class BluetoothFactory implements Subscriber {
    public final int variant;
    public final Provider provider;
    public final Provider provider2;
    public final Provider provider3;

    public BluetoothFactory(Provider provider, Provider provider2, Provider provider3, int i) {
        this.variant = i;
        this.provider = provider;
        this.provider2 = provider2;
        this.provider3 = provider3;
    }

    @Override // unnamed.Subscriber
    public final Object get() {
        // Any variant other than 0, 1 or 2 falls to the default branch, which builds a
        // BluetoothSession with a new ChunkStore.
        switch (this.variant) {
            case 0:
                return new BluetoothWorker((ExecutorService) this.provider.get(), (BluetoothScheduler) this.provider2.get(), (ExecutorService) this.provider3.get());
            case 1:
                return new BluetoothConnector((String) this.provider.get(), (BluetoothSettings) this.provider2.get(), (BluetoothLogger) this.provider3.get());
            case 2:
                AppIcons.provider.get();
                // Variant 2 calls get() on three static providers and discards the results, then
                // passes the platform's enable-notification, enable-indication and
                // disable-notification descriptor values to GattCallback in that order.
                byte[] bArr = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE;
                CoroutineScopes.provider.get();
                byte[] bArr2 = BluetoothGattDescriptor.ENABLE_INDICATION_VALUE;
                Defaults4.provider.get();
                byte[] bArr3 = BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE;
                return new GattCallback(bArr, bArr2, bArr3, (BluetoothGatt) this.provider.get(), (BluetoothSession) this.provider2.get(), (GattLogger) this.provider3.get());
            default:
                return new BluetoothSession((BluetoothScheduler) this.provider.get(), (BluetoothRadio) this.provider2.get(), (BluetoothConnector) this.provider3.get(), new ChunkStore(28));
        }
    }
}
