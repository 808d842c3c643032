/*
 * Static file helpers, each handing straight to kotlin.io or java.io. Nothing is caught here, so
 * I/O failures such as a missing file reach the caller.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

import kotlin.io.FilesKt;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /** {@code file.readText()} in UTF-8. */
    public static String readText(File file) {
        return FilesKt.readText(file, kotlin.text.Charsets.UTF_8);
    }

    /** {@code file.writeText(text)} in UTF-8. */
    public static void writeText(File file, String text) {
        FilesKt.writeText(file, text, kotlin.text.Charsets.UTF_8);
    }

    /**
     * The text after the last dot of the name, or an empty string when there is none: "a.tar.gz"
     * gives "gz". Same body as getExtension.
     */
    public static String extension(File file) {
        return FilesKt.getExtension(file);
    }

    public static String getExtension(File file) {
        return FilesKt.getExtension(file);
    }

    /**
     * Cuts at the last dot: "a.tar.gz" gives "a.tar".
     */
    public static String nameWithoutExtension(File file) {
        return FilesKt.getNameWithoutExtension(file);
    }

    /**
     * Reads the whole file into memory at once.
     */
    public static byte[] readBytes(File file) {
        return FilesKt.readBytes(file);
    }

    /** {@code source.copyTo(target, overwrite = true)}. */
    public static File copyFile(File source, File target) {
        // With overwrite true, an existing target is replaced, and missing parent directories of
        // the target are created. 8192 is the copy buffer size in bytes.
        return FilesKt.copyTo(source, target, true, 8192);
    }

    /** Writes the text's bytes in charset to output. */
    public static void writeString(OutputStream output, String text, Charset charset) throws IOException {
        // The whole string is encoded before the write; the stream is neither flushed nor closed
        // here.
        output.write(text.getBytes(charset));
    }
}
