/*
 * Base for HTTP/2 stream handlers; subclasses must implement handle.
 */
package unnamed;

import java.io.IOException;

import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;
import okhttp3.internal.http2.Settings;

public abstract class AbstractHandler {
    public abstract void handle(Http2Stream request) throws IOException;

    public static final NoOpMarker NOOP = new NoOpMarker();

    /**
     * By default this only null-checks event, because getClass throws on null.
     */
    public void onEvent(Http2Connection type, Settings event) {
        event.getClass();
    }
}
