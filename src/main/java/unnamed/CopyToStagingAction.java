/*
 * Copies one file onto a staging path when invoked. It creates any missing parent directories
 * first and replaces any file already at the staged path.
 */
package unnamed;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import kotlin.jvm.functions.Function0;

/**
 * Copies a restore's source file to its staged file (ShareCardContinuation kind 10, under the
 * staged file's lock); the result is whether the copy was made. The file's name is kept as the
 * caller gives it: no line shows it used further.
 */
public final class CopyToStagingAction implements Function0<Boolean> {
    public final File sourceFile;
    public final File stagedFile;
    public final String fileName;

    public CopyToStagingAction(File sourceFile, File stagedFile, String fileName) {
        this.sourceFile = sourceFile;
        this.stagedFile = stagedFile;
        this.fileName = fileName;
    }

    @Override
    public Boolean invoke() {
        try {
            File parent = stagedFile.getParentFile();
            if (parent != null) {
                // The result of mkdirs isn't checked: if the directories still don't exist, the
                // copy below fails and reports it.
                parent.mkdirs();
            }
            Files.copy(sourceFile.toPath(), stagedFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return Boolean.TRUE;
        } catch (java.io.IOException e) {
            // Function0 can't declare checked exceptions, so the failure is rethrown unchecked.
            // invoke either returns true or throws; it never returns false.
            throw new java.io.UncheckedIOException(e);
        }
    }
}
