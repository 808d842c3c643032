// Stand-in for OkHttp's OkHttpClient under the name that the app update code uses (the update source of
// TaggedWrapper's kind 8 and the APK download of SuspendBlock's case 1): hands on to okhttp3.OkHttpClient 4.12.0.
package unnamed;

import okhttp3.OkHttpClient;

public final class HttpClient {
    public final OkHttpClient client;

    public HttpClient() {
        this.client = new OkHttpClient();
    }
}
