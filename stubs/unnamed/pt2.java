// Stand-in for OkHttp's Response (shrunk name pt2): hands on to okhttp3.Response 4.12.0.
package unnamed;

import java.io.Closeable;

import okhttp3.Response;

public final class pt2 implements Closeable {
    public final Response response;
    /** code */
    public final int i;
    /** body */
    public final rt2 l;
    /** isSuccessful */
    public final boolean u;

    public pt2(Response response) {
        this.response = response;
        this.i = response.code();
        this.l = response.body() == null ? null : new rt2(response.body());
        this.u = response.isSuccessful();
    }

    @Override
    public void close() {
        this.response.close();
    }
}
