// Stand-in for Compose's TextLayoutResult with its MultiParagraph and layout input (renamed library code): the
// members the selection and handle helpers read. Plain: no job lays out text through it.
package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;

import java.util.ArrayList;
import java.util.List;

public final class TextLayoutResult {
    public final Layout multiParagraph = new Layout();
    public final Input layoutInput = new Input();
    /** Width in the high 32 bits, height in the low 32 bits. */
    public long size;

    /**
     * Always the collapsed range at offset, where Compose gives the bounds of the enclosing word.
     */
    public final long wordBoundary(int offset) {
        return RangeUtils.packRange(offset, offset);
    }

    /**
     * Both directions here are always Ltr, even for right-to-left text, unlike Compose.
     */
    public final ResolvedTextDirection bidiRunDirection(int offset) {
        return ResolvedTextDirection.Ltr;
    }

    public final ResolvedTextDirection paragraphDirection(int offset) {
        return ResolvedTextDirection.Ltr;
    }

    /** Compose's TextLayoutInput: the text laid out. */
    public static final class Input {
        public AnnotatedText text = new AnnotatedText("");
    }

    /** Compose's MultiParagraph: lines and paragraphs. */
    public static final class Layout {
        public final Intrinsics intrinsics = new Intrinsics();
        public final List<ParagraphEntry> paragraphInfoList = new ArrayList<>();
        public int lineCount;

        public final int lineForOffset(int offset) {
            return 0;
        }

        public final float lineBottom(int line) {
            return 0.0F;
        }

        public final void requireIndexInRange(int offset) {
            int length = ((AnnotatedText) intrinsics.annotatedString).text.length();
            if (offset < 0 || offset > length) {
                throw new IllegalArgumentException("offset(" + offset + ") is out of bounds [0, " + length + "]");
            }
        }
    }

    /** Compose's MultiParagraphIntrinsics: the text. */
    public static final class Intrinsics {
        public Object annotatedString = new AnnotatedText("");
    }
}
