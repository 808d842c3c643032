/*
 * An immutable item with an id, optional details and optional content; hasContent is worked out
 * from content on every call.
 */
package unnamed;

/**
 * The item that Alignments.detailScreen shows: its id, its details (null while it has none) and its
 * own content (the transcript), which counts when it has no summary.
 */
public final class ItemRecord {
    public final String id;
    public final ItemDetails details;
    public final String content;

    public ItemRecord(String id, ItemDetails details, String content) {
        this.id = id;
        this.details = details;
        this.content = content;
    }

    /** True when the item has content of its own, so the screen has something to show without a summary. */
    public final boolean hasContent() {
        // trim drops spaces and control characters, so null, "" and " \n" give false, while "a"
        // gives true.
        return content != null && !content.trim().isEmpty();
    }
}
