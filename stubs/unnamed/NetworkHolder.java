// Stand-in for WorkManager's NetworkRequestCompat (a wrapped NetworkRequest and its log tag; renamed library code).
package unnamed;

import android.net.NetworkRequest;

public final class NetworkHolder {
    public static final String tag = LogFactory.makeTag("NetworkRequestCompat");

    public final NetworkRequest networkRequest;

    public NetworkHolder(NetworkRequest networkRequest) {
        this.networkRequest = networkRequest;
    }
}
