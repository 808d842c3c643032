/*
 * Runs one of three queued GATT operations, chosen by the constructor used: a characteristic write
 * (kind 0), a descriptor write (kind 1) or service discovery (kind 2). startOperation issues the
 * platform call and returns whether it was accepted. getCallback builds the operation's result
 * from the matching callback event stream, filtered to this target for writes, taking its first
 * event or an error. The target and value1 fields are typed Object and cast per kind, so every
 * switch must agree with the constructors on which types they hold.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class GattWriteOperation extends GattOperation {
    public final int kind;
    public final Object target;
    public final Object value1;

    public GattWriteOperation(GattCallback gattCallback, BluetoothGatt bluetoothGatt, ServiceHolder servicesLogger, TimeoutConfig timeoutConfig) {
        // For service discovery the target is the BluetoothGatt itself and value1 holds the
        // services holder passed in.
        super(bluetoothGatt, gattCallback, TaskIdFactory.SERVICE_DISCOVERY, timeoutConfig);
        this.kind = 2;
        this.target = bluetoothGatt;
        this.value1 = servicesLogger;
    }

    public GattWriteOperation(GattCallback gattCallback, BluetoothGatt bluetoothGatt, TimeoutConfig timeoutConfig, BluetoothGattDescriptor bluetoothGattDescriptor, byte[] bArr) {
        super(bluetoothGatt, gattCallback, TaskIdFactory.DESCRIPTOR_WRITE, timeoutConfig);
        this.kind = 1;
        this.target = bluetoothGattDescriptor;
        this.value1 = bArr;
    }

    public GattWriteOperation(GattCallback gattCallback, BluetoothGatt bluetoothGatt, TimeoutConfig timeoutConfig, BluetoothGattCharacteristic bluetoothGattCharacteristic, byte[] bArr) {
        super(bluetoothGatt, gattCallback, TaskIdFactory.CHARACTERISTIC_WRITE, timeoutConfig);
        this.kind = 0;
        this.target = bluetoothGattCharacteristic;
        this.value1 = bArr;
    }

    @Override
    public final SingleResult getCallback(GattCallback gattCallback) {
        int kind = this.kind;
        Object target = this.target;
        TimeUnit unit = TimeUnit.SECONDS;
        switch (kind) {
            case 0: {
                // The zero-second delay on callbackScheduler hands each write event to that
                // scheduler before filtering.
                EventStream events = gattCallback.observeWithDisconnect(gattCallback.characteristicWrites).delay(0L, unit, gattCallback.callbackScheduler);
                UUID uuid = ((BluetoothGattCharacteristic) target).getUuid();
                RecorderAdapter predicate = new RecorderAdapter(8, uuid);
                // Only events matching this characteristic's UUID pass, so writes to other
                // characteristics are ignored; FirstOrError then completes on the first match.
                FilteredStream filtered = new FilteredStream(events, predicate, 2);
                FirstOrError first = new FirstOrError(filtered);
                ValueExtractor extractor = new ValueExtractor(0);
                return new MappedResult(first, extractor, 1);
            }
            case 1: {
                EventStream events = gattCallback.observeWithDisconnect(gattCallback.descriptorWrites).delay(0L, unit, gattCallback.callbackScheduler);
                BluetoothGattDescriptor descriptor = (BluetoothGattDescriptor) target;
                // Matching uses the descriptor object itself rather than a UUID, unlike the
                // characteristic case.
                RecorderAdapter predicate = new RecorderAdapter(9, descriptor);
                FilteredStream filtered = new FilteredStream(events, predicate, 2);
                FirstOrError first = new FirstOrError(filtered);
                ValueExtractor extractor = new ValueExtractor(0);
                return new MappedResult(first, extractor, 1);
            }
            default: {
                EventStream events = gattCallback.observeWithDisconnect(gattCallback.serviceDiscoveries).delay(0L, unit, gattCallback.callbackScheduler);
                // Discovery takes the first event with no target filter and chains a handler that
                // holds this operation.
                FirstOrError first = new FirstOrError(events);
                PermissionResultCallback handler = new PermissionResultCallback(6, this);
                return new ChainedResult(4, first, handler);
            }
        }
    }

    @Override
    public final boolean startOperation(BluetoothGatt bluetoothGatt) {
        switch (this.kind) {
            case 0:
                ((BluetoothGattCharacteristic) this.target).setValue((byte[]) this.value1);
                return bluetoothGatt.writeCharacteristic((BluetoothGattCharacteristic) this.target);
            case 1:
                ((BluetoothGattDescriptor) this.target).setValue((byte[]) this.value1);
                BluetoothGattCharacteristic characteristic = ((BluetoothGattDescriptor) this.target).getCharacteristic();
                // The characteristic's write type is saved, set to 2 for the descriptor write,
                // then restored, so the characteristic is left as it was whether or not the write
                // was accepted.
                int writeType = characteristic.getWriteType();
                characteristic.setWriteType(2);
                boolean descriptorWritten = bluetoothGatt.writeDescriptor((BluetoothGattDescriptor) this.target);
                characteristic.setWriteType(writeType);
                return descriptorWritten;
            default:
                // Returns false when the platform refuses to start discovery.
                return bluetoothGatt.discoverServices();
        }
    }

    @Override
    public SingleResult timeoutFallback(BluetoothGatt bluetoothGatt, OperationEmitter emitter) {
        switch (this.kind) {
            // Only service discovery supplies its own timeout fallback, a deferred result built
            // from the gatt and emitter; both write kinds use the inherited one.
            case 2:
                return new DeferredResult(1, new DiscoveryFallback(2, bluetoothGatt, emitter));
            default:
                return super.timeoutFallback(bluetoothGatt, emitter);
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                // Logs the target UUID together with the bytes being written; descriptor writes
                // use the same format under their own label.
                return "CharacteristicWriteOperation{" + ComposedModifier.describe(this.bluetoothGatt) + ", characteristic=" + new LoggedValue(((BluetoothGattCharacteristic) this.target).getUuid(), (byte[]) this.value1, true) + '}';
            case 1:
                return "DescriptorWriteOperation{" + ComposedModifier.describe(this.bluetoothGatt) + ", descriptor=" + new LoggedValue(((BluetoothGattDescriptor) this.target).getUuid(), (byte[]) this.value1, true) + '}';
            default:
                return "ServiceDiscoveryOperation{" + ComposedModifier.describe(this.bluetoothGatt) + '}';
        }
    }
}
