// Stand-in for OkHttp's Request.Builder (shrunk name vs2): hands on to okhttp3.Request.Builder 4.12.0.
package unnamed;

import okhttp3.Request;

public final class vs2 {
    public final Request.Builder builder = new Request.Builder();

    /** url(String) */
    public vs2 c(String url) {
        this.builder.url(url);
        return this;
    }

    /** addHeader(name, value) */
    public vs2 a(String name, String value) {
        this.builder.addHeader(name, value);
        return this;
    }

    /** method(method, body) */
    public vs2 b(String method, ws2 body) {
        this.builder.method(method, body == null ? null : body.body);
        return this;
    }

    /** header(name, value): replaces earlier values of the header. */
    public vs2 header(String name, String value) {
        this.builder.header(name, value);
        return this;
    }
}
