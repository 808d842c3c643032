/*
 * Builds a fresh object for its fixed kind on every invoke. Only kind 6 is handled, and any other
 * kind throws IllegalStateException naming the number.
 */
package unnamed;

import java.time.Clock;

import kotlin.jvm.functions.Function0;

/**
 * The factory of the container's holders that need no other service, by kind; kind 6 is the
 * clock (UTC system time).
 */
public final class StandaloneFactory implements Function0 {
    public final int kind;

    public StandaloneFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 6:
                return Clock.systemUTC();
            default:
                throw new IllegalStateException("StandaloneFactory kind " + this.kind);
        }
    }
}
