// Stand-in for OkHttp's RealCall (shrunk name dl2): hands on to the okhttp3.Call of the client's newCall.
package unnamed;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.internal.connection.RealCall;

/**
 * Hands its methods on to a separate okhttp3 Call from the client's newCall, whereas OkHttp's
 * RealCall is itself that call.
 */
public final class dl2 {
    public final u62 f;
    public final vk g;
    public final Call call;
    public final boolean forWebSocket;
    /** timeout */
    public final bk3 k;

    public dl2(u62 client, vk originalRequest, boolean forWebSocket) {
        this.f = client;
        this.g = originalRequest;
        this.call = client.client.newCall(originalRequest.request);
        this.forWebSocket = forWebSocket;
        this.k = new bk3(this.call.timeout());
    }

    /** toLoggableString() */
    public static String a(dl2 call) {
        return (call.call.isCanceled() ? "canceled " : "") + (call.forWebSocket ? "web socket" : "call") + " to "
                + call.g.g.f();
    }

    /** getResponseWithInterceptorChain() */
    public pt2 h() throws IOException {
        return new pt2(((RealCall) this.call).getResponseWithInterceptorChain$okhttp());
    }

    /** cancel() */
    public void d() {
        this.call.cancel();
    }

    /** execute() */
    public pt2 f() throws IOException {
        return new pt2(this.call.execute());
    }
}
