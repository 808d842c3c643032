// Stand-in for WorkManager's NetworkRequestCompat (an optional android.net.NetworkRequest and its log tag) under the
// name the copies use.
package unnamed;

public final class NetworkRequestHolder {
    public static final NetworkRequestHolder DEFAULT = new NetworkRequestHolder(null);

    public static final String tag = LogFactory.makeTag("NetworkRequestCompat");

    /** The NetworkRequest, or null when the constraints name only a network type. */
    public final Object request;

    public NetworkRequestHolder(Object request) {
        this.request = request;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NetworkRequestHolder && java.util.Objects.equals(request, ((NetworkRequestHolder) other).request);
    }

    @Override
    public int hashCode() {
        return request != null ? request.hashCode() : 0;
    }
}
