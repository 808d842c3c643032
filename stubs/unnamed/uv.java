// Stand-in for OkHttp's Callback (shrunk name uv): the two members EnqueuedCall calls, a is onResponse, d is onFailure.
package unnamed;

import java.io.IOException;

public interface uv {
    void a(dl2 call, pt2 response) throws IOException;

    void d(dl2 call, IOException e);
}
