/*
 * An immutable holder of a document's title, subtitle, block list and kind, passed to an export as
 * one value.
 */
package unnamed;

import java.util.List;

/**
 * A document to export (SuspendBlock's case 4): title, the subtitle line (duration and recording
 * time), the blocks in order (ContentBlock) and what it holds (minutes or transcript).
 */
public final class FileExportRequest {
    public final String title;
    public final String subtitle;
    /**
     * A raw List, stored as given rather than copied here, so later changes to the caller's list
     * show through.
     */
    public final List blocks;
    public final TimeUnit2 kind;

    public FileExportRequest(String title, String subtitle, List blocks, TimeUnit2 kind) {
        this.title = title;
        this.subtitle = subtitle;
        this.blocks = blocks;
        this.kind = kind;
    }
}
