// Stand-in for OkHttp's Http2Connection (okhttp3.internal.http2; its push-request set is private there), as the
// copies StreamTask and StreamResetTask use it: the push observer, the frame writer (the served Http2Writer) and the
// stream ids of pushes not yet answered, changed under the connection's monitor. Nothing here builds an HTTP/2
// connection (MinutesApiClient sends through okhttp3's own): plain.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import okhttp3.internal.http2.Http2Writer;
import okhttp3.internal.http2.PushObserver;

public final class Connection {
    public final PushObserver pushObserver;
    public final Http2Writer writer;
    public final Set<Integer> pushRequests = new LinkedHashSet<>();

    public Connection(PushObserver pushObserver, Http2Writer writer) {
        this.pushObserver = pushObserver;
        this.writer = writer;
    }
}
