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
    // The web socket handshake's reads (the merged TaggedWrapper's ResponseCallback role).

    /** The response's headers, read by index. */
    public HeaderList getHeaders() {
        return new HeaderList(this.response.headers());
    }

    /** OkHttp's Exchange is internal to okhttp 4.12.0, so none is handed out here. */
    public Exchange getExchange() {
        return null;
    }

    /** okhttp3.Headers read by index (its size is a Kotlin property there). */
    public static final class HeaderList {
        private final okhttp3.Headers headers;

        HeaderList(okhttp3.Headers headers) {
            this.headers = headers;
        }

        public int size() {
            return headers.size();
        }

        public String name(int index) {
            return headers.name(index);
        }

        public String value(int index) {
            return headers.value(index);
        }
    }

    /** Stand-in for OkHttp's Exchange (internal): its connection and codec; plain. */
    public static final class Exchange {
        /**
         * Both return null here, unlike OkHttp's Exchange, whose connection and codec are never
         * null.
         */
        public Object connection() {
            return null;
        }

        public Object codec() {
            return null;
        }
    }
}
