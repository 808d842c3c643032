/*
 * Exposes two fixed charsets as static fields that Java code reads directly. Both are the stdlib's
 * shared instances, so no lookup by name happens at call time.
 */
package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/**
 * Kotlin's Charsets constants that the shrinker merged into this class; each hands on to kotlin-stdlib.
 */
public final class CharsetConstants {
    /** The charset of the Ogg/Opus header magics (ASCII text): Charsets.US_ASCII. */
    public static final Charset HEADER_CHARSET = Charsets.US_ASCII;
    public static final Charset UTF_8 = Charsets.UTF_8;

    private CharsetConstants() {
    }
}
