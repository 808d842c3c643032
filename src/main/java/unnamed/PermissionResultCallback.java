/*
 * Bundles several callbacks in one class, where an int type and a payload chosen at construction
 * decide what each interface method does. openDatabase builds a DatabaseOpenHelper from a Context
 * payload. accept either stops a set of Startables or logs a GATT service tree. onResult either
 * forwards to a function held in a Compose State or reports MainActivity's launch result through
 * its recording-card manager. removeSelf, dispatch and test use the payload as an observer to
 * drop, a horizontal alignment, or an id to compare.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Build;

import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

import cn.braledex.minutes.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;

public final class PermissionResultCallback implements LayoutAligner, ActivityResultCallback, ValueConsumer, ValuePredicate, OpenHelperFactory {
    /**
     * Selects the branch in accept and onResult; openDatabase, removeSelf, dispatch and test
     * ignore it.
     */
    public final int type;
    /**
     * Its runtime type must match what the called method casts it to: a Context, Set,
     * GattWriteOperation, State, MainActivity, BinaryFunction, Alignment.Horizontal or
     * CharacteristicNotificationId.
     */
    public final Object payload;

    public PermissionResultCallback(int i, Object obj) {
        this.type = i;
        this.payload = obj;
    }

    @Override // unnamed.OpenHelperFactory
    public OpenHelper openDatabase(OpenHelperConfiguration configuration) {
        Context context = (Context) this.payload;
        String name = configuration.name;
        OpenHelperCallback callback = configuration.callback;
        // getClass throws NullPointerException for a null callback before any helper is built.
        callback.getClass();
        // A null or empty name logs an error and returns null instead of a helper.
        if (name == null || name.length() == 0) {
            Logger2.error("Must set a non-null database name to a configuration that uses the no backup directory.");
            return null;
        }
        return new DatabaseOpenHelper(context, name, callback, true, true);
    }

    @Override // unnamed.ValueConsumer
    public void accept(Object obj) {
        int kind = this.type;
        Object obj2 = this.payload;
        switch (kind) {
            case 2:
                // Stops each Startable in the payload set; the argument is cast but not otherwise
                // used.
                Set this_stop = (Set) obj2;
                DisposableResource it = (DisposableResource) obj;
                Iterator it2 = this_stop.iterator();
                while (it2.hasNext()) {
                    ((Startable) it2.next()).stop();
                }
                break;
            // Every other type expects payload to be a GattWriteOperation whose target is a
            // BluetoothGatt and whose value1 is a ServiceHolder. The argument is the discovery
            // result.
            default:
                GattWriteOperation gattWriteOperation = (GattWriteOperation) obj2;
                ServiceDiscoveryResult gattResults = (ServiceDiscoveryResult) obj;
                ServiceHolder serviceHolder = (ServiceHolder) gattWriteOperation.value1;
                BluetoothDevice bluetoothDevice = ((BluetoothGatt) gattWriteOperation.target).getDevice();
                serviceHolder.getClass();
                // The dump is built only when Logging.isLoggable(2) is true, so the nested loops
                // do no work otherwise.
                if (Logging.isLoggable(2)) {
                    Logging.log("Preparing services description");
                    StringBuilder sb = new StringBuilder("--------------- ====== Printing peripheral content ====== ---------------\n");
                    sb.append(SharedUtils.formatAddress(bluetoothDevice.getAddress()));
                    sb.append("\nPERIPHERAL NAME: ");
                    sb.append(bluetoothDevice.getName());
                    sb.append("\n-------------------------------------------------------------------------");
                    for (BluetoothGattService bluetoothGattService : (List<BluetoothGattService>) gattResults.services) {
                        sb.append("\n\n");
                        // Type 0 is BluetoothGattService.SERVICE_TYPE_PRIMARY; every other value
                        // is labelled secondary.
                        sb.append(bluetoothGattService.getType() == 0 ? "Primary Service" : "Secondary Service");
                        sb.append(" - ");
                        // Names come from GattNames tables keyed by keyOf(uuid); a null key or a
                        // missing entry gives the Unknown label.
                        String serviceKey = GattNames.keyOf(bluetoothGattService.getUuid());
                        String str;
                        if (serviceKey != null) {
                            str = (String) GattNames.serviceNames.get(serviceKey);
                        } else {
                            str = null;
                        }
                        if (str == null) {
                            str = "Unknown service";
                        }
                        sb.append(str);
                        sb.append(" (...)\nInstance ID: ");
                        // The UUID itself is not written; the text shows the (...) placeholder
                        // followed by the instance id.
                        bluetoothGattService.getUuid();
                        SharedUtils.onUuidRead();
                        sb.append(bluetoothGattService.getInstanceId());
                        sb.append("\n-> Characteristics:");
                        for (BluetoothGattCharacteristic bluetoothGattCharacteristic : bluetoothGattService.getCharacteristics()) {
                            sb.append("\n\t* ");
                            String characteristicKey = GattNames.keyOf(bluetoothGattCharacteristic.getUuid());
                            String str2;
                            if (characteristicKey != null) {
                                str2 = (String) GattNames.characteristicNames.get(characteristicKey);
                            } else {
                                str2 = null;
                            }
                            if (str2 == null) {
                                str2 = "Unknown characteristic";
                            }
                            sb.append(str2);
                            sb.append(" (...)\n\t  Properties: ");
                            bluetoothGattCharacteristic.getUuid();
                            SharedUtils.onUuidRead();
                            // Property bits are rendered as text through the service held by the
                            // ServiceHolder.
                            sb.append(serviceHolder.service.describeProperties(bluetoothGattCharacteristic.getProperties()));
                            // The descriptor header is written only for characteristics that have
                            // at least one descriptor.
                            if (!bluetoothGattCharacteristic.getDescriptors().isEmpty()) {
                                sb.append("\n\t  -> Descriptors: ");
                                for (BluetoothGattDescriptor bluetoothGattDescriptor : bluetoothGattCharacteristic.getDescriptors()) {
                                    sb.append("\n\t\t* ");
                                    String descriptorKey = GattNames.keyOf(bluetoothGattDescriptor.getUuid());
                                    String str3;
                                    if (descriptorKey != null) {
                                        str3 = (String) GattNames.descriptorNames.get(descriptorKey);
                                    } else {
                                        str3 = null;
                                    }
                                    if (str3 == null) {
                                        str3 = "Unknown descriptor";
                                    }
                                    sb.append(str3);
                                    sb.append(" (...)");
                                    bluetoothGattDescriptor.getUuid();
                                    SharedUtils.onUuidRead();
                                }
                            }
                        }
                    }
                    sb.append("\n--------------- ====== Finished peripheral content ====== ---------------");
                    Logging.log(sb.toString());
                }
                break;
        }
    }

    @Override // unnamed.ActivityResultCallback
    public void onResult(Object obj) {
        int kind = this.type;
        Object obj2 = this.payload;
        switch (kind) {
            // Type 0 reads the State at call time, so the result goes to whichever function it
            // holds now.
            case 0:
                ((Function1) ((State) obj2).getValue()).invoke(obj);
                break;
            default:
                MainActivity activity = (MainActivity) obj2;
                LaunchResult result = (LaunchResult) obj;
                int i = MainActivity.DEFAULT_CODE;
                result.getClass();
                CompanionDeviceHelper helper = activity.recordingCardCompanionManager;
                // A null recording-card manager is reported through
                // KotlinChecks.throwUninitialized, and the method does not continue.
                if (helper == null) {
                    KotlinChecks.throwUninitialized("recordingCardCompanionManager");
                    throw null;
                }
                // -1 is Activity.RESULT_OK; on success, presence observation starts and the
                // message sent depends on whether SDK_INT is at least 31.
                if (result.resultCode == -1) {
                    helper.startObservingPresence();
                    DevicePresenceListener listener = helper.listener;
                    if (listener != null) {
                        listener.report(Build.VERSION.SDK_INT >= 31 ? "已开启录音卡后台发现权限" : "录音卡已关联；当前 Android 版本需打开 APP 恢复同步");
                    }
                } else {
                    DevicePresenceListener listener2 = helper.listener;
                    if (listener2 != null) {
                        listener2.report("未开启后台发现权限，打开 APP 后仍可正常同步");
                    }
                }
                // release runs on both outcomes, after the listener, if any, has been told.
                helper.release();
                break;
        }
    }

    public void removeSelf() {
        // Rebuilds the observer list under SnapshotRegistry.lock and replaces
        // SnapshotRegistry.observers with a new list instead of changing the old one; for
        // observers [a, f, b, f] and payload f, the result is [a, b, f].
        BinaryFunction function2 = (BinaryFunction) this.payload;
        Object obj = SnapshotRegistry.lock;
        synchronized (obj) {
            Iterable observers = SnapshotRegistry.observers;
            observers.getClass();
            ArrayList list = new ArrayList<>(CollectionHelpers.sizeHint(observers));
            // Copy every observer except the first one equal to this function.
            boolean removed = false;
            for (Object next : observers) {
                boolean keep = true;
                if (!removed && RuntimeChecks.isEqual(next, function2)) {
                    removed = true;
                    keep = false;
                }
                if (keep) {
                    list.add(next);
                }
            }
            SnapshotRegistry.observers = list;
        }
    }

    @Override // unnamed.LayoutAligner
    public int dispatch(int i, LayoutDirection layoutDirection) {
        // Size is fixed at 0, so the alignment positions a zero-width item in space i; for
        // example, centring in a space of 100 gives offset 50.
        int size = 0;
        return ((Alignment.Horizontal) this.payload).align(size, i, layoutDirection);
    }

    @Override // unnamed.ValuePredicate
    public boolean test(Object obj) {
        // The result is whatever CharacteristicNotification.equals returns when given the payload
        // id.
        CharacteristicNotificationId characteristicNotificationId = (CharacteristicNotificationId) this.payload;
        return ((CharacteristicNotification) obj).equals(characteristicNotificationId);
    }
}
