// Stand-in for OkHttp's Request.Builder under the name that the APK download (SuspendBlock's case 1) and the
// pending HttpRequest use: hands on to okhttp3.Request.Builder 4.12.0.
package unnamed;

import okhttp3.Request;

public final class RequestBuilder {
    public final Request.Builder builder = new Request.Builder();

    /** url(String): parses the address (an invalid one throws IllegalArgumentException). */
    public RequestBuilder url(String url) {
        this.builder.url(url);
        return this;
    }
}
