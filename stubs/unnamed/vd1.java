// Stand-in for the shrunk merged class vd1, its Compose member: M is RectF.toComposeRect.
package unnamed;

import android.graphics.RectF;

public final class vd1 {
    private vd1() {
    }

    public static rr2 M(RectF rect) {
        return new rr2(rect.left, rect.top, rect.right, rect.bottom);
    }
}
