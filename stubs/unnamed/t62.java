// Stand-in for OkHttp's OkHttpClient.Builder (shrunk name t62): hands on to okhttp3.OkHttpClient.Builder 4.12.0.
package unnamed;

import okhttp3.OkHttpClient;

public final class t62 {
    public final OkHttpClient.Builder builder;
    /** connectTimeout in milliseconds (the 25th field of OkHttp 4's Builder, after callTimeout). */
    public int y;

    public t62(OkHttpClient.Builder builder, int connectTimeout) {
        this.builder = builder;
        this.y = connectTimeout;
    }
}
