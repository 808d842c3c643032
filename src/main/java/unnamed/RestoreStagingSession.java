/*
 * A mutable state holder with public fields and no methods. The fields are neither volatile nor
 * final, so every read and write must happen while holding lock.
 */
package unnamed;

import java.io.File;

/**
 * A restore's staging of a recording file (ShareCardContinuation kind 10, the first commit's
 * TempFileSession there, a shape apart from the pending TempFileSession.kt): the recording, its
 * source and staged files and name, whether the session was released or its record committed, and
 * the record that points at the staged copy once it is made. The lock guards all of it.
 */
public final class RestoreStagingSession {
    public final Object lock = new Object();
    public boolean released;
    public boolean committed;
    public RecordingFile recording;
    public RecordingFile record;
    public File sourceFile;
    public File stagedFile;
    public String fileName;
    /**
     * Boxed, so it stays null until set, a third state beside true and false.
     */
    public Boolean copied;
}
