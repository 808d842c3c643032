/*
 * Carries one raw card listing entry unchanged: the name, the size in bytes, and the listing's
 * time value in dateMs, before it is turned into a recording.
 */
package unnamed;

/**
 * One entry of the card's file listing (the SDK's list answer, type "4"): the file's name, its size
 * in bytes and the listing's "time" value, which CardFileParser.toCardInfo carries into the recording.
 */
public final class CardFileEntry {
    public final String name;
    public final long size;
    public final long dateMs;

    public CardFileEntry(String name, long size, long dateMs) {
        this.name = name;
        this.size = size;
        this.dateMs = dateMs;
    }
}
