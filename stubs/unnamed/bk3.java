// Stand-in for Okio's Timeout (shrunk name bk3): hands on to okio.Timeout 3.6.0.
package unnamed;

import okio.AsyncTimeout;
import okio.Timeout;

public final class bk3 {
    public final Timeout timeout;

    public bk3(Timeout timeout) {
        this.timeout = timeout;
    }

    /** enter(), for an AsyncTimeout */
    public void i() {
        ((AsyncTimeout) this.timeout).enter();
    }
}
