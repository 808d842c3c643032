// Stand-in for Compose's ParagraphInfo (one paragraph of a MultiParagraph and its text range; renamed library code).
// Plain.
package unnamed;

public final class ParagraphEntry {
    public final int startIndex;
    public final int endIndex;
    public final Paragraph paragraph = new Paragraph();

    public ParagraphEntry(int startIndex, int endIndex) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    public final int toLocalIndex(int index) {
        return Math.max(startIndex, Math.min(index, endIndex)) - startIndex;
    }

    /** Compose's AndroidParagraph: its text layout. */
    public static final class Paragraph {
        public final TextLayout layout = new TextLayout();
    }

    /** Compose's TextLayout: horizontal positions of offsets. */
    public static final class TextLayout {
        public final float primaryHorizontal(int offset, boolean upstream) {
            return 0.0F;
        }

        public final float secondaryHorizontal(int offset, boolean upstream) {
            return 0.0F;
        }
    }
}
