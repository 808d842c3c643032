package unnamed;

import java.io.File;

import kotlin.io.FilesKt;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines.
 */
public final class TintMode {
    private TintMode() {
    }

    /** {@code source.copyTo(target)} with the defaults: no overwrite, 8 KiB buffer. */
    public static File copyTo(File source, File target) {
        return FilesKt.copyTo(source, target, false, 8192);
    }
}
