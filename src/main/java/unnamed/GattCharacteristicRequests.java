/*
 * Builds read and write request objects for one Bluetooth GATT characteristic from injected
 * collaborators. Both builders wrap a CharacteristicCallable over the shared MultiStore in a
 * RequestWrapper and pair it with a second source in a ReadRequest. For reads that source is a
 * deferred ReaderCallable. For writes it is an operation from the RequestHandler, built from the
 * GattConfig's write, state and connection token plus the value, and the pair is then wrapped in a
 * WriteRequest.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;
import io.reactivex.Scheduler;

public final class GattCharacteristicRequests implements Value {
    public final Scheduler scheduler;
    public final GattConfig gattConfig;
    public final MultiStore gattFactory;
    public final RequestHandler requestHandler;
    public final ReaderFactory readerFactory;

    public GattCharacteristicRequests(RequestHandler requestHandler, Scheduler scheduler, ReaderFactory readerFactory, GattConfig gattConfig, MultiStore multiStore) {
        this.requestHandler = requestHandler;
        this.scheduler = scheduler;
        this.readerFactory = readerFactory;
        this.gattConfig = gattConfig;
        this.gattFactory = multiStore;
    }

    public final ReadRequest buildReadRequest(BluetoothGattCharacteristic characteristic) {
        RequestWrapper wrapper = new RequestWrapper(1, new CharacteristicCallable(this.gattFactory, characteristic, 16));
        // The reader callable is passed inside a DeferredSource rather than invoked here.
        DeferredSource reader = new DeferredSource(4, new ReaderCallable(1, this.readerFactory, characteristic));
        return new ReadRequest(0, wrapper, reader);
    }

    public final WriteRequest buildWriteRequest(BluetoothGattCharacteristic characteristic, byte[] value) {
        RequestWrapper wrapper = new RequestWrapper(1, new CharacteristicCallable(this.gattFactory, characteristic, 76));
        WriteFactory writeFactory = new WriteFactory(this.gattConfig.write, this.gattConfig.state, this.gattConfig.connectionToken, characteristic, value);
        // The write operation is obtained from requestHandler while the request is being built.
        WriteOperation write = this.requestHandler.execute(writeFactory);
        return new WriteRequest(new ReadRequest(0, wrapper, write));
    }
}
