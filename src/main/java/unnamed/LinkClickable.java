/*
 * Clickable link annotation identified by a tag and an optional listener; equality and hashing use
 * both fields, while toString shows only the tag.
 */
package unnamed;

public final class LinkClickable extends LinkAnnotation {
    public final String tag;
    public final LinkListener listener;

    public LinkClickable(String tag, LinkListener listener) {
        this.tag = tag;
        this.listener = listener;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinkClickable)) {
            return false;
        } else {
            LinkClickable that = (LinkClickable) other;
            // The tag is compared with equals, so it must be non-null here and in hashCode.
            return this.tag.equals(that.tag) && ColorFactory.areEqual(this.listener, that.listener);
        }
    }

    @Override
    public final int hashCode() {
        int result = this.tag.hashCode();
        LinkListener listener = this.listener;
        // A null listener adds 0; for example, tag hash 2 with no listener gives (2*31+0)*31 =
        // 1922.
        result = result * 31 + (listener != null ? listener.hashCode() : 0);
        return result * 31;
    }

    @Override
    public final String toString() {
        // Reports itself as LinkAnnotation.Clickable and leaves out the listener.
        return "LinkAnnotation.Clickable(tag=" + this.tag + ')';
    }
}
