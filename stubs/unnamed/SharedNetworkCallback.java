// Stand-in for WorkManager's SharedNetworkCallback (androidx.work.impl.constraints, API 30 and up) under the name the
// copies use: one default-network callback on Android's ConnectivityManager for every tracked NetworkRequest; on a
// change of capabilities each tracker gets ConstraintsMet when its request can be satisfied by them, else
// ConstraintsNotMet (connectivity), and ConstraintsNotMet when the network is lost. The callback is registered with
// the first tracker and unregistered with the last.
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SharedNetworkCallback extends ConnectivityManager.NetworkCallback {
    public static final SharedNetworkCallback INSTANCE = new SharedNetworkCallback();
    /**
     * Public here, while WorkManager keeps this lock and the request map private to its callback
     * object.
     */
    public static final Object lock = new Object();
    /** Each tracker's state receiver and the request it tracks. */
    public static final Map<Function1, NetworkRequest> requestCallbacks = new LinkedHashMap<>();

    private SharedNetworkCallback() {
    }

    /** Adds a tracker; the function returned removes it again. */
    public static Function0<Unit> addCallback(ConnectivityManager connectivityManager, NetworkRequest networkRequest, Function1 onConstraintState) {
        synchronized (lock) {
            boolean register = requestCallbacks.isEmpty();
            requestCallbacks.put(onConstraintState, networkRequest);
            if (register) {
                LogFactory.get().debug(NetworkConstraintLog.TAG, "NetworkRequestConstraintController register shared callback");
                connectivityManager.registerDefaultNetworkCallback(INSTANCE);
            }
        }
        return () -> {
            synchronized (lock) {
                requestCallbacks.remove(onConstraintState);
                if (requestCallbacks.isEmpty()) {
                    LogFactory.get().debug(NetworkConstraintLog.TAG, "NetworkRequestConstraintController unregister shared callback");
                    connectivityManager.unregisterNetworkCallback(INSTANCE);
                }
            }
            return Unit.INSTANCE;
        };
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        LogFactory.get().debug(NetworkConstraintLog.TAG, "NetworkRequestConstraintController onCapabilitiesChanged callback");
        List<Map.Entry<Function1, NetworkRequest>> trackers;
        synchronized (lock) {
            trackers = new ArrayList<>();
            for (Map.Entry<Function1, NetworkRequest> entry : requestCallbacks.entrySet()) {
                trackers.add(Map.entry(entry.getKey(), entry.getValue()));
            }
        }
        for (Map.Entry<Function1, NetworkRequest> tracker : trackers) {
            tracker.getKey().invoke(tracker.getValue().canBeSatisfiedBy(networkCapabilities)
                    ? ConstraintsMet.INSTANCE
                    : new ConstraintsNotMet(ConstraintsNotMet.STOP_REASON_CONSTRAINT_CONNECTIVITY));
        }
    }

    @Override
    public void onLost(Network network) {
        LogFactory.get().debug(NetworkConstraintLog.TAG, "NetworkRequestConstraintController onLost callback");
        List<Function1> trackers;
        synchronized (lock) {
            trackers = new ArrayList<>(requestCallbacks.keySet());
        }
        for (Function1 tracker : trackers) {
            tracker.invoke(new ConstraintsNotMet(ConstraintsNotMet.STOP_REASON_CONSTRAINT_CONNECTIVITY));
        }
    }
}
