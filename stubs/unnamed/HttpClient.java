// Stand-in for OkHttp's OkHttpClient under the name that the app update code uses (the update source of
// TaggedWrapper's kind 8 and the APK download of SuspendBlock's case 1): hands on to okhttp3.OkHttpClient 4.12.0.
// The update host https://app.example can't be reached here: when the setting braledex.update.baseUrl (a system
// property, which a replacement update server sets) names another host, requests to app.example go to its host and
// port, still over https.
package unnamed;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class HttpClient {
    public final OkHttpClient client;

    public HttpClient() {
        // A plain OkHttpClient has no such interceptor. A base URL with the http scheme and no
        // port gives port 80, while the request itself stays https.
        this.client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            String base = System.getProperty("braledex.update.baseUrl");
            if (base != null && request.url().host().equals("app.example")) {
                HttpUrl target = HttpUrl.get(base);
                request = request.newBuilder().url(request.url().newBuilder().host(target.host()).port(target.port()).build()).build();
            }
            return chain.proceed(request);
        }).build();
    }
}
