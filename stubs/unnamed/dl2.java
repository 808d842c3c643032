// Stand-in for OkHttp's RealCall (shrunk name dl2): hands on to the okhttp3.Call of the client's newCall.
package unnamed;

import java.io.IOException;

import okhttp3.Call;

public final class dl2 {
    public final u62 f;
    public final vk g;
    public final Call call;

    public dl2(u62 client, vk originalRequest, boolean forWebSocket) {
        this.f = client;
        this.g = originalRequest;
        this.call = client.client.newCall(originalRequest.request);
    }

    /** execute() */
    public pt2 f() throws IOException {
        return new pt2(this.call.execute());
    }
}
