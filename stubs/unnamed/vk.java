// Stand-in for OkHttp's Request (shrunk name vk): hands on to okhttp3.Request 4.12.0.
package unnamed;

import okhttp3.Request;

public final class vk {
    public final Request request;
    /** url */
    public final h71 g;

    public vk(vs2 builder) {
        this.request = builder.builder.build();
        this.g = new h71(this.request.url());
    }
}
