/*
 * A single-method contract whose Closeable result ties the reservation's lifetime to the caller,
 * so a try-with-resources block around the write releases it on every exit.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;

/**
 * Reserves storage for a packaging output before it is written; closing the handle gives the
 * reservation back. AsyncCallRunner's no-argument kind implements it.
 */
public interface TempFileFactory {
    Closeable reserveStorage(long bytes, File directory, String source);
}
