// Stand-in for OkHttp's Response, which the APK download (SuspendBlock's case 1) names HttpResponse; that name is
// the cloud client's own HttpResponse.kt, so the download's line names this class: hands on to okhttp3.Response
// 4.12.0.
package unnamed;

import java.io.Closeable;

import okhttp3.Response;

public final class OkHttpResponse implements Closeable {
    public final Response response;
    /** isSuccessful: a 2xx code. */
    public final boolean successful;
    public final int code;
    public final HttpBody body;

    public OkHttpResponse(Response response) {
        this.response = response;
        this.successful = response.isSuccessful();
        this.code = response.code();
        this.body = response.body() == null ? null : new HttpBody(response.body());
    }

    @Override
    public void close() {
        this.response.close();
    }
}
