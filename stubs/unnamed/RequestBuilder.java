// Stand-in for OkHttp's Request.Builder under the name that the APK download (SuspendBlock's case 1) and the
// pending HttpRequest use: it holds the builder's slots as okhttp3 4.12.0's Request.Builder does (url, method,
// headers, body, tags), which HttpRequest's kind 3 (OkHttp's Request) reads and its toBuilder sets.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;

public final class RequestBuilder {
    public HttpUrl url;
    public String method = "GET";
    public Headers.Builder headers = new Headers.Builder();
    public RequestBody body;
    public Map<Class<?>, Object> tags = new LinkedHashMap<>();

    public RequestBuilder() {
    }

    /** The no-argument constructor under the shrunk form that HttpRequest.toBuilder calls (an unused int). */
    public RequestBuilder(int unused) {
    }

    /** url(String): parses the address (an invalid one throws IllegalArgumentException), as OkHttp's does. */
    public RequestBuilder url(String url) {
        // OkHttp maps ws: and wss: to http: and https: first; HttpUrl.get here rejects them.
        this.url = HttpUrl.get(url);
        return this;
    }

    /** method(String, RequestBody): sets the method and body, as OkHttp's does (GET and HEAD take no body). */
    public RequestBuilder method(String method, RequestBody body) {
        if (method.isEmpty()) {
            throw new IllegalArgumentException("method.isEmpty() == true");
        }
        // OkHttp also requires a body for POST, PUT, PATCH, PROPPATCH and REPORT; that is not
        // checked here.
        if (body != null && (method.equals("GET") || method.equals("HEAD"))) {
            throw new IllegalArgumentException("method " + method + " must not have a request body.");
        }
        this.method = method;
        this.body = body;
        return this;
    }
}
