// Stand-in for Compose Android's AndroidCanvas_androidKt.getNativeCanvas: the platform canvas under a Compose canvas.
package unnamed;

import android.graphics.Canvas;

public final class CanvasHelper {
    private CanvasHelper() {
    }

    public static Canvas toNativeCanvas(CanvasHolder canvasHolder) {
        return canvasHolder.canvas;
    }
}
