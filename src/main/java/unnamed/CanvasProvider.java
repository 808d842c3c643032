/*
 * Keeps one shared empty Canvas, created once when the class loads, and reads the canvas field out
 * of a CanvasHolder.
 */
package unnamed;

import android.graphics.Canvas;

public abstract class CanvasProvider {
    public static final Canvas EMPTY_CANVAS;

    static {
        EMPTY_CANVAS = new Canvas();
    }

    /**
     * Throws NullPointerException for null.
     */
    public static final Canvas canvasOf(final CanvasHolder canvasHolder) {
        canvasHolder.getClass();
        return canvasHolder.canvas;
    }
}
