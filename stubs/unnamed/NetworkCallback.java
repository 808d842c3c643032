// Stand-in for WorkManager's IndividualNetworkCallback (androidx.work.impl.constraints, API 28 and 29) under the name
// the copies use: a callback on Android's ConnectivityManager for one tracked NetworkRequest, sending ConstraintsMet
// when a matching network's capabilities arrive and ConstraintsNotMet (connectivity) when it is lost. When the app's
// callback limit is reached (TooManyRequestsException) it sends ConstraintsNotMet instead of failing.
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NetworkCallback extends ConnectivityManager.NetworkCallback {
    private final Function1 onConstraintState;

    private NetworkCallback(Function1 onConstraintState) {
        this.onConstraintState = onConstraintState;
    }

    /** Registers a callback for the request; the function returned unregisters it, if it was registered. */
    public static Function0<Unit> addCallback(ConnectivityManager connectivityManager, NetworkRequest networkRequest, Function1 onConstraintState) {
        NetworkCallback callback = new NetworkCallback(onConstraintState);
        BooleanHolder registered = new BooleanHolder();
        try {
            LogFactory.get().debug(NetworkConstraintLog.TAG, "NetworkRequestConstraintController register callback");
            connectivityManager.registerNetworkCallback(networkRequest, callback);
            registered.value = true;
        } catch (RuntimeException e) {
            if (!e.getClass().getName().endsWith("TooManyRequestsException")) {
                throw e;
            }
            LogFactory.get().debug(NetworkConstraintLog.TAG, "NetworkRequestConstraintController couldn't register callback");
            onConstraintState.invoke(new ConstraintsNotMet(ConstraintsNotMet.STOP_REASON_CONSTRAINT_CONNECTIVITY));
        }
        return () -> {
            if (registered.value) {
                LogFactory.get().debug(NetworkConstraintLog.TAG, "NetworkRequestConstraintController unregister callback");
                connectivityManager.unregisterNetworkCallback(callback);
            }
            return Unit.INSTANCE;
        };
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        LogFactory.get().debug(NetworkConstraintLog.TAG, "NetworkRequestConstraintController onCapabilitiesChanged callback");
        onConstraintState.invoke(ConstraintsMet.INSTANCE);
    }

    @Override
    public void onLost(Network network) {
        LogFactory.get().debug(NetworkConstraintLog.TAG, "NetworkRequestConstraintController onLost callback");
        onConstraintState.invoke(new ConstraintsNotMet(ConstraintsNotMet.STOP_REASON_CONSTRAINT_CONNECTIVITY));
    }
}
