// Stand-in for Compose's Alignment constants (Alignment.Companion) under the names that the first commit's inlined
// Box, Row and Column calls read them by, and BoxScope.align (align). contentAlignment is Box's default, TopStart;
// bottomAlignment is BottomCenter (the toast that sits above the bottom bars).
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class Alignments2 {
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final Alignment contentAlignment = topStart;
    public static final Alignment center = Alignment.Companion.getCenter();
    public static final Alignment bottomCenter = Alignment.Companion.getBottomCenter();
    public static final Alignment bottomAlignment = bottomCenter;

    public static final Alignment.Vertical top = Alignment.Companion.getTop();
    public static final Alignment.Vertical verticalTop = top;
    public static final Alignment.Vertical topVertical = top;
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical verticalCenter = centerVertically;
    public static final Alignment.Vertical centerVertical = centerVertically;

    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment.Horizontal horizontalStart = start;
    public static final Alignment.Horizontal startHorizontal = start;
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal centerHorizontal = centerHorizontally;
    public static final Alignment.Horizontal CENTER = centerHorizontally;

    /** foundation's DummyHandle: the prefetch handle returned when nothing is scheduled (MultiStore). */
    public static final LazyItem EMPTY = new LazyItem() {
    };

    private Alignments2() {
    }

    /** BoxScope.align: places the child at the alignment inside its Box. */
    public static Modifier align(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    // Under the names the long-image preview (ResultPreviewContent) reads them by: a Row's centre, a Box's
    // default (top start) and an Image's default (centre).
    public static final Alignment.Vertical VERTICAL_CENTER = centerVertically;
    public static final Alignment BOX_ALIGN = topStart;
    public static final Alignment IMAGE_ALIGN = center;
}
