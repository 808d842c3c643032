/*
 * Value holding a heading, a content string and a list of bullets, with field-wise equals,
 * hashCode and toString.
 */
package unnamed;

import java.util.List;

public final class RecordingMinutesSection {
    public final String heading;
    public final String content;
    public final List bullets;

    public RecordingMinutesSection(String heading, String content, List bullets) {
        // Only bullets is null-checked here; getClass throws NullPointerException if it is null.
        bullets.getClass();
        this.heading = heading;
        this.content = content;
        this.bullets = bullets;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RecordingMinutesSection)) return false;
        RecordingMinutesSection that = (RecordingMinutesSection) other;
        // The bullets lists are compared through ColorFactory.areEqual, so order and element
        // equality both count.
        return this.heading.equals(that.heading)
                && this.content.equals(that.content)
                && ColorFactory.areEqual(this.bullets, that.bullets);
    }

    @Override
    public final int hashCode() {
        int headingHash = this.heading.hashCode() * 31;
        // The heading hash times 31 is combined with the content through HashSupport.hashString
        // using multiplier 31, and the bullets list's hash is added last.
        int combined = HashSupport.hashString(this.content, headingHash, 31);
        return this.bullets.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "RecordingMinutesSection(heading=" + this.heading + ", content=" + this.content + ", bullets=" + this.bullets + ")";
    }
}
