// Stand-in for the renamed holder of Compose ui-text's Android grapheme-cluster lookups (the Paint.getTextRunCursor
// calls of GraphemeClusterSegmentFinderUnderApi29), as TextBoundaryIterator calls them: hands on to android.graphics.Paint.
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;

public final class BoundaryHelper {
    private BoundaryHelper() {
    }

    /** The first cluster boundary after offset, in text[0, length), laid out left to right. */
    public static int nextBoundary(TextPaint paint, CharSequence text, int length, int offset) {
        return paint.getTextRunCursor(text, 0, length, false, offset, Paint.CURSOR_AFTER);
    }

    /** The last cluster boundary before offset, in text[0, length), laid out left to right. */
    public static int previousBoundary(TextPaint paint, CharSequence text, int length, int offset) {
        return paint.getTextRunCursor(text, 0, length, false, offset, Paint.CURSOR_BEFORE);
    }
}
