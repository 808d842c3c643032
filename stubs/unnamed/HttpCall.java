// Stand-in for OkHttp's RealCall under the name that the APK download (SuspendBlock's case 1) uses: hands on to
// okhttp3.internal.connection.RealCall 4.12.0, with the okhttp3.Request made from HttpRequest kind 3's slots (url,
// method, headers, body, tags) and run on HttpClient's OkHttpClient.
package unnamed;

import java.io.IOException;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal.connection.RealCall;

public final class HttpCall {
    public final RealCall call;

    public HttpCall(HttpClient client, HttpRequest request, boolean forWebSocket) {
        Request originalRequest = new Request((HttpUrl) request.primaryValue, (String) request.secondaryValue,
                (Headers) request.tertiaryValue, (RequestBody) request.quaternaryValue,
                (Map<Class<?>, ?>) request.stringValue);
        this.call = new RealCall(client.client, originalRequest, forWebSocket);
    }

    /** Runs the call on this thread; the response must be closed. */
    public OkHttpResponse execute() throws IOException {
        return new OkHttpResponse(this.call.execute());
    }

    /** Runs the call on OkHttp's dispatcher; the callback gets the response or the failure. */
    public void enqueue(okhttp3.Callback responseCallback) {
        this.call.enqueue(responseCallback);
    }

    /** Cancels the call, as RealCall.cancel does. */
    public void cancel() {
        this.call.cancel();
    }
}
