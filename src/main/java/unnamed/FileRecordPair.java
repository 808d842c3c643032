/*
 * Adds no behavior; it only passes three values to FilePair.
 */
package unnamed;

import java.io.File;

public final class FileRecordPair extends FilePair {
  public FileRecordPair(File pcmFile, File wavCopyFile, String decryptedUri) {
    super(pcmFile, wavCopyFile, decryptedUri);
  }
}
