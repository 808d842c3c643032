/*
 * Closeable that runs its releaser at most once. The first close sets closed under the object's
 * lock, and later or concurrent calls return without invoking the releaser.
 */
package unnamed;

import java.io.Closeable;
import kotlin.jvm.functions.Function0;

public final class SingleCloseable implements Closeable {
    public final Function0 releaser;
    public boolean closed;

    public SingleCloseable(Function0 releaser) {
        this.releaser = releaser;
    }

    @Override
    public final void close() {
        synchronized (this) {
            if (this.closed) {
                return;
            }

            this.closed = true;
        }

        // The releaser runs outside the lock, so it cannot block other close calls; if it throws,
        // closed stays true.
        this.releaser.invoke();
    }
}
