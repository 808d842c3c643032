// Stand-in for OkHttp's ResponseBody under the name that the APK download (SuspendBlock's case 1) uses: hands on
// to okhttp3.ResponseBody 4.12.0.
package unnamed;

import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class HttpBody {
    public final ResponseBody body;

    public HttpBody(ResponseBody body) {
        this.body = body;
    }

    /** The body's length in bytes, or -1 when the server gave none. */
    public long contentLength() {
        return this.body.contentLength();
    }

    public BufferedSource source() {
        return this.body.source();
    }
}
