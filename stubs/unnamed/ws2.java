// Stand-in for OkHttp's RequestBody (shrunk name ws2): hands on to okhttp3.RequestBody 4.12.0.
package unnamed;

import okhttp3.RequestBody;

public final class ws2 {
    public final RequestBody body;

    public ws2(RequestBody body) {
        this.body = body;
    }
}
