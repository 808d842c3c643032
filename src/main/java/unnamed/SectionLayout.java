/*
 * Value holder for a laid-out section whose total height is computed once, in the constructor,
 * from its line counts and bullet heights.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SectionLayout {
    public final List headingLines;
    public final List contentLines;
    public final ArrayList bullets;
    public final float height;

    public SectionLayout(List headingLines, List contentLines, ArrayList bullets) {
        this.headingLines = headingLines;
        this.contentLines = contentLines;
        this.bullets = bullets;
        float headingHeight = ((headingLines.size() * 74.0F) + 48.0F) + 38.0F;
        float contentHeight = (contentLines.size() * 70.0f) + headingHeight;
        if (!contentLines.isEmpty() && !bullets.isEmpty()) {
            contentHeight += 20.0f;
        }
        double bulletsHeight = 0.0d;
        // Every bullet must be a BulletLayout or the loop throws ClassCastException. Bullet
        // heights are summed as a double and narrowed to float once.
        for (BulletLayout bullet : (ArrayList<BulletLayout>) bullets) {
            bulletsHeight += bullet.height;
        }
        this.height = ((((float) bulletsHeight) + contentHeight) + 48.0f);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SectionLayout)) {
            return false;
        }
        SectionLayout sectionLayout = (SectionLayout) obj;
        // height is left out of equals and hashCode because it follows from the three lists.
        return this.headingLines.equals(sectionLayout.headingLines) && this.contentLines.equals(sectionLayout.contentLines) && this.bullets.equals(sectionLayout.bullets);
    }

    public final int hashCode() {
        return this.bullets.hashCode() + HashCombiner.mixHash(this.contentLines, this.headingLines.hashCode() * 31, 31);
    }

    public final String toString() {
        return "SectionLayout(headingLines=" + this.headingLines + ", contentLines=" + this.contentLines + ", bullets=" + this.bullets + ")";
    }
}
