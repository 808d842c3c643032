/*
 * Holds a heading together with its paragraph and bullet lists, all fixed when the block is built.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

/**
 * One block of an exported document (SuspendBlock's case 4): a heading, its paragraphs and its
 * bullet points. The last argument tells which were left out: with 4 set the bullets are
 * empty.
 */
public final class ContentBlock {
    public final String heading;
    public final List paragraphs;
    public final List bullets;

    public ContentBlock(String heading, List paragraphs, List bullets, int defaults) {
        // Only the 4 bit of defaults is read. When it is set, whatever was passed as bullets, even
        // null, is replaced by the shared empty list; for example, defaults 4 does this.
        if ((defaults & 4) != 0) {
            bullets = EmptyList.INSTANCE;
        }
        this.heading = heading;
        this.paragraphs = paragraphs;
        this.bullets = bullets;
    }
}
