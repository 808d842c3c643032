/*
 * Two static file helpers. One builds a path under the app-specific external files folder. The
 * other loads a whole file into memory and turns a read failure into a logged null.
 */
package com.selmetix.pnote.util;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** Files of the SDK: where it keeps them, and reading one whole. */
public class FileUtil {

    /** The path of fileName in the app's own external files folder. */
    public static String getSavePath(Context context, String fileName) {
        // getExternalFilesDir can return null when shared storage is unavailable. new File with a
        // null parent then uses the bare name, which resolves against the process's working
        // directory.
        return new File(context.getExternalFilesDir(null), fileName).getAbsolutePath();
    }

    /** The file's bytes, or null (logged) when it can't be read. */
    public static byte[] readFile(String path) {
        try {
            // The whole file goes into one array, so a large recording is held in memory all at
            // once.
            return Files.readAllBytes(new File(path).toPath());
        } catch (IOException e) {
            PNoteLogger.e("readFile " + path + ": " + e);
            // Callers must check for null, because a missing or unreadable file does not throw
            // past this point.
            return null;
        }
    }
}
