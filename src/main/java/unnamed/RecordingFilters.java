/*
 * Decides from a recording's transfer state alone whether the records page may offer it for
 * deletion. The seven states named return false. Every other state, including any not listed here,
 * falls to the default and returns true.
 */
package unnamed;

/**
 * Which recordings of the list the records page lets the user pick for deletion (RecorderActionTask's
 * select-all and delete cases).
 */
public final class RecordingFilters {
    private RecordingFilters() {
    }

    /**
     * True unless work on the recording's audio is running on the phone (downloading from the card,
     * checking, packaging, transcoding or uploading), which deleting its record and audio would break.
     * (Chosen: no line shows the rule; a finished, failed, queued or cloud-side state may be deleted.)
     */
    public static boolean isDeletable(RecordingFile recording) {
        switch (recording.transferState) {
            case DOWNLOADING:
            case VERIFYING_SOURCE:
            case LOSSLESS_PACKAGING:
            case RAW_BLOCK_UPLOADING:
            case COMPATIBILITY_TRANSCODING:
            case TRANSCODING:
            case UPLOADING:
                return false;
            default:
                return true;
        }
    }
}
