/*
 * Lists the steps of an Ogg Opus packaging run, from the start through header and page writing to
 * the flush, the sync and completion.
 */
package unnamed;

/**
 * The step an Ogg Opus packaging run is in, kept by its progress tracker (HttpRequest's kind 2
 * starts at STARTING; that file calls the same enum ProcessPhase). The copy task (CaptureTask's
 * kind 2) ends with FLUSH, FSYNC and COMPLETE: the output flushed, synced to storage, done.
 */
public enum PackagingStage {
    STARTING,
    HEADER_WRITE,
    SOURCE_READ,
    PACKET_VALIDATE,
    AUDIO_PAGE_WRITE,
    FLUSH,
    FSYNC,
    COMPLETE
}
