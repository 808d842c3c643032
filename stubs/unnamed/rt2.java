// Stand-in for OkHttp's ResponseBody (shrunk name rt2): hands on to okhttp3.ResponseBody 4.12.0.
package unnamed;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class rt2 {
    public final ResponseBody body;

    public rt2(ResponseBody body) {
        this.body = body;
    }

    /** string() */
    public String j() throws IOException {
        return this.body.string();
    }

    /** source() */
    public wu h() {
        return new wu(this.body.source());
    }
}
