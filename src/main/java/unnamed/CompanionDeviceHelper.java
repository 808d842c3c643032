/*
 * Lists the MAC addresses of this app's companion-device associations and starts presence
 * observation for them through the system CompanionDeviceManager, logging each failed device
 * rather than throwing. getAssociatedDevices chooses the platform call by SDK level and returns an
 * empty list on any error. startObservingPresence walks association IDs from SDK 36, the addresses
 * from getAssociatedDevices on SDK 31 to 35, and does nothing below 31. release drops the listener
 * and runs the pending callback.
 */
package unnamed;

import android.companion.AssociationInfo;
import android.companion.CompanionDeviceManager;
import android.companion.ObservingDevicePresenceRequest;
import android.content.Context;
import android.net.MacAddress;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.Result;

public final class CompanionDeviceHelper {
public final CompanionDeviceManager deviceManager;
public DevicePresenceListener listener;
public Function0 pendingCallback;

public CompanionDeviceHelper(Context context) {
    // Taken from the application context, so the helper keeps no reference to an activity.
    this.deviceManager = context.getApplicationContext().getSystemService(CompanionDeviceManager.class);
}

public final List getAssociatedDevices() {
    ArrayList<String> arrayList;
    List<String> list;
    Object associations;
    // Returned when the association query throws, so callers never see the error.
    List list2 = EmptyList.INSTANCE;
    // SDK 33 and up reads AssociationInfo objects; older levels get the address strings directly
    // from getAssociations.
    if (Build.VERSION.SDK_INT >= 33) {
        try {
            Iterable<AssociationInfo> myAssociations = this.deviceManager.getMyAssociations();
            // Null-checks the result: a null throws NullPointerException, which the catch turns
            // into the empty list.
            myAssociations.getClass();
            arrayList = new ArrayList<>();
            associations = arrayList;
            for (AssociationInfo associationInfo : myAssociations) {
                MacAddress deviceMacAddress = associationInfo.getDeviceMacAddress();
                // Associations without a MAC address are skipped, so three associations with one
                // missing yield two strings.
                String string = deviceMacAddress != null ? deviceMacAddress.toString() : null;
                if (string != null) {
                    arrayList.add(string);
                }
            }
        } catch (Throwable th) {
            // A throw partway through discards the addresses already collected, so the whole call
            // returns empty.
            associations = new Result.Failure(th);
        }
        if (associations instanceof Result.Failure) {
            associations = list2;
        }
        list = (List<String>) associations;
    } else {
        try {
            associations = this.deviceManager.getAssociations();
        } catch (Throwable th) {
            associations = new Result.Failure(th);
        }
        if (associations instanceof Result.Failure) {
            associations = list2;
        }
        list = (List<String>) associations;
    }
    return list;
}

public final void release() {
    // The callback is taken and cleared before it runs, so a second or re-entrant release does not
    // invoke it again.
    Function0 pendingCallback = this.pendingCallback;
    this.pendingCallback = null;
    listener = null;
    if (pendingCallback != null) {
        pendingCallback.invoke();
    }
}

public final void startObservingPresence() {
    Unit unitObject = Unit.INSTANCE;
    CompanionDeviceManager companionDeviceManager = this.deviceManager;
    if (Build.VERSION.SDK_INT >= 31) {
        if (Build.VERSION.SDK_INT >= 36) {
            Iterable<AssociationInfo> associations = companionDeviceManager.getMyAssociations();
            associations.getClass();
            for (AssociationInfo associationInfo : associations) {
                int id = associationInfo.getId();
                // Each association gets its own request, and each start call is caught on its own
                // so one failure doesn't stop the loop.
                ObservingDevicePresenceRequest.Builder builder = PresenceRequestCompat.newBuilder();
                ObservingDevicePresenceRequest request = builder.setAssociationId(id).build();
                request.getClass();
                Object result;
                try {
                    companionDeviceManager.startObservingDevicePresence(request);
                    result = unitObject;
                } catch (Throwable th) {
                    result = new Result.Failure(th);
                }
                Throwable error = ResultUtils.exceptionOrNull(result);
                if (error != null) {
                    ServiceRegistry diagnostics = ServiceRegistry.INSTANCE;
                    String message = HashCombiner.concat(associationInfo.getId(), "startObservingDevicePresence failed: associationId=");
                    // A failing logger is ignored so logging can't break the loop either.
                    try {
                        ServiceRegistry.delegate.logError("companion-device", message, error);
                    } catch (Throwable th2) {
                    }
                }
            }
        } else {
            // Below SDK 36 observation is started by MAC address, using the same list
            // getAssociatedDevices returns, empty if the query failed.
            for (String str : (List<String>) getAssociatedDevices()) {
                Object result2;
                try {
                    companionDeviceManager.startObservingDevicePresence(str);
                    result2 = unitObject;
                } catch (Throwable th3) {
                    result2 = new Result.Failure(th3);
                }
                Throwable error2 = ResultUtils.exceptionOrNull(result2);
                if (error2 != null) {
                    ServiceRegistry diagnostics2 = ServiceRegistry.INSTANCE;
                    String message2 = JsonPartBuilder.concat("startObservingDevicePresence failed: address=", str);
                    try {
                        ServiceRegistry.delegate.logError("companion-device", message2, error2);
                    } catch (Throwable th4) {
                    }
                }
            }
        }
    }
}
}
