// Stand-in for OkHttp's HttpUrl (shrunk name h71): hands on to okhttp3.HttpUrl 4.12.0.
package unnamed;

import okhttp3.HttpUrl;

public final class h71 {
    public final HttpUrl url;

    public h71(HttpUrl url) {
        this.url = url;
    }

    /** redact() */
    public String f() {
        return this.url.redact();
    }
}
