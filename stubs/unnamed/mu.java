// Stand-in for Okio's Buffer (shrunk name mu): hands on to okio.Buffer 3.6.0.
package unnamed;

import okio.Buffer;

public final class mu {
    public final Buffer buffer;

    public mu(Buffer buffer) {
        this.buffer = buffer;
    }
}
