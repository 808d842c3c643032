/*
 * Holds two static AtomicBoolean flags, both false at class load, shared process-wide.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AtomicFlags {
    public static final AtomicBoolean sessionFlag = new AtomicBoolean(false);
    public static final AtomicBoolean processFlag = new AtomicBoolean(false);
}
