/*
 * Holds the text and metadata lines of one bullet and fixes its height once at construction.
 */
package unnamed;

import java.util.List;

public final class BulletLayout {
    public final float height;
    public final List metadataLines;
    public final List textLines;

    public BulletLayout(List list, List list2) {
        this.textLines = list;
        this.metadataLines = list2;
        // Height is 70 per text line, plus 46 per metadata line and 4 only when any metadata
        // exists, plus 22: two text lines and one metadata line give 140 + 50 + 22 = 212, two text
        // lines and none give 162. Later changes to the lists do not update it.
        this.height = (list.size() * 70.0f) + (list2.isEmpty() ? 0.0f : (list2.size() * 46.0f) + 4.0f) + 22.0f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BulletLayout)) {
            return false;
        }
        BulletLayout bulletLayout = (BulletLayout) obj;
        // height is left out of equality because it is derived from the two lists.
        return this.textLines.equals(bulletLayout.textLines) && this.metadataLines.equals(bulletLayout.metadataLines);
    }

    @Override
    public final int hashCode() {
        return this.metadataLines.hashCode() + (this.textLines.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BulletLayout(textLines=" + this.textLines + ", metadataLines=" + this.metadataLines + ")";
    }
}
