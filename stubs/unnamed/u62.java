// Stand-in for OkHttp's OkHttpClient (shrunk name u62): hands on to okhttp3.OkHttpClient 4.12.0.
package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class u62 {
    public final OkHttpClient client;
    /** dispatcher */
    public final dv3 a;

    public u62() {
        this.client = new OkHttpClient();
        this.a = new dv3(this.client.dispatcher());
    }

    public u62(t62 builder) {
        this.client = builder.builder.connectTimeout(builder.y, TimeUnit.MILLISECONDS).build();
        this.a = new dv3(this.client.dispatcher());
    }

    /** newBuilder(): a builder holding this client's settings. */
    public t62 a() {
        return new t62(this.client.newBuilder(), this.client.connectTimeoutMillis());
    }
}
