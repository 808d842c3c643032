/*
 * An immutable holder with no checks; both fields are final and set only by the constructor.
 */
package unnamed;

/**
 * The details of an item that the detail screen shows: where its summary comes from (null while
 * it has none) and whether it is pinned.
 */
public final class ItemDetails {
    public final SummarySource summarySource;
    public final boolean pinned;

    public ItemDetails(SummarySource summarySource, boolean pinned) {
        this.summarySource = summarySource;
        this.pinned = pinned;
    }
}
